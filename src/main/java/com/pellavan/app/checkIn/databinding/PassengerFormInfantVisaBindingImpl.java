/*
 * Binds the infant-visa layout by locating its views, keeping a bitmask of what has changed, and
 * copying the full name into one TextView when bindings run. setFullName, directly or through
 * setVariable, sets bit 0x1, and invalidateAll sets bit 0x2. requestRebind schedules
 * executeBindings, which reads and clears the mask under the object's lock before it touches any
 * view. Any set bit within 0x3 causes the name to be written, so both a name change and a full
 * invalidation refresh the text.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;

public class PassengerFormInfantVisaBindingImpl extends PassengerFormInfantVisaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the array that mapBindings fills; slots 3 to 11 are located
    // through this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passenger_form_infant_visa_cl_header, 3);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_tv_optional, 4);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_tv_title_visa, 5);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_tv_type_count, 6);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_sc_visa, 7);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_ll_body, 8);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_tv_name_label, 9);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_cfv_visa_number, 10);
    sViewsWithIds.put(R.id.passenger_form_infant_visa_cdpv_visa_expiration, 11);
  }
  // views
  @Nullable
  private final RecyclerDividerBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;

  public PassengerFormInfantVisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are mapped, indices 0 to 11, which covers the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PassengerFormInfantVisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView) bindings[11]
      , (com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.appcompat.widget.SwitchCompat) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Slot 2 may be empty. When present, its view is wrapped in a RecyclerDividerBinding;
    // otherwise the field stays null.
    this.mboundView0 = (bindings[2] != null) ? RecyclerDividerBinding.bind((View) bindings[2]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on this view after mapping; the root gets its own tag from setRootTag below.
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 so the first executeBindings writes the name even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, dropping a pending 0x1. No update is lost,
        // because 0x2 alone also triggers the name write.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-bits-set starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only fullName is recognised; any other id returns false. A non-String value for fullName
    // fails the cast with ClassCastException.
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
    // The name is stored before the flag is set, so an executeBindings that sees 0x1 reads the new
    // value.
    this.mFullName = FullName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of BR.fullName are told of the change before the rebind is scheduled.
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
      // Taking and zeroing the mask together under the lock means a setter that runs during the
      // view update sets a fresh bit and causes another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fullName = mFullName;
    // Example: after construction the mask is 0x2, and after setFullName it includes 0x1. Either
    // way, mask & 0x3 is nonzero, so the TextView receives fullName.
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
