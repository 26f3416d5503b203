/*
 * Binds one passenger form card. mapBindings first fills a 26-slot array with the card's views.
 * Six nullable inputs are then forwarded to the text view in slot 1 and to four data-bound
 * includes inside the layout in slot 2. Each setter stores its value, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings later reads and clears those bits, pushes only the
 * changed inputs and then flushes the includes in the same pass. Bit 0x400 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass writes every
 * value.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.BR;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public class ItemPassengerFormBindingImpl extends ItemPassengerFormBinding  {

    /**
     * Describes the data-bound includes: the layout in binding slot 2 holds four included layouts
     * whose roots land in slots 5 to 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 matches the array size later passed to mapBindings, so every slot from 0 to 25
        // used by the constructor exists.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"passenger_form_general_data", "passenger_form_passport_data", "passenger_form_visa", "passenger_form_infant"},
            new int[] {5, 6, 7, 8},
            new int[] {com.pellavan.app.checkIn.R.layout.passenger_form_general_data,
                com.pellavan.app.checkIn.R.layout.passenger_form_passport_data,
                com.pellavan.app.checkIn.R.layout.passenger_form_visa,
                com.pellavan.app.checkIn.R.layout.passenger_form_infant});
        // Maps view ids to bindings-array slots for views located by id rather than by binding
        // tag. For example, the next-passenger button lands in slot 25, which the constructor
        // casts to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_i_destination_address, 4);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_cl_item_content, 9);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_information_iv_status, 10);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_tv_birthdate, 11);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_ll_icons, 12);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_iv_wheel_chair, 13);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_iv_viva_fan, 14);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_iv_arrow, 15);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_ll_expanded_area, 16);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_tv_alert, 17);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_tv_section_passport, 18);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_tv_type_count, 19);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_rv_passport_selector, 20);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_cl_documents_other, 21);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_tv_other_docs_title, 22);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_cfv_know_traveler_number, 23);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_cfv_redress_number, 24);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.item_passenger_form_mb_next_passenger, 25);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Null when the view in slot 3 is absent from the inflated tree.
     */
    @Nullable
    private final RecyclerDividerBinding mboundView21;

    public ItemPassengerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 26-slot array from binding tags and from the
        // id table; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemPassengerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per data-bound include, matching cases
        // 0 to 3 of onFieldChange. Slot 4 is bound through a static bind call and becomes null
        // when its view is missing.
        super(bindingComponent, root, 4
            , (ConditionalFieldView) bindings[23]
            , (ConditionalFieldView) bindings[24]
            , (LinearLayout) bindings[21]
            , (ConstraintLayout) bindings[9]
            , (bindings[4] != null) ? PassengerFormAddressDestinationBinding.bind((View) bindings[4]) : null
            , (PassengerFormGeneralDataBinding) bindings[5]
            , (PassengerFormInfantBinding) bindings[8]
            , (PassengerFormPassportDataBinding) bindings[6]
            , (PassengerFormVisaBinding) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (MaterialButton) bindings[25]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[10]
            );
        // Ties each data-bound include to this binding so that its rebinds are driven from here;
        // the include fields used here are only set once super() has run.
        setContainedBinding(this.itemPassengerFormIGeneralData);
        setContainedBinding(this.itemPassengerFormIInfant);
        setContainedBinding(this.itemPassengerFormIPassport);
        setContainedBinding(this.itemPassengerFormIVisa);
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the views.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[3] != null) ? RecyclerDividerBinding.bind((View) bindings[3]) : null;
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every input, including
        // nulls, to the views and includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 1024L is 0x400, and every mask tested in executeBindings
        // contains it, so all six inputs are pushed on the next pass.
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        // Each include is fully invalidated as well, because its own bindings are flushed at the
        // end of executeBindings.
        itemPassengerFormIGeneralData.invalidateAll();
        itemPassengerFormIPassport.invalidateAll();
        itemPassengerFormIVisa.invalidateAll();
        itemPassengerFormIInfant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use; the include checks run
        // outside it, and the first include with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPassengerFormIGeneralData.hasPendingBindings()) {
            return true;
        }
        if (itemPassengerFormIPassport.hasPendingBindings()) {
            return true;
        }
        if (itemPassengerFormIVisa.hasPendingBindings()) {
            return true;
        }
        if (itemPassengerFormIInfant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A known id given a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.fullName == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (BR.infantData == variableId) {
            setInfantData((com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData) variable);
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
        else if (BR.infantFullName == variableId) {
            setInfantFullName((java.lang.String) variable);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    @Override
    public void setInfantData(@Nullable com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData InfantData) {
        this.mInfantData = InfantData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.infantData);
        super.requestRebind();
    }
    @Override
    public void setPassengerData(@Nullable com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData PassengerData) {
        this.mPassengerData = PassengerData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.passengerData);
        super.requestRebind();
    }
    @Override
    public void setPassportImage(@Nullable java.lang.String PassportImage) {
        this.mPassportImage = PassportImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.passportImage);
        super.requestRebind();
    }
    @Override
    public void setVisaImage(@Nullable java.lang.String VisaImage) {
        this.mVisaImage = VisaImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.visaImage);
        super.requestRebind();
    }
    @Override
    public void setInfantFullName(@Nullable java.lang.String InfantFullName) {
        this.mInfantFullName = InfantFullName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.infantFullName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all four includes so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemPassengerFormIGeneralData.setLifecycleOwner(lifecycleOwner);
        itemPassengerFormIPassport.setLifecycleOwner(lifecycleOwner);
        itemPassengerFormIVisa.setLifecycleOwner(lifecycleOwner);
        itemPassengerFormIInfant.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPassengerFormIInfant((com.pellavan.app.checkIn.databinding.PassengerFormInfantBinding) object, fieldId);
            case 1 :
                return onChangeItemPassengerFormIPassport((com.pellavan.app.checkIn.databinding.PassengerFormPassportDataBinding) object, fieldId);
            case 2 :
                return onChangeItemPassengerFormIVisa((com.pellavan.app.checkIn.databinding.PassengerFormVisaBinding) object, fieldId);
            case 3 :
                return onChangeItemPassengerFormIGeneralData((com.pellavan.app.checkIn.databinding.PassengerFormGeneralDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPassengerFormIInfant(com.pellavan.app.checkIn.databinding.PassengerFormInfantBinding ItemPassengerFormIInfant, int fieldId) {
        // Only a change to all of the include's properties counts. It sets bit 0x1, and the
        // sibling handlers set 0x2, 0x4 and 0x8; any of these bits makes hasPendingBindings true
        // until executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPassengerFormIPassport(com.pellavan.app.checkIn.databinding.PassengerFormPassportDataBinding ItemPassengerFormIPassport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPassengerFormIVisa(com.pellavan.app.checkIn.databinding.PassengerFormVisaBinding ItemPassengerFormIVisa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPassengerFormIGeneralData(com.pellavan.app.checkIn.databinding.PassengerFormGeneralDataBinding ItemPassengerFormIGeneralData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked step means a setter called during this
        // pass sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local so that it is read once per pass.
        java.lang.String fullName = mFullName;
        com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData infantData = mInfantData;
        com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData passengerData = mPassengerData;
        java.lang.String passportImage = mPassportImage;
        java.lang.String visaImage = mVisaImage;
        java.lang.String infantFullName = mInfantFullName;

        // Each mask pairs one input bit with 0x400. For example, after setPassportImage alone the
        // flags are 0x80: 0x80 & 0x480 is nonzero, so the visa include gets passportImage, while
        // 0x80 & 0x410 is zero, so the full name is not touched.
        if ((dirtyFlags & 0x440L) != 0) {
            this.itemPassengerFormIGeneralData.setPassengerData(passengerData);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.itemPassengerFormIInfant.setInfantData(infantData);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.itemPassengerFormIInfant.setInfantFullName(infantFullName);
        }
        // The full name feeds three targets: the passport include, the visa include and the text
        // view in slot 1.
        if ((dirtyFlags & 0x410L) != 0) {
            this.itemPassengerFormIPassport.setFullName(fullName);
            this.itemPassengerFormIVisa.setFullName(fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fullName);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.itemPassengerFormIVisa.setPassportImage(passportImage);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.itemPassengerFormIVisa.setVisaImage(visaImage);
        }
        // The includes are flushed synchronously, after their inputs are set, so they show the new
        // values in this same pass.
        executeBindingsOn(itemPassengerFormIGeneralData);
        executeBindingsOn(itemPassengerFormIPassport);
        executeBindingsOn(itemPassengerFormIVisa);
        executeBindingsOn(itemPassengerFormIInfant);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
