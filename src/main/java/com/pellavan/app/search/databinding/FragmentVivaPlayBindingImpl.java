/*
 * Builds the binding for the Viva Play fragment. mapBindings first spreads the view tree over
 * seventeen slots, and the private constructor hands those slots to FragmentVivaPlayBinding. One
 * dirty-flag word records what still has to be bound. setImageUrl or setVariable sets a bit,
 * notifies observers and requests a rebind. invalidateAll resets the word and also invalidates the
 * included cobrand label binding. executeBindings clears the word under the lock, then runs the
 * included binding's pass, and hasPendingBindings reports pending work from either binding.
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

public class FragmentVivaPlayBindingImpl extends FragmentVivaPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Records that the root view at index 0 includes hsbc_cobrand_label and that its binding goes
    // in slot 2. The 17 matches the slot count passed to mapBindings.
    sIncludes.setIncludes(0,
        new String[] {"hsbc_cobrand_label"},
        new int[] {2},
        new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
    // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 2 (the
    // include) are filled another way, so these ids cover slots 1 and 3 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_viva_play_button_add_or_update, 1);
    sViewsWithIds.put(R.id.fragment_viva_play_iv_image, 3);
    sViewsWithIds.put(R.id.fragment_viva_play_iv_included_icon, 4);
    sViewsWithIds.put(R.id.fragment_viva_play_ll_footer, 5);
    sViewsWithIds.put(R.id.fragment_viva_play_ll_included, 6);
    sViewsWithIds.put(R.id.fragment_viva_play_rv_round_trip, 7);
    sViewsWithIds.put(R.id.fragment_viva_play_rv_separated_flights, 8);
    sViewsWithIds.put(R.id.fragment_viva_play_sc_select_both_flights, 9);
    sViewsWithIds.put(R.id.fragment_viva_play_toolbar, 10);
    sViewsWithIds.put(R.id.fragment_viva_play_total_price, 11);
    sViewsWithIds.put(R.id.fragment_viva_play_tv_included_text, 12);
    sViewsWithIds.put(R.id.fragment_viva_play_tv_message, 13);
    sViewsWithIds.put(R.id.fragment_viva_play_tv_more_info, 14);
    sViewsWithIds.put(R.id.fragment_viva_play_tv_remove, 15);
    sViewsWithIds.put(R.id.fragment_viva_play_tv_total, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentVivaPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the 17-slot array that the private constructor
    // unpacks by index, so the id map and the casts below must stay aligned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentVivaPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count given to ViewDataBinding. Slot 2 already holds the included
    // binding. Slots 10 and 11 hold plain views, which are wrapped with the toolbar and
    // price-per-person bind methods, and null is passed when either slot is empty.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.appcompat.widget.SwitchCompat) bindings[9]
      , bindings[10] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[10]) : null
      , bindings[11] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[11]) : null
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      );
    // Registers the included cobrand binding as contained in this one, so it is bound along with
    // it.
    setContainedBinding(this.fragmentVivaPlayHsbcCobrand);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag and stores this binding on the root, then queues the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x4 instead of OR-ing, so the starting -1 becomes 0x4 after
      // construction. The included binding is invalidated as well, so both rebind.
      mDirtyFlags = 0x4L;
    }
    fragmentVivaPlayHsbcCobrand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means pending. When this binding is clean, the included binding's state
      // decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fragmentVivaPlayHsbcCobrand.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only imageUrl is accepted and any other id returns false. A value that is not a String
    // throws ClassCastException at the cast.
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
      // ORs in 0x2 so earlier bits survive. For example, 0x4 after construction becomes 0x6, and
      // executeBindings then takes 0x6 and resets the word to 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the included binding so both use it.
    fragmentVivaPlayHsbcCobrand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock as the setters means a set that races with this pass
    // stays flagged for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(fragmentVivaPlayHsbcCobrand);
  }
}
