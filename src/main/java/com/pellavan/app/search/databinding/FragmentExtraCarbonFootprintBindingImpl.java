/*
 * Data binding for the extra carbon footprint screen. mapBindings fills a 15-slot array: slot 0 is
 * the root LinearLayout, 1–13 are views known by id, and 14 is the hsbc_cobrand_label include.
 * setImageUrl stores its value and sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * clears both bits and then binds only the include.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class FragmentExtraCarbonFootprintBindingImpl extends FragmentExtraCarbonFootprintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 15 must match the slot count passed to mapBindings. The include is attached under slot
    // 0, the root, and takes slot 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"hsbc_cobrand_label"},
        new int[] {14},
        new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
    // Views with an id and no expression take slots 1–13, before the include slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_btn, 1);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_btn_quit, 2);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_iv, 3);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_iv_include, 4);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_ll_btn, 5);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_ll_include, 6);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_toolbar, 7);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_currency, 8);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_currency_symbol, 9);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_description, 10);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_include_label, 11);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_label_total, 12);
    sViewsWithIds.put(R.id.fragment_extra_carbon_footprint_tv_total, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentExtraCarbonFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentExtraCarbonFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count passed to the base class. Slot 7 is wrapped with
    // EndIconMaterialToolbarBinding.bind only when the slot is non-null; otherwise null is passed,
    // so the toolbar binding can be absent.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , bindings[7] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[7]) : null
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[14]
      );
    // The include is registered as contained before the invalidateAll below reaches it.
    setContainedBinding(this.fragmentExtraCarbonHsbcCobrand);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after field initialisers, so the -1 start value of mDirtyFlags becomes 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit; the include is invalidated separately because it keeps
      // its own flags.
      mDirtyFlags = 0x4L;
    }
    fragmentExtraCarbonHsbcCobrand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no own bit set, the screen is still pending when the include has unbound changes.
    if (fragmentExtraCarbonHsbcCobrand.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a known id given a non-String value throws ClassCastException
    // at the cast.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
      // Bit 0x2 marks imageUrl as changed. It is ORed in, so it adds to any bits already set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fragmentExtraCarbonHsbcCobrand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so hasPendingBindings reports false for this
      // binding's own bits until the next setter or invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The include is asked to bind on every pass, whatever bits were set here.
    executeBindingsOn(fragmentExtraCarbonHsbcCobrand);
  }
}
