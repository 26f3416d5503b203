/*
 * Binds the VIP pass layout. Its static tables place each view in a 15-slot array: slot 0 is the
 * root, slot 6 the included cobrand binding, and the rest are views found by id. The constructor
 * fills the fields, makes the cobrand a contained binding and marks all dirty. After that,
 * setImageUrl and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears them and runs the cobrand's pending bindings in the same pass.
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

public class FragmentVipPassBindingImpl extends FragmentVipPassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 15 slots. setIncludes(0, ...) puts the hsbc_cobrand_label include directly
    // under slot 0 with its binding in slot 6, so 6 has no entry in the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"hsbc_cobrand_label"},
        new int[] {6},
        new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_vip_pass_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_vip_pass_tv_message, 2);
    sViewsWithIds.put(R.id.fragment_vip_pass_ll_included, 3);
    sViewsWithIds.put(R.id.fragment_vip_pass_iv_included_icon, 4);
    sViewsWithIds.put(R.id.fragment_vip_pass_tv_included_text, 5);
    sViewsWithIds.put(R.id.fragment_vip_pass_sc_select_both_flights, 7);
    sViewsWithIds.put(R.id.fragment_vip_pass_rv_round_trip, 8);
    sViewsWithIds.put(R.id.fragment_vip_pass_rv_separated_flights, 9);
    sViewsWithIds.put(R.id.fragment_vip_pass_ll_footer, 10);
    sViewsWithIds.put(R.id.fragment_vip_pass_tv_total, 11);
    sViewsWithIds.put(R.id.fragment_vip_pass_total_price, 12);
    sViewsWithIds.put(R.id.fragment_vip_pass_tv_remove, 13);
    sViewsWithIds.put(R.id.fragment_vip_pass_button_add_or_update, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentVipPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots are the root, 13 id views and one include; every index must line up with a cast in
    // the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentVipPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observed local field. Slots 1 and 12 are raw views wrapped with their types' bind
    // methods, while slot 6 already holds the cobrand binding and is only cast.
    super(bindingComponent, root, 1
      , bindings[1] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[1]) : null
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[6]
      , (androidx.appcompat.widget.SwitchCompat) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      , bindings[12] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[12]) : null
      , (android.widget.TextView) bindings[13]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      );
    // Done before the invalidateAll below, so the cobrand's invalidation routes through this
    // binding's rebind.
    setContainedBinding(this.fragmentVipPassHsbcCobrand);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks imageUrl and 0x4 marks everything. Plain assignment is used because 0x4 covers
      // any other bit. Example: a later setImageUrl ORs in 0x2, giving 0x6.
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the included label, so a full refresh reaches it.
    fragmentVipPassHsbcCobrand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the cobrand counts even when this binding's own flags are 0.
    if (fragmentVipPassHsbcCobrand.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids give false. A non-String value under this id fails the cast with
    // ClassCastException.
    if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
      // OR keeps bits that are already pending, such as the 0x4 from the constructor before the
      // first executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change callbacks registered on this binding, then schedules the rebind.
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included label so its deferred rebinds wait on the same started
    // state.
    fragmentVipPassHsbcCobrand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no observed field marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset as one locked step, so a concurrent setImageUrl lands in the fresh
      // flags and gets a later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included label's pending bindings along with this binding's.
    executeBindingsOn(fragmentVipPassHsbcCobrand);
  }
}
