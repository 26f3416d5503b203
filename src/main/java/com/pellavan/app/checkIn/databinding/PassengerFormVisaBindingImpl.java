/*
 * Binds the visa section of a passenger form. A passport image URL, a visa image URL and a full
 * name go into two image views and a text view, and each is guarded by its own dirty bit. A setter
 * stores its value, marks its bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then updates only the views whose bit, or the full-invalidate bit 0x10,
 * is set. The constructor maps the inflated layout into an 18-slot array, hands the id-bearing
 * views to the base class and keeps the rest privately, then invalidates everything so the first
 * pass binds every view.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

public class PassengerFormVisaBindingImpl extends PassengerFormVisaBinding {

    /**
     * No includes are declared through this table; the divider views at slots 4 and 5 are wrapped
     * by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 4 have no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passenger_form_visa_i_separator_end, 5);
        sViewsWithIds.put(R.id.passenger_form_visa_cl_header, 6);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_optional, 7);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_title_visa, 8);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_type_count, 9);
        sViewsWithIds.put(R.id.passenger_form_visa_sc_visa, 10);
        sViewsWithIds.put(R.id.passenger_form_visa_ll_body, 11);
        sViewsWithIds.put(R.id.passenger_form_visa_rv_carousel, 12);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_visa_in_passport, 13);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_card_visa, 14);
        sViewsWithIds.put(R.id.passenger_form_visa_tv_name_label, 15);
        sViewsWithIds.put(R.id.passenger_form_visa_cfv_visa_number, 16);
        sViewsWithIds.put(R.id.passenger_form_visa_cdpv_visa_expiration, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Null when slot 4 is empty, because the constructor wraps the divider view only if
     * mapBindings found one.
     */
    @Nullable
    private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView0;

    public PassengerFormVisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 must exceed the largest index in sViewsWithIds, which is 17, or the
        // last view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PassengerFormVisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The separator at slot 5 is wrapped in a
        // RecyclerDividerBinding only if present; otherwise the base class receives null.
        super(bindingComponent, root, 0
            , (com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView) bindings[17]
            , (com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[5] != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (bindings[4] != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll must follow so that the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in: 0x10 alone satisfies every mask in
                // executeBindings (0x14, 0x18 and 0x11), so this one bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit marked by a
            // concurrent setter is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fullName == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (BR.passengerData == variableId) {
            setPassengerData((com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData) variable);
        }
        else if (BR.passportImage == variableId) {
            setPassportImage((java.lang.String) variable);
        }
        else if (BR.visaImage == variableId) {
            setVisaImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullName(@Nullable java.lang.String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            // Bit 0x1 selects only the full-name text in executeBindings. notifyPropertyChanged
            // informs observers of BR.fullName, and requestRebind then schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    @Override
    public void setPassengerData(@Nullable com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData PassengerData) {
        // Only stores the reference: no dirty bit is marked, no rebind is requested, and
        // executeBindings never reads this field.
        this.mPassengerData = PassengerData;
    }
    @Override
    public void setPassportImage(@Nullable java.lang.String PassportImage) {
        this.mPassportImage = PassportImage;
        synchronized(this) {
            // Example: this sets 0x4, and in executeBindings 0x4 & 0x14 is non-zero while 0x4 &
            // 0x18 and 0x4 & 0x11 are zero, so only the passport image reloads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passportImage);
        super.requestRebind();
    }
    @Override
    public void setVisaImage(@Nullable java.lang.String VisaImage) {
        this.mVisaImage = VisaImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visaImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a setter that runs
            // after this point marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value written in between is bound
        // now and its bit also triggers one more pass.
        java.lang.String fullName = mFullName;
        java.lang.String passportImage = mPassportImage;
        java.lang.String visaImage = mVisaImage;

        if ((dirtyFlags & 0x14L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.mboundView1, passportImage, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.mboundView2, visaImage, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fullName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x10. The
     * mapping below calls bit 4 null because it marks a full invalidation, not a variable.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): passengerData
        flag 2 (0x4L): passportImage
        flag 3 (0x8L): visaImage
        flag 4 (0x10L): null
    flag mapping end*/
}
