/*
 * Binds the infant block of a passenger form, which holds a title text and three included child
 * bindings. Each setter sets its own dirty bit and requests a rebind. executeBindings then
 * forwards only the values whose bits are set and runs the children's bindings at once, so the
 * whole tree updates in one pass. Invalidation, pending checks and the lifecycle owner are all
 * passed down to the three children, and each child is registered as contained by this binding.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData;

/**
 * The infant block of a passenger form, in the generated form: the infant's data goes to the
 * included general-data form, the infant's full name to the passport and visa headers.
 */
public class PassengerFormInfantBindingImpl extends PassengerFormInfantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: 0 is the root LinearLayout, 1 is the title, and 2 to 4 are the
    // includes in the order of the arrays below. The include tags sit under the root, which is
    // index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"passenger_form_infant_general_data", "passenger_form_infant_passport", "passenger_form_infant_visa"},
        new int[] {2, 3, 4},
        new int[] {R.layout.passenger_form_infant_general_data,
            R.layout.passenger_form_infant_passport,
            R.layout.passenger_form_infant_visa});
    sViewsWithIds = new SparseIntArray();
    // The title is the only view with an id outside the includes, and it fills slot 1.
    sViewsWithIds.put(R.id.passenger_form_infant_tv_title, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PassengerFormInfantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PassengerFormInfantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings has already built the child bindings for slots 2 to 4, so they are cast here
    // rather than bound again.
    super(bindingComponent, root, 3
      , (PassengerFormInfantGeneralDataBinding) bindings[2]
      , (PassengerFormInfantPassportBinding) bindings[3]
      , (PassengerFormInfantVisaBinding) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // Marking each child as contained links it to this binding, so a rebind requested by a child
    // is handled through this parent.
    setContainedBinding(this.passengerFormInfantIGeneralData);
    setContainedBinding(this.passengerFormInfantIPassport);
    setContainedBinding(this.passengerFormInfantIVisa);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind flag. It passes both masks in executeBindings (0x5 and 0x6), so
        // both values are forwarded. The children are invalidated after the lock is released.
        mDirtyFlags = 0x4L;
    }
    passengerFormInfantIGeneralData.invalidateAll();
    passengerFormInfantIPassport.invalidateAll();
    passengerFormInfantIVisa.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child also counts. A child with set flags keeps this method returning
    // true even when this binding's own flags are 0.
    return passengerFormInfantIGeneralData.hasPendingBindings()
        || passengerFormInfantIPassport.hasPendingBindings()
        || passengerFormInfantIVisa.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two ids are accepted. Any other id leaves variableSet false, so the caller knows the
    // variable is not part of this layout.
    if (BR.infantData == variableId) {
      setInfantData((NoEditablePassengerData) variable);
    }
    else if (BR.infantFullName == variableId) {
      setInfantFullName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfantData(@Nullable NoEditablePassengerData InfantData) {
    this.mInfantData = InfantData;
    synchronized(this) {
      // Bit 0x1 selects the general-data forward in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.infantData);
    super.requestRebind();
  }

  @Override
  public void setInfantFullName(@Nullable String InfantFullName) {
    this.mInfantFullName = InfantFullName;
    synchronized(this) {
      // Bit 0x2 selects the forward of the name to both the passport and visa children.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.infantFullName);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so its bindings follow the same lifecycle as this block.
    super.setLifecycleOwner(lifecycleOwner);
    passengerFormInfantIGeneralData.setLifecycleOwner(lifecycleOwner);
    passengerFormInfantIPassport.setLifecycleOwner(lifecycleOwner);
    passengerFormInfantIVisa.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass sets
      // fresh bits for the next pass instead of having them erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoEditablePassengerData infantData = mInfantData;
    java.lang.String infantFullName = mInfantFullName;
    // Mask 0x5 means infantData changed or a full rebind was requested. Example: after only
    // setInfantFullName, the flags are 0x2. Then 0x2 & 0x5 is 0, so the general data is skipped,
    // while 0x2 & 0x6 is 0x2, so both names are sent.
    if ((dirtyFlags & 0x5L) != 0) {
      this.passengerFormInfantIGeneralData.setPassengerData(infantData);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.passengerFormInfantIPassport.setFullName(infantFullName);
      this.passengerFormInfantIVisa.setFullName(infantFullName);
    }
    // Each child runs its own executeBindings here, so the values just forwarded reach their views
    // in this same pass.
    executeBindingsOn(passengerFormInfantIGeneralData);
    executeBindingsOn(passengerFormInfantIPassport);
    executeBindingsOn(passengerFormInfantIVisa);
  }
  /**
   * Every bit starts set, so a pass that runs before invalidateAll narrows the flags still
   * forwards both values.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infantData
      flag 1 (0x2L): infantFullName
      flag 2 (0x4L): null
    flag mapping end*/
}
