/*
 * Keeps the passport form's passport number, expiration date, known traveler number and redress
 * number fields in step with four MutableLiveData strings on the view model, in both directions.
 * Each pass of executeBindings reads the four LiveData values into the fields. It registers each
 * LiveData in observed slots 0 to 3 and installs watchers whose listeners write edited text back
 * with setValue. A LiveData change reaches onFieldChange, which marks the binding dirty so another
 * pass rewrites the fields. setViewModel and invalidateAll only schedule a pass, and the base
 * class needs a lifecycle owner before the LiveData registrations are observed.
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

public class AddPassengerPassportFormBindingImpl extends AddPassengerPassportFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array that mapBindings fills; slot 0 is the
    // untagged root LinearLayout, so 14 ids plus the root make the 15 slots asked for in the
    // public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_passenger_passport_form_actv_issuing_country, 1);
    sViewsWithIds.put(R.id.add_passenger_passport_form_cl_other_documents, 2);
    sViewsWithIds.put(R.id.add_passenger_passport_form_rv_autocomplete, 3);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tiet_expiration_date, 4);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tiet_known_traveler_number, 5);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tiet_passport_number, 6);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tiet_redress_number, 7);
    sViewsWithIds.put(R.id.add_passenger_passport_form_til_expiration_date, 8);
    sViewsWithIds.put(R.id.add_passenger_passport_form_til_issuing_country, 9);
    sViewsWithIds.put(R.id.add_passenger_passport_form_til_known_traveler_number, 10);
    sViewsWithIds.put(R.id.add_passenger_passport_form_til_passport_number, 11);
    sViewsWithIds.put(R.id.add_passenger_passport_form_til_redress_number, 12);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tv_other_documents, 13);
    sViewsWithIds.put(R.id.add_passenger_passport_form_tv_passport_label, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerPassportFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  // Two-way: addPassengerPassportFormTietPassportNumber edits viewModel.passportNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerPassportFormTietPassportNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Fires after each change to the passport number text; getTextString turns the field's text
      // into a String, and that String becomes the LiveData's value.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerPassportFormTietPassportNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      // With no view model bound yet, or a null LiveData, the edit is dropped rather than stored.
      if (viewModel != null && viewModel.getPassportNumberLiveData() != null) {
        viewModel.getPassportNumberLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerPassportFormTietExpirationDate edits viewModel.passportExpireDateLiveData
  private androidx.databinding.InverseBindingListener addPassengerPassportFormTietExpirationDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerPassportFormTietExpirationDate);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getPassportExpireDateLiveData() != null) {
        viewModel.getPassportExpireDateLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerPassportFormTietKnownTravelerNumber edits viewModel.ktnNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerPassportFormTietKnownTravelerNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writing back notifies the observer of this LiveData and schedules a rebind; that pass's
      // setText finds the field already holds the same text and leaves it alone, so the round trip
      // ends there.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerPassportFormTietKnownTravelerNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getKtnNumberLiveData() != null) {
        viewModel.getKtnNumberLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerPassportFormTietRedressNumber edits viewModel.redressNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerPassportFormTietRedressNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerPassportFormTietRedressNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getRedressNumberLiveData() != null) {
        viewModel.getRedressNumberLiveData().setValue(text);
      }
    }
  };

  private AddPassengerPassportFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local slots, one per LiveData registered in executeBindings;
    // each cast follows the slot number given in sViewsWithIds, so renumbering an id means
    // changing the matching cast here.
    super(bindingComponent, root, 4
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings read while filling the bindings
    // array.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills the fields, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag; it replaces any pending bits, including the -1 start value
      // during construction, which loses nothing because executeBindings rewrites every field.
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
    // Only the viewModel id is accepted; any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    boolean variableSet = true;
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
      // Bit 0x1 marks the view model as changed; onFieldChange and executeBindings touch the same
      // flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the bindable viewModel property are told first, then requestRebind schedules
    // executeBindings rather than running it now.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards to the base class, which uses the owner to observe the LiveData registered in
    // executeBindings.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are the four LiveData registrations, and a LiveData reports its change as
    // BR._all. Returning true asks the base class to schedule a rebind, while any other slot or
    // field id is ignored.
    if (localFieldId < 4 && fieldId == BR._all) {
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
    // Reading and clearing under one lock means a flag set while the pass runs survives and
    // triggers another pass; dirtyFlags is not consulted below, so each pass rewrites all four
    // fields.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null view model gives a null LiveData; registering null frees slot 0, and setText with
    // null empties the field.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = mViewModel != null ? mViewModel.getPassportNumberLiveData() : null;
    updateLiveDataRegistration(0, liveData0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerPassportFormTietPassportNumber, liveData0 != null ? liveData0.getValue() : null);
    // The watcher is attached after setText, so on the first pass the initial text is not copied
    // back to the LiveData; setTextWatcher swaps out the previous watcher, so repeated passes do
    // not stack them.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerPassportFormTietPassportNumber, null, null, null, addPassengerPassportFormTietPassportNumberandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = mViewModel != null ? mViewModel.getPassportExpireDateLiveData() : null;
    updateLiveDataRegistration(1, liveData1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerPassportFormTietExpirationDate, liveData1 != null ? liveData1.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerPassportFormTietExpirationDate, null, null, null, addPassengerPassportFormTietExpirationDateandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = mViewModel != null ? mViewModel.getKtnNumberLiveData() : null;
    updateLiveDataRegistration(2, liveData2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerPassportFormTietKnownTravelerNumber, liveData2 != null ? liveData2.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerPassportFormTietKnownTravelerNumber, null, null, null, addPassengerPassportFormTietKnownTravelerNumberandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData3 = mViewModel != null ? mViewModel.getRedressNumberLiveData() : null;
    updateLiveDataRegistration(3, liveData3);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerPassportFormTietRedressNumber, liveData3 != null ? liveData3.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerPassportFormTietRedressNumber, null, null, null, addPassengerPassportFormTietRedressNumberandroidTextAttrChanged);
  }
}
