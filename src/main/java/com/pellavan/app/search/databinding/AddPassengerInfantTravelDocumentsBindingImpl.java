/*
 * Connects the infant travel-documents layout to AddPassengerViewModel. The constructor maps the
 * root and seventeen id'd views, then each rebind copies four LiveData values (passport number,
 * expiration date, known traveler number, redress number) into their text fields and observes them
 * in local slots 0 to 3. Edits flow back through four InverseBindingListeners that write each
 * field's text into the matching LiveData. The country picker, switch and labels are only exposed
 * as fields and take no bound values. setViewModel, invalidateAll and onFieldChange mark
 * mDirtyFlags under the object lock; executeBindings clears them and refreshes all four fields.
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

public class AddPassengerInfantTravelDocumentsBindingImpl extends AddPassengerInfantTravelDocumentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to a slot in the array filled by mapBindings. Slot 0 is the root
   * LinearLayout, ids take 1 to 17, and the array needs 18 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so only the id table drives the mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_actv_issuing_country, 1);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_cl_other_documents, 2);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_ll_form, 3);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_sc_enable_form, 4);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tiet_expiration_date, 5);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tiet_known_traveler_number, 6);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tiet_passport_number, 7);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tiet_redress_number, 8);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_til_expiration_date, 9);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_til_issuing_country, 10);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_til_known_traveler_number, 11);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_til_passport_number, 12);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_til_redress_number, 13);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tv_other_documents, 14);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tv_passport_label, 15);
    sViewsWithIds.put(R.id.add_passenger_infant_travel_documents_tv_title, 16);
    // The optional-label id lacks the travel_documents part, yet it still resolves to slot 17 like
    // any other entry.
    sViewsWithIds.put(R.id.add_passenger_infant_tv_optional_label, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerInfantTravelDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers slots 0 through 17. mapBindings places each view found under root by the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  // Two-way: addPassengerInfantTravelDocumentsTietPassportNumber edits viewModel.infantPassportNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantTravelDocumentsTietPassportNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the typed passport number back from the field. A null view model or null LiveData
      // drops the edit.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantTravelDocumentsTietPassportNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantPassportNumberLiveData() != null) {
        // setValue runs on the main thread, where text callbacks fire. The value returns through
        // the observer, and setText skips it when the text already matches, so the cursor is not
        // reset.
        viewModel.getInfantPassportNumberLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerInfantTravelDocumentsTietExpirationDate edits viewModel.infantPassportExpireDateLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantTravelDocumentsTietExpirationDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for the expiration-date field; the LiveData read is
      // getInfantPassportExpireDateLiveData.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantTravelDocumentsTietExpirationDate);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantPassportExpireDateLiveData() != null) {
        viewModel.getInfantPassportExpireDateLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerInfantTravelDocumentsTietKnownTravelerNumber edits viewModel.infantKtnNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantTravelDocumentsTietKnownTravelerNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for the known-traveler-number field, writing to getInfantKtnNumberLiveData.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantTravelDocumentsTietKnownTravelerNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantKtnNumberLiveData() != null) {
        viewModel.getInfantKtnNumberLiveData().setValue(text);
      }
    }
  };

  // Two-way: addPassengerInfantTravelDocumentsTietRedressNumber edits viewModel.infantRedressNumberLiveData
  private androidx.databinding.InverseBindingListener addPassengerInfantTravelDocumentsTietRedressNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for the redress-number field.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerInfantTravelDocumentsTietRedressNumber);
      com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getInfantRedressNumberLiveData() != null) {
        viewModel.getInfantRedressNumberLiveData().setValue(text);
      }
    }
  };

  private AddPassengerInfantTravelDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observable slots, matching the LiveData ids 0 to 3 used in
    // executeBindings and the bound in onFieldChange. Each cast must match the view's real type in
    // the layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 4
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.SwitchCompat) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      );
    // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag stores this binding on
    // the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the fields are filled on the next frame or on
    // executePendingBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any bits already pending are replaced by 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero flag means a pass is queued but not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id leaves the binding untouched and returns
    // false.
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
    // Stored before the flag is set, so the queued pass reads the new view model. Callbacks
    // registered for BR.viewModel are then notified.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Delegates unchanged. The owner must be set for the four LiveData registrations to observe
    // anything; without one, later view-model updates never reach the fields.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 are the LiveData slots, reported with BR._all. A hit sets 0x1, and returning true
    // makes the base class queue a rebind.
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
    synchronized(this) {
      // Taken and cleared under the lock, so a change that lands mid-pass sets new bits and queues
      // another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null view model gives a null LiveData. Registering null in slot 0 drops the earlier
    // observer, and setText receives null.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = mViewModel != null ? mViewModel.getInfantPassportNumberLiveData() : null;
    updateLiveDataRegistration(0, liveData0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantTravelDocumentsTietPassportNumber, liveData0 != null ? liveData0.getValue() : null);
    // Only the inverse listener is attached. Re-setting the watcher on each pass replaces the old
    // one instead of stacking copies.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantTravelDocumentsTietPassportNumber, null, null, null, addPassengerInfantTravelDocumentsTietPassportNumberandroidTextAttrChanged);
    // Expiration date uses slot 1, known traveler number slot 2 and redress number slot 3; each
    // slot must stay below the 4 given to the constructor.
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = mViewModel != null ? mViewModel.getInfantPassportExpireDateLiveData() : null;
    updateLiveDataRegistration(1, liveData1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantTravelDocumentsTietExpirationDate, liveData1 != null ? liveData1.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantTravelDocumentsTietExpirationDate, null, null, null, addPassengerInfantTravelDocumentsTietExpirationDateandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = mViewModel != null ? mViewModel.getInfantKtnNumberLiveData() : null;
    updateLiveDataRegistration(2, liveData2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantTravelDocumentsTietKnownTravelerNumber, liveData2 != null ? liveData2.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantTravelDocumentsTietKnownTravelerNumber, null, null, null, addPassengerInfantTravelDocumentsTietKnownTravelerNumberandroidTextAttrChanged);
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData3 = mViewModel != null ? mViewModel.getInfantRedressNumberLiveData() : null;
    updateLiveDataRegistration(3, liveData3);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerInfantTravelDocumentsTietRedressNumber, liveData3 != null ? liveData3.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerInfantTravelDocumentsTietRedressNumber, null, null, null, addPassengerInfantTravelDocumentsTietRedressNumberandroidTextAttrChanged);
  }
}
