/*
 * Builds the binding for fragment_viva_transfer. The private constructor unpacks eight slots from
 * mapBindings and wraps the toolbar and price views with their own bind methods. imageUrl is the
 * only variable, and setting it ORs a dirty bit, notifies observers and requests a rebind.
 * executeBindings only takes and clears that bit, so in this class a set has no visible effect
 * beyond hasPendingBindings.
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

public class FragmentVivaTransferBindingImpl extends FragmentVivaTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included data-binding layouts. The toolbar and price slots are plain views wrapped in the
    // constructor.
    sIncludes = null;
    // These ids fill slots 1 to 7. Slot 0 is the root, which gives the 8 slots mapBindings is
    // asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_viva_transfer_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_viva_transfer_tv_message, 2);
    sViewsWithIds.put(R.id.fragment_viva_transfer_rv_options, 3);
    sViewsWithIds.put(R.id.fragment_viva_transfer_tv_total, 4);
    sViewsWithIds.put(R.id.fragment_viva_transfer_total_price, 5);
    sViewsWithIds.put(R.id.fragment_viva_transfer_tv_remove, 6);
    sViewsWithIds.put(R.id.fragment_viva_transfer_button_add_or_update, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentVivaTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentVivaTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which always returns false. Slots 1 and 5
    // become null bindings when their views are absent.
    super(bindingComponent, root, 0
      , bindings[1] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[1]) : null
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , bindings[5] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[5]) : null
      , (android.widget.TextView) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, stores this binding on the root and queues the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with 0x2. setImageUrl then ORs in 0x1, so a set right after
      // construction leaves 0x3 until executeBindings zeroes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only imageUrl, and returns false for any other id.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The pass ends after clearing the flags, after which hasPendingBindings reports false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
