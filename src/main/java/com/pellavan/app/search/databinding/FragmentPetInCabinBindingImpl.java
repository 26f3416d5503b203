/*
 * Binds the pet-in-cabin layout. Static tables tell mapBindings where each view lands in a 16-slot
 * array: slot 0 is the root, slot 7 the included cobrand binding, and the rest are views found by
 * id. The constructor wraps the slots into fields, registers the cobrand as a contained binding
 * and calls invalidateAll. After that, setImageUrl and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits and runs the cobrand's pending bindings, so
 * the parent and the included label refresh in one pass.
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

public class FragmentPetInCabinBindingImpl extends FragmentPetInCabinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 16 slots. setIncludes(0, ...) says the hsbc_cobrand_label include sits directly
    // under slot 0 and that its binding goes into slot 7, which is why 7 is missing from the id
    // table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"hsbc_cobrand_label"},
        new int[] {7},
        new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_tv_message, 2);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_alert, 3);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_ll_included, 4);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_iv_included_icon, 5);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_tv_included_text, 6);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_sc_select_both_flights, 8);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_rv_round_trip, 9);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_rv_separated_flights, 10);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_ll_footer, 11);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_tv_total, 12);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_total_price, 13);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_tv_remove, 14);
    sViewsWithIds.put(R.id.fragment_pet_in_cabin_button_add_or_update, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentPetInCabinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots are the root, 14 id views and the include; each index must match a cast in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentPetInCabinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observed local field. Slots 1, 3 and 13 hold raw views that are wrapped with their
    // types' bind methods; slot 7 already holds a binding object, so it is only cast.
    super(bindingComponent, root, 1
      , bindings[1] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[1]) : null
      , (android.widget.TextView) bindings[2]
      , bindings[3] != null ? com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding.bind((android.view.View) bindings[3]) : null
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[7]
      , (androidx.appcompat.widget.SwitchCompat) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , bindings[13] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[13]) : null
      , (android.widget.TextView) bindings[14]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      );
    // Registering before the invalidateAll below lets the child's invalidation go through this
    // binding's rebind instead of scheduling its own.
    setContainedBinding(this.fragmentPetInCabinHsbcCobrand);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks imageUrl and 0x4 marks everything. Assignment is used instead of OR because 0x4
      // already covers any earlier bits. Example: invalidateAll followed by setImageUrl leaves 0x4
      // | 0x2 = 0x6.
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the included label, so a full refresh reaches it.
    fragmentPetInCabinHsbcCobrand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released; pending work in the cobrand counts even when this
    // binding's own flags are 0.
    if (fragmentPetInCabinHsbcCobrand.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A non-String value under this id makes the cast throw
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
      // OR keeps other pending bits; for example, the constructor's 0x4 stays set until the first
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Tells any property-change callbacks registered on this binding before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included label the same lifecycle owner, so its deferred rebinds wait on the same
    // started state as this binding's.
    fragmentPetInCabinHsbcCobrand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no observed field marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setImageUrl on another thread sets its bit in the
      // fresh flags and gets a later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included label's pending bindings in this same pass.
    executeBindingsOn(fragmentPetInCabinHsbcCobrand);
  }
}
