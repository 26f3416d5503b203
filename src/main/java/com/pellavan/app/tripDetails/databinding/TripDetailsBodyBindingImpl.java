/*
 * Binds the trip details body layout to two nullable string variables and to its nested
 * sub-layouts. The private constructor turns the 22 slots filled by mapBindings into fields, and
 * binds each optional sub-layout only if its slot was found. A dirty-flag bitmask is shared
 * between the setters, which set bits and ask for a rebind, and executeBindings, which reads and
 * clears the bits under the instance lock and rewrites only the affected text views. Flag 0 tracks
 * the included alert binding, flags 1 and 2 track the two title strings, and flag 3 marks a full
 * invalidation.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.tripDetails.BR;
import com.pellavan.app.tripDetails.R;

public class TripDetailsBodyBindingImpl extends TripDetailsBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 22 slots passed to mapBindings; slot 1, the LinearLayout, holds one
        // include whose binding goes into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"generic_alert_with_title"},
            new int[] {13},
            new int[] {com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title});
        // Maps view IDs to their slots; slots 0 to 3 are absent because mapBindings finds those
        // views by tag, and slot 13 comes from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_details_body_i_pending_reservation_alert, 4);
        sViewsWithIds.put(R.id.trip_details_body_i_card_cash_pending_payment, 5);
        sViewsWithIds.put(R.id.trip_details_body_i_fare, 6);
        sViewsWithIds.put(R.id.trip_details_body_i_carrier_card, 7);
        sViewsWithIds.put(R.id.trip_details_body_i_flex_pass_card, 8);
        sViewsWithIds.put(R.id.trip_details_body_cbx, 9);
        sViewsWithIds.put(R.id.trip_details_body_zero_rate_aifa_card, 10);
        sViewsWithIds.put(R.id.trip_details_body_i_contact_details, 11);
        sViewsWithIds.put(R.id.trip_details_body_i_delete_trip, 12);
        sViewsWithIds.put(R.id.trip_details_body_rv_government_approval_alert, 14);
        sViewsWithIds.put(R.id.trip_details_body_rv_journeys, 15);
        sViewsWithIds.put(R.id.trip_details_body_rv_alerts, 16);
        sViewsWithIds.put(R.id.trip_details_body_ll_custom_travel_buttons, 17);
        sViewsWithIds.put(R.id.trip_details_body_rv_custom_travel_buttons, 18);
        sViewsWithIds.put(R.id.trip_details_body_rv_trip_options, 19);
        sViewsWithIds.put(R.id.trip_details_body_ll_additional_options, 20);
        sViewsWithIds.put(R.id.trip_details_body_rv_additional_options, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1: the container that holds the included alert layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2: shows the custom travel button title in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3: shows the additional options title in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public TripDetailsBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object array of 22 slots,
        // indexed as in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TripDetailsBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Each optional sub-layout is bound only when its slot is non-null, so a layout variant
        // without that view yields a null field instead of a crash.
        super(bindingComponent, root, 1
            , bindings[9] != null ? com.pellavan.app.resources.databinding.CardCbxBinding.bind((View) bindings[9]) : null
            , (com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) bindings[13]
            , bindings[5] != null ? com.pellavan.app.resources.databinding.CardCashPaymentAlertBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? com.pellavan.app.featurePool.components.alert.databinding.CarrierCardBinding.bind((View) bindings[7]) : null
            , bindings[11] != null ? com.pellavan.app.tripDetails.databinding.TripDetailsContactDataBinding.bind((View) bindings[11]) : null
            , bindings[12] != null ? com.pellavan.app.tripDetails.databinding.TripDetailsDeleteBinding.bind((View) bindings[12]) : null
            , bindings[6] != null ? com.pellavan.app.tripDetails.databinding.TripDetailsFareBinding.bind((View) bindings[6]) : null
            , bindings[8] != null ? com.pellavan.app.featurePool.components.alert.databinding.FlexPassCardBinding.bind((View) bindings[8]) : null
            , bindings[4] != null ? com.pellavan.app.tripDetails.databinding.TripDetailsPendingReservationBinding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , bindings[10] != null ? com.pellavan.app.featurePool.components.alert.databinding.ZeroRateAifaCardBinding.bind((View) bindings[10]) : null
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.tripDetailsBodyIAviancaAlert);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 3 is left. It still passes both masks in
                // executeBindings, because 0x8 & 0xa and 0x8 & 0xc are both non-zero, so both
                // titles are rewritten.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        tripDetailsBodyIAviancaAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the include has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailsBodyIAviancaAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown ID so the caller knows the variable was not handled; a
        // non-String value fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.customButtonTravelTitle == variableId) {
            setCustomButtonTravelTitle((java.lang.String) variable);
        }
        else if (BR.additionalOptionsTitle == variableId) {
            setAdditionalOptionsTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomButtonTravelTitle(@Nullable java.lang.String CustomButtonTravelTitle) {
        this.mCustomButtonTravelTitle = CustomButtonTravelTitle;
        synchronized(this) {
            // Sets flag 1. On the next pass 0x2 & 0xa is non-zero, so only the custom button title
            // view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customButtonTravelTitle);
        super.requestRebind();
    }
    @Override
    public void setAdditionalOptionsTitle(@Nullable java.lang.String AdditionalOptionsTitle) {
        this.mAdditionalOptionsTitle = AdditionalOptionsTitle;
        synchronized(this) {
            // Sets flag 2, which passes only the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.additionalOptionsTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailsBodyIAviancaAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsBodyIAviancaAlert((com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailsBodyIAviancaAlert(com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding TripDetailsBodyIAviancaAlert, int fieldId) {
        // Only a change to the whole include sets flag 0 and returns true. Any other field ID of
        // the include returns false and is ignored here.
        if (fieldId == BR._all) {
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
        // Reads and clears under the lock, so a setter that runs during binding sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set after this point is
        // covered by the bit its setter sets again.
        java.lang.String customButtonTravelTitle = mCustomButtonTravelTitle;
        java.lang.String additionalOptionsTitle = mAdditionalOptionsTitle;

        // 0xa combines flag 1 (the title changed) and flag 3 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {
            // read customButtonTravelTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customButtonTravelTitle);
        }
        // 0xc combines flag 2 and flag 3.
        if ((dirtyFlags & 0xcL) != 0) {
            // read additionalOptionsTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, additionalOptionsTitle);
        }
        // Runs the include's own pending bindings after this binding's own work, on every pass.
        executeBindingsOn(tripDetailsBodyIAviancaAlert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailsBodyIAviancaAlert
        flag 1 (0x2L): customButtonTravelTitle
        flag 2 (0x4L): additionalOptionsTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
