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
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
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
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AddPassengerInfantBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
