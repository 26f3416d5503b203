/*
 * Connects the infant basic-details layout to AddPassengerViewModel. The constructor maps the root
 * and sixteen id'd views into the parent class's fields. Each rebind copies the first-name,
 * last-name and birthday LiveData values into their three text fields and observes those LiveData
 * in local slots 0 to 2. Typing flows back through three InverseBindingListeners that write each
 * field's text into the same LiveData. setViewModel, invalidateAll and onFieldChange mark
 * mDirtyFlags under the object lock and queue a pass; executeBindings clears the flags and
 * refreshes all three fields.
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

public class AddPassengerInfantBasicDetailsBindingImpl extends AddPassengerInfantBasicDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * LinearLayout, so the ids take 1 to 16 and the array needs 17 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts, so mapBindings has only the id table to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_actv_gender, 1);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_actv_nationality, 2);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_btn_foreign_nationality, 3);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_rb_foreign_nationality_no, 4);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_rb_foreign_nationality_yes, 5);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_rg_foreign_nationality, 6);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_tiet_birthday, 7);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_tiet_first_name, 8);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_tiet_last_name, 9);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_til_birthday, 10);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_til_first_name, 11);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_til_gender, 12);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_til_last_name, 13);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_til_nationality, 14);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_tv_foreign_nationality, 15);
    sViewsWithIds.put(R.id.add_passenger_infant_basic_details_tv_foreign_nationality_tooltip, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerInfantBasicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and places each view by the id table; 17 covers slots
    // 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  // Two-way: addPassengerInfantBasicDetailsTietFirstName edits viewModel.infantFirstNameLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantBasicDetailsTietFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the edited text back from the first-name field. If the view model or its LiveData is
      // null, the edit is dropped rather than stored.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantBasicDetailsTietFirstName);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantFirstNameLiveData() != null) {
        // setValue requires the main thread, which holds for text-change callbacks. The new value
        // comes back through the LiveData observer, and setText leaves the field alone when the
        // text already matches, so typing does not reset the cursor.
        viewModel.getInfantFirstNameLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerInfantBasicDetailsTietLastName edits viewModel.infantLastNameLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantBasicDetailsTietLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path as the first-name listener, for the last-name field.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantBasicDetailsTietLastName);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantLastNameLiveData() != null) {
        viewModel.getInfantLastNameLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerInfantBasicDetailsTietBirthday edits viewModel.infantBirthdayLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantBasicDetailsTietBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path again, for the birthday field.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantBasicDetailsTietBirthday);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantBirthdayLiveData() != null) {
        viewModel.getInfantBirthdayLiveData().setValue(text);
      }
    }
  };

  private AddPassengerInfantBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of local observable slots, one per LiveData watched in executeBindings (ids
    // 0 to 2). Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 3
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
      , (android.widget.ImageButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.google.android.material.textfield.TextInputEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      );
    // Slot 0 is the layout root; its tag is cleared once mapping is done, and setRootTag stores
    // this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass so the fields are filled from the view model on the next frame or on
    // executePendingBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits; 0x1 is the bit set by view-model and
      // LiveData changes.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a pass is queued but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable handled here. Any other id returns false, so the caller knows
    // it was not applied.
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
    // The field is written before the flag is set, so the queued pass sees the new view model.
    // notifyPropertyChanged informs any callbacks registered for BR.viewModel.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Delegates unchanged. Without a lifecycle owner the LiveData registrations are not observed,
    // so view-model updates would not reach the fields.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 are the three LiveData slots, and LiveData changes arrive with BR._all.
    // Returning true makes the base class queue a rebind.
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
      // Copies and clears the flags under the lock, so a change arriving during the pass sets new
      // bits and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model the LiveData is null. Registering null in slot 0 drops any earlier
    // observer, and the field's text is set to null.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = mViewModel != null ? mViewModel.getInfantFirstNameLiveData() : null;
    updateLiveDataRegistration(0, liveData0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantBasicDetailsTietFirstName, liveData0 != null ? liveData0.getValue() : null);
    // The watcher carries only the inverse listener. Setting it on each pass replaces the previous
    // one rather than adding a second.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantBasicDetailsTietFirstName, null, null, null, addPassengerInfantBasicDetailsTietFirstNameandroidTextAttrChanged);
    // Last name uses slot 1 and birthday slot 2; the slot numbers must stay below the 3 passed to
    // the constructor.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = mViewModel != null ? mViewModel.getInfantLastNameLiveData() : null;
    updateLiveDataRegistration(1, liveData1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantBasicDetailsTietLastName, liveData1 != null ? liveData1.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantBasicDetailsTietLastName, null, null, null, addPassengerInfantBasicDetailsTietLastNameandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = mViewModel != null ? mViewModel.getInfantBirthdayLiveData() : null;
    updateLiveDataRegistration(2, liveData2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantBasicDetailsTietBirthday, liveData2 != null ? liveData2.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantBasicDetailsTietBirthday, null, null, null, addPassengerInfantBasicDetailsTietBirthdayandroidTextAttrChanged);
  }
}
