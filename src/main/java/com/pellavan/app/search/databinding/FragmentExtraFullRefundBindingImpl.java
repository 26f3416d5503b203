/*
 * Builds the extra full refund binding from an inflated view tree and keeps it in step with its
 * included label binding. The constructor maps the tree into fourteen slots, hands them to the
 * parent constructor, and schedules a first full pass. setImageUrl raises a bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and rebinds the included label. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to that included binding as well.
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

public class FragmentExtraFullRefundBindingImpl extends FragmentExtraFullRefundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // One include is declared under the view at slot 0. It lands in slot 6 and is bound with its
    // own layout, which is why slot 6 arrives as a binding object ready to cast.
    sIncludes.setIncludes(0,
        new String[] {"hsbc_cobrand_label"},
        new int[] {6},
        new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to the slot paired here. Slot 1 is the toolbar include, recorded as a
    // plain view, so the constructor wraps it with that layout's bind.
    sViewsWithIds.put(R.id.fragment_extra_full_refund_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_description, 2);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_ll_include, 3);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_iv_include, 4);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_include_label, 5);
    // Slot 6 is left out of this table because the include table above fills it.
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_label_total, 7);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_currency_symbol, 8);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_total, 9);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_tv_currency, 10);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_ll_btn, 11);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_btn, 12);
    sViewsWithIds.put(R.id.fragment_extra_full_refund_btn_quit, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentExtraFullRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns a 14-entry array, with the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentExtraFullRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1. The toolbar is bound only if a view was found at slot 1;
    // otherwise null is passed for it.
    super(bindingComponent, root, 1
      , bindings[1] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[1]) : null
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[13]
      );
    // Marks the included binding as contained by this one, so rebind requests raised inside it are
    // routed to this binding and run in its pass.
    setContainedBinding(this.fragmentExtraFullHsbcCobrand);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings matched on the root, leaving that tag free.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups for that view return this instance.
    setRootTag(root);
    // This call must come last because it reaches into fragmentExtraFullHsbcCobrand, which has to
    // be assigned already.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit. It replaces any earlier value, including the -1 the field
      // starts with, so the constructor leaves exactly 0x4 pending.
      mDirtyFlags = 0x4L;
    }
    // Marks the included binding fully dirty too, so a full refresh reaches its views.
    fragmentExtraFullHsbcCobrand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because that work runs in this
    // binding's pass.
    if (fragmentExtraFullHsbcCobrand.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.imageUrl is accepted. Any other id returns false so the caller knows this binding
    // has no such variable, and a non-String value fails the cast.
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
      // Bit 0x2 records an imageUrl change. The OR keeps bits already pending; for example, before
      // the first pass 0x4 | 0x2 = 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change callbacks registered on this binding that imageUrl changed.
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes under the same lifecycle.
    fragmentExtraFullHsbcCobrand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no reported change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a setter that runs during the pass sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings inside this pass.
    executeBindingsOn(fragmentExtraFullHsbcCobrand);
  }
}
