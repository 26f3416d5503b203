/*
 * Connects the travel documents layout to its two included forms. The constructor registers both
 * child bindings as contained, so their rebind requests go through this binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach both children as well. executeBindings hands
 * the one view model to both forms and runs their bindings at once, so the passport and visa
 * fields read and write the same view model.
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

public class AddPassengerTravelDocumentsBindingImpl extends AddPassengerTravelDocumentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the passport form at slot 1 and the visa form at slot 2;
    // mapBindings creates those child bindings from the named layouts, and the three id views fill
    // slots 3 to 5, six slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"add_passenger_passport_form", "add_passenger_visa_form"},
        new int[] {1, 2},
        new int[] {com.pellavan.app.search.R.layout.add_passenger_passport_form, com.pellavan.app.search.R.layout.add_passenger_visa_form});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_passenger_travel_documents_sc_enable_form, 3);
    sViewsWithIds.put(R.id.add_passenger_travel_documents_tv_optional_label, 4);
    sViewsWithIds.put(R.id.add_passenger_travel_documents_tv_title, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AddPassengerTravelDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddPassengerTravelDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.pellavan.app.search.databinding.AddPassengerPassportFormBinding) bindings[1]
      , (com.pellavan.app.search.databinding.AddPassengerVisaFormBinding) bindings[2]
      , (androidx.appcompat.widget.SwitchCompat) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    // Once the containing binding is set, a child's requestRebind is passed up to this binding
    // instead of scheduling a pass of its own.
    setContainedBinding(this.addPassengerTravelDocumentsIPassport);
    setContainedBinding(this.addPassengerTravelDocumentsIVisa);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind flag here, and setViewModel uses 0x4.
      mDirtyFlags = 0x8L;
    }
    addPassengerTravelDocumentsIPassport.invalidateAll();
    addPassengerTravelDocumentsIVisa.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, since both children run from this
    // binding's pass.
    if (addPassengerTravelDocumentsIPassport.hasPendingBindings()) {
      return true;
    }
    if (addPassengerTravelDocumentsIVisa.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the owner too, because they are the ones observing the view model's
    // LiveData.
    addPassengerTravelDocumentsIPassport.setLifecycleOwner(lifecycleOwner);
    addPassengerTravelDocumentsIVisa.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no LiveData or observable of its own, so no field change is handled
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both children get the view model before their bindings run, so one pass fills both forms;
    // the switch and labels receive no values from this pass.
    addPassengerTravelDocumentsIPassport.setViewModel(mViewModel);
    addPassengerTravelDocumentsIVisa.setViewModel(mViewModel);
    executeBindingsOn(addPassengerTravelDocumentsIPassport);
    executeBindingsOn(addPassengerTravelDocumentsIVisa);
  }
}
