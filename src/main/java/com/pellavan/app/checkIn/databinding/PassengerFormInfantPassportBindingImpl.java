/*
 * Shows the infant's full name in the passport layout's one expression-bound text view.
 * setFullName stores the string, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then writes the name when either bit is set. The other views
 * are only found and handed to the superclass.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class PassengerFormInfantPassportBindingImpl extends PassengerFormInfantPassportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 7 are found by id, slot 1 is the name text found by its binding tag, and slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passenger_form_infant_passport_tv_name_label, 2);
    sViewsWithIds.put(R.id.passenger_form_infant_passport_cfv_passport_number, 3);
    sViewsWithIds.put(R.id.passenger_form_infant_passport_cdpv_passport_expiration_date, 4);
    sViewsWithIds.put(R.id.passenger_form_infant_passport_cfsv_passport_country, 5);
    sViewsWithIds.put(R.id.passenger_form_infant_passport_tv_section_passport, 6);
    sViewsWithIds.put(R.id.passenger_form_infant_passport_tv_type_count, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public PassengerFormInfantPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest slot, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PassengerFormInfantPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView) bindings[4]
      , (com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView) bindings[5]
      , (com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // Clearing each tag after its view is found removes the binding marker that mapBindings used
    // to locate it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind. It passes the 0x3 mask in executeBindings even when the name
        // has not changed.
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
    // There are no included bindings, so only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fullName is accepted. A non-null object that is not a String makes the cast throw.
    if (BR.fullName == variableId) {
      setFullName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFullName(@Nullable String FullName) {
    this.mFullName = FullName;
    synchronized(this) {
      // Bit 0x1 marks a new name and is set under the lock that executeBindings uses to clear it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fullName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together keeps bits set during this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fullName = mFullName;
    // Mask 0x3: both a fresh binding (0x2) and a new name (0x1) write the text. A null name clears
    // it.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fullName
      flag 1 (0x2L): null
    flag mapping end*/
}
