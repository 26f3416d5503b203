/*
 * Binds the emergency-contact form to AddPassengerViewModel: the first-name, last-name and email
 * fields show the view model's three LiveData values and write edits back to them. Setting the
 * view model or a change in one of those LiveData values raises a dirty flag and requests a
 * rebind. executeBindings then rereads all three values, re-registers the LiveData and resets the
 * text watchers. The other views, the phone-number include among them, are only handed to the base
 * binding as fields.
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

public class AddPassengerEmergencyContactBindingImpl extends AddPassengerEmergencyContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emergency_contact_fragment_et_email, 1);
    sViewsWithIds.put(R.id.emergency_contact_fragment_et_first_name, 2);
    sViewsWithIds.put(R.id.emergency_contact_fragment_et_last_name, 3);
    sViewsWithIds.put(R.id.emergency_contact_fragment_til_email, 4);
    sViewsWithIds.put(R.id.emergency_contact_fragment_til_first_name, 5);
    sViewsWithIds.put(R.id.emergency_contact_fragment_til_last_name, 6);
    sViewsWithIds.put(R.id.emergency_contact_i_phone_number, 7);
    sViewsWithIds.put(R.id.emergency_contact_ll_form, 8);
    sViewsWithIds.put(R.id.emergency_contact_sc_enable_form, 9);
    sViewsWithIds.put(R.id.emergency_contact_tv_optional_label, 10);
    sViewsWithIds.put(R.id.emergency_contact_tv_title, 11);
    sViewsWithIds.put(R.id.emergency_contact_tv_warning, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root plus the twelve ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  // Two-way: emergencyContactFragmentEtFirstName edits viewModel.emergencyContactFirstNameLiveData
  private androidx.databinding.InverseBindingListener emergencyContactFragmentEtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change: the field's text is copied into the LiveData, or dropped when
      // the view model or its LiveData is null. When the binding observes that LiveData, the
      // update leads to a rebind, where setText leaves the field alone because its text already
      // matches.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactFragmentEtFirstName);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getEmergencyContactFirstNameLiveData() != null) {
        viewModel.getEmergencyContactFirstNameLiveData().setValue(text);
      }
    }
  };

  // Two-way: emergencyContactFragmentEtLastName edits viewModel.emergencyContactLastNameLiveData
  private androidx.databinding.InverseBindingListener emergencyContactFragmentEtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back as the first name, into the last-name LiveData.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactFragmentEtLastName);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getEmergencyContactLastNameLiveData() != null) {
        viewModel.getEmergencyContactLastNameLiveData().setValue(text);
      }
    }
  };

  // Two-way: emergencyContactFragmentEtEmail edits viewModel.emergencyContactEmailLiveData
  private androidx.databinding.InverseBindingListener emergencyContactFragmentEtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactFragmentEtEmail);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getEmergencyContactEmailLiveData() != null) {
        viewModel.getEmergencyContactEmailLiveData().setValue(text);
      }
    }
  };

  private AddPassengerEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed LiveData fields, matching local ids 0 to 2 that executeBindings
    // registers and onFieldChange accepts. Slot 7 is an include and is wrapped in
    // PhoneNumberFieldBinding only when present.
    super(bindingComponent, root, 3
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , bindings[7] != null ? com.pellavan.app.resources.databinding.PhoneNumberFieldBinding.bind((android.view.View) bindings[7]) : null
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.appcompat.widget.SwitchCompat) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; until a view model is set, the three fields get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with a single flag, so hasPendingBindings stays true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any flag still set means a binding pass has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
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
      // Flagged under the lock because executeBindings reads and clears the flags under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The rebind moves the LiveData registrations to the new view model's values, or to none for
    // null.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts changes of the three LiveData registrations; true makes the base binding schedule a
    // rebind, and false ignores the change.
    if (localFieldId < 3 && fieldId == BR._all) {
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
    synchronized(this) {
      // Flags are taken and cleared in one locked step, so a flag raised after this point is kept
      // for the next pass. This pass rebinds all three fields whatever was flagged.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = mViewModel != null ? mViewModel.getEmergencyContactFirstNameLiveData() : null;
    // Registering under local id 0 replaces whatever LiveData was observed under that id, so a new
    // view model's LiveData takes over from the old one.
    updateLiveDataRegistration(0, liveData0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactFragmentEtFirstName, liveData0 != null ? liveData0.getValue() : null);
    // Hooks the field's text changes to the inverse listener that writes back into liveData0; the
    // adapter removes the watcher it added on an earlier pass.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactFragmentEtFirstName, null, null, null, emergencyContactFragmentEtFirstNameandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = mViewModel != null ? mViewModel.getEmergencyContactLastNameLiveData() : null;
    updateLiveDataRegistration(1, liveData1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactFragmentEtLastName, liveData1 != null ? liveData1.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactFragmentEtLastName, null, null, null, emergencyContactFragmentEtLastNameandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = mViewModel != null ? mViewModel.getEmergencyContactEmailLiveData() : null;
    updateLiveDataRegistration(2, liveData2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactFragmentEtEmail, liveData2 != null ? liveData2.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactFragmentEtEmail, null, null, null, emergencyContactFragmentEtEmailandroidTextAttrChanged);
  }
}
