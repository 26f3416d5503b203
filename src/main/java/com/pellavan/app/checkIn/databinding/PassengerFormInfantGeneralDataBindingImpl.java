/*
 * Fills the infant general-data layout from a NoEditablePassengerData: names, last names and user
 * id each go to a text view. setPassengerData stores the value, sets a dirty bit and requests a
 * rebind. executeBindings then reads the value once, calling the getters only when it is non-null,
 * and writes all three texts together. The date picker, the spinners and the labels are only found
 * and handed to the superclass; nothing here writes to them.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class PassengerFormInfantGeneralDataBindingImpl extends PassengerFormInfantGeneralDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id. Slots 1 to 3 are the expression-bound text views, found by
        // their binding tags rather than through this table. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_tv_name_label, 4);
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_tv_lastname_label, 5);
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_cdpv_birthdate, 6);
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_tv_user_id_label, 7);
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_cfsv_gender, 8);
        sViewsWithIds.put(R.id.passenger_form_infant_general_data_cfsv_nationality, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0x1: passengerData changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public PassengerFormInfantGeneralDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PassengerFormInfantGeneralDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the user id text, also fills a public superclass field, so executeBindings
        // reaches it through that field rather than through a private mboundView.
        super(bindingComponent, root, 0
            , (com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView) bindings[6]
            , (com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView) bindings[8]
            , (com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag after its view is found removes the binding markers that mapBindings
        // used to locate it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passengerFormInfantGeneralDataTvUserId.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts reflect passengerData, null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. It passes the 0x3 mask in executeBindings even when
                // passengerData has not changed.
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
        // Only BR.passengerData is accepted. A non-null object of another type makes the cast
        // throw.
        if (BR.passengerData == variableId) {
            setPassengerData((com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Implements the abstract setter, storing into the protected field that the superclass getter
     * reads.
     */
    public void setPassengerData(@Nullable com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData PassengerData) {
        this.mPassengerData = PassengerData;
        synchronized(this) {
            // Bit 0x1 marks a new value. It is set under the lock so it cannot race the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passengerData);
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
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerDataNames = null;
        java.lang.String passengerDataLastNames = null;
        java.lang.String passengerDataUserId = null;
        com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData passengerData = mPassengerData;

        // Mask 0x3 covers a new value and a full rebind. Example: after setPassengerData, the
        // flags are 0x1, and 0x1 & 0x3 is non-zero, so the getters run. With flags at 0, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read passengerData != null
            boolean passengerDataJavaLangObjectNull = false;
            passengerDataJavaLangObjectNull = (passengerData) != (null);
            // When passengerData is null, the three strings stay null, so all three texts are
            // cleared together.
            if (passengerDataJavaLangObjectNull) {
                // read passengerData.getNames()
                passengerDataNames = passengerData.getNames();
                // read passengerData.getLastNames()
                passengerDataLastNames = passengerData.getLastNames();
                // read passengerData.getUserId()
                passengerDataUserId = passengerData.getUserId();
            }
        }
        // This uses the same mask as above, so the texts are written exactly when the values were
        // read, all three together even if only one changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passengerDataNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passengerDataLastNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerFormInfantGeneralDataTvUserId, passengerDataUserId);
        }
    }
}
