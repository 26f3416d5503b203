/*
 * Connects a Journey to the views of the flight-status result item. A dirty-flag word records
 * pending work: setJourney sets bit 0x1, invalidateAll sets bit 0x2, and both ask the base class
 * to schedule a rebind. executeBindings then takes and clears the flags under a lock and reads the
 * journey's dates and its origin and destination codes, with a null check at each step. It writes
 * these values to six text views through binding adapters, then runs any binding inside the
 * inflated ViewStub. The other views are located and exposed but never written here.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.flightStatus.BR;
import com.pellavan.app.flightStatus.R;

public class ItemFlightStatusResultBindingImpl extends ItemFlightStatusResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 7 to 16 are listed here;
     * slots 0 to 6, absent from the map, hold the root card and the six text views that receive
     * data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_status_result_mcv_status_trip, 7);
        sViewsWithIds.put(R.id.item_flight_status_result_ll_status_trip, 8);
        sViewsWithIds.put(R.id.item_flight_status_result_iv_flight_cancelled, 9);
        sViewsWithIds.put(R.id.item_flight_status_result_tv_status_trip, 10);
        sViewsWithIds.put(R.id.item_flight_status_result_ll_container_indicator, 11);
        sViewsWithIds.put(R.id.item_flight_status_result_vs_content_plane, 12);
        sViewsWithIds.put(R.id.item_flight_status_result_tv_departure_time_delay, 13);
        sViewsWithIds.put(R.id.item_flight_status_result_tv_scales, 14);
        sViewsWithIds.put(R.id.item_flight_status_result_tv_arrival_time_delay, 15);
        sViewsWithIds.put(R.id.item_flight_status_iv_arrow_next, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemFlightStatusResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFlightStatusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base-constructor parameter, so moving a
        // view to another slot or type in the map must be mirrored in this list. Zero local fields
        // are passed because no observable field is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Resets to null the tags of the views found in slots 0 to 6; setRootTag below then tags
        // the root with this binding.
        this.itemFlightStatusResultTvArrivalHour.setTag(null);
        this.itemFlightStatusResultTvDestination.setTag(null);
        this.itemFlightStatusResultTvOrigin.setTag(null);
        this.itemFlightStatusResultTvOriginHours.setTag(null);
        this.itemFlightStatusResultTvTrip.setTag(null);
        this.itemFlightStatusResultTvTripFolio.setTag(null);
        // Lets the stub's later inflation create its binding as part of this one, which
        // executeBindings then reaches through getBinding.
        this.itemFlightStatusResultVsContentPlane.setContainingBinding(this);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Field initialisers have already run here, so this replaces the all-ones starting value
        // of mDirtyFlags with 0x2. The first rebind then writes every data-bound view, even when
        // no journey has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is overwritten; executeBindings
                // treats both bits alike through its 0x3 mask, so the same views are rewritten
                // either way.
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
        // Only BR.journey is recognised, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.journey == variableId) {
            setJourney((com.pellavan.app.sharedFlightStatus.domain.entity.Journey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJourney(@Nullable com.pellavan.app.sharedFlightStatus.domain.entity.Journey Journey) {
        this.mJourney = Journey;
        // The flag is set under the same lock executeBindings uses to read and clear it. A second
        // call before the rebind just sets the bit again, and the pass reads whatever mJourney
        // holds at that time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.journey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark these bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setJourney arriving during
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String journeyDestinationCode = null;
        java.lang.String journeyOriginCode = null;
        com.pellavan.app.sharedFlightStatus.domain.entity.Travel journeyOrigin = null;
        java.lang.String journeyDepartureDate = null;
        java.lang.String journeyArrivalDate = null;
        // Read once into a local, so every value below comes from the same journey.
        com.pellavan.app.sharedFlightStatus.domain.entity.Journey journey = mJourney;
        java.lang.String journeyTrip = null;
        com.pellavan.app.sharedFlightStatus.domain.entity.Travel journeyDestination = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked: with no journey, or with no origin or destination,
                // the matching strings stay null.
                if (journey != null) {
                    // read journey.departureDate
                    journeyDepartureDate = journey.getDepartureDate();
                    // read journey.arrivalDate
                    journeyArrivalDate = journey.getArrivalDate();
                    // read journey.destination
                    journeyDestination = journey.getDestination();
                }


                if (journeyDestination != null) {
                    // read journey.destination.code
                    journeyDestinationCode = journeyDestination.getCode();
                }
                if (journey != null) {
                    // read journey.origin
                    journeyOrigin = journey.getOrigin();
                }


                // The trip text below is built by string concatenation, which turns a null code
                // into the word null. Origin ABC and destination XYZ give ABC - XYZ, and no
                // journey gives null - null.
                if (journeyOrigin != null) {
                    // read journey.origin.code
                    journeyOriginCode = journeyOrigin.getCode();
                }


                // read ((journey.origin.code) + (' - ')) + (journey.destination.code)
                journeyTrip = ((journeyOriginCode) + (" - ")) + (journeyDestinationCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setHour gets the raw date strings for the arrival and departure hour views, while
            // concatOperatingCode gets the whole journey, which may be null.
            com.pellavan.app.flightStatus.presentation.bindingAdapter.TextViewFlightStatusAdapterKt.setHour(this.itemFlightStatusResultTvArrivalHour, journeyArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusResultTvDestination, journeyDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusResultTvOrigin, journeyOriginCode);
            com.pellavan.app.flightStatus.presentation.bindingAdapter.TextViewFlightStatusAdapterKt.setHour(this.itemFlightStatusResultTvOriginHours, journeyDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusResultTvTrip, journeyTrip);
            com.pellavan.app.flightStatus.presentation.bindingAdapter.TextViewFlightStatusAdapterKt.concatOperatingCode(this.itemFlightStatusResultTvTripFolio, journey);
        }
        // Runs whatever the dirty flags say, so bindings inside an inflated stub are executed in
        // this same pass. Before inflation getBinding is null and the step is skipped.
        if (this.itemFlightStatusResultVsContentPlane.getBinding() != null) {
            executeBindingsOn(this.itemFlightStatusResultVsContentPlane.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
