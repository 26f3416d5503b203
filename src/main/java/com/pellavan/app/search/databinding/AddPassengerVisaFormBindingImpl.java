/*
 * Binds the visa number and visa expiration date fields two ways to the view model's
 * visaNumberLiveData and visaExpireDateLiveData. Each pass of executeBindings reads both values
 * into the fields, observes the two LiveData in slots 0 and 1, and attaches watchers that copy
 * edits back with setValue. A LiveData change comes back through onFieldChange and schedules
 * another pass. When this form is included in the travel documents layout, that parent sets the
 * view model and runs this pass itself.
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

public class AddPassengerVisaFormBindingImpl extends AddPassengerVisaFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root LinearLayout takes slot 0 and the ten ids take slots 1 to 10, which is why
    // mapBindings is asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_passenger_visa_form_iv_printed_visa, 1);
    sViewsWithIds.put(R.id.add_passenger_visa_form_iv_regular_visa, 2);
    sViewsWithIds.put(R.id.add_passenger_visa_form_rv_autocomplete, 3);
    sViewsWithIds.put(R.id.add_passenger_visa_form_tiet_expiration_date, 4);
    sViewsWithIds.put(R.id.add_passenger_visa_form_tiet_visa_number, 5);
    sViewsWithIds.put(R.id.add_passenger_visa_form_til_expiration_date, 6);
    sViewsWithIds.put(R.id.add_passenger_visa_form_til_visa_number, 7);
    sViewsWithIds.put(R.id.add_passenger_visa_form_tv_printed_visa_image_title, 8);
    sViewsWithIds.put(R.id.add_passenger_visa_form_tv_visa_image_title, 9);
    sViewsWithIds.put(R.id.add_passenger_visa_form_tv_visa_label, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerVisaFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  // Two-way: addPassengerVisaFormTietVisaNumber edits viewModel.visaNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerVisaFormTietVisaNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each edit of the visa number; the String read from the field becomes the
      // LiveData's value, and a null view model or LiveData drops the edit.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerVisaFormTietVisaNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getVisaNumberLiveData() != null) {
        viewModel.getVisaNumberLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerVisaFormTietExpirationDate edits viewModel.visaExpireDateLiveData
  private androidx.databinding.InverseBindingListener addPassengerVisaFormTietExpirationDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerVisaFormTietExpirationDate);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getVisaExpireDateLiveData() != null) {
        viewModel.getVisaExpireDateLiveData().setValue(text);
      }
    }
  };

  private AddPassengerVisaFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots, one per LiveData; the image views, list and labels are only exposed as
    // fields and get no values from this binding.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass is scheduled here, so both fields are filled even before a view model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag and replaces the -1 start value during construction.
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
    // viewModel is the only variable; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed and is set under the same lock executeBindings
      // clears it with.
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
    // Only slots 0 and 1, the two LiveData registrations, with a whole-object change count;
    // returning true makes the base class schedule a rebind.
    if (localFieldId < 2 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are cleared under the lock but not tested afterwards, so every pass rewrites both
    // fields whatever bit was set.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null view model yields a null LiveData, which frees slot 0 and leaves the visa number
    // field empty.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = mViewModel != null ? mViewModel.getVisaNumberLiveData() : null;
    updateLiveDataRegistration(0, liveData0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerVisaFormTietVisaNumber, liveData0 != null ? liveData0.getValue() : null);
    // The watcher goes on after setText, so writing the initial value does not echo it back; each
    // pass swaps the old watcher for this one rather than adding another.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerVisaFormTietVisaNumber, null, null, null, addPassengerVisaFormTietVisaNumberandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = mViewModel != null ? mViewModel.getVisaExpireDateLiveData() : null;
    updateLiveDataRegistration(1, liveData1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerVisaFormTietExpirationDate, liveData1 != null ? liveData1.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerVisaFormTietExpirationDate, null, null, null, addPassengerVisaFormTietExpirationDateandroidTextAttrChanged);
  }
}
