/*
 * Data-binding implementation of the passengers contact-details layout, with one variable, the
 * passengers view model. The constructor maps the layout's tagged views into a seven-slot array
 * through sViewsWithIds and passes the typed views to the PassengersContactDetailsBinding
 * superclass. setViewModel and invalidateAll record pending work in mDirtyFlags under the object's
 * lock and request a rebind, and executeBindings takes those flags and clears them.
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

public class PassengersContactDetailsBindingImpl extends PassengersContactDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the IDs
    // take 1 to 6, and the array size passed to mapBindings is 7.
    sViewsWithIds.put(R.id.passengers_contact_details_actv_phone_type, 1);
    sViewsWithIds.put(R.id.passengers_contact_details_i_phone_number, 2);
    sViewsWithIds.put(R.id.passengers_contact_details_tiet_email, 3);
    sViewsWithIds.put(R.id.passengers_contact_details_til_email, 4);
    sViewsWithIds.put(R.id.passengers_contact_details_til_phone_type, 5);
    sViewsWithIds.put(R.id.passengers_contact_details_tv_title, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public PassengersContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PassengersContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields this binding tracks, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.AutoCompleteTextView) bindings[1]
      , bindings[2] != null ? com.pellavan.app.resources.databinding.PhoneNumberFieldBinding.bind((android.view.View) bindings[2]) : null
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than or-ing replaces the initial -1, leaving only bit 0x2 set;
      // setViewModel later ors in 0x1.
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
    // Only BR.viewModel is accepted. Any other ID returns false, so the caller learns this layout
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
