/*
 * Fills the views of the flight-status search item from a SubscriptionsData. setSubscription and
 * invalidateAll set bits 0x1 and 0x2 of a dirty-flag word and request a rebind. executeBindings
 * clears the flags under a lock and reads the arrival and departure stations when a subscription
 * is present. It writes those stations, a combined trip text and the subscription itself to four
 * text views, then runs any binding inside the inflated ViewStub. Every other view is only located
 * and exposed.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.flightStatus.BR;
import com.pellavan.app.flightStatus.R;

public class ItemFlightStatusSearchBindingImpl extends ItemFlightStatusSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 16 of the mapBindings array are found by view id; slots 0 to 4, not listed, hold
     * the root layout and the four text views that receive data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_status_search_iv_cover, 5);
        sViewsWithIds.put(R.id.item_flight_status_search_mcv_status_trip, 6);
        sViewsWithIds.put(R.id.item_flight_status_search_ll_flight_status, 7);
        sViewsWithIds.put(R.id.item_flight_status_search_iv_flight_cancelled, 8);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_time, 9);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_departure_time, 10);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_arrival_time, 11);
        sViewsWithIds.put(R.id.item_flight_status_search_iv_arrow_next, 12);
        sViewsWithIds.put(R.id.item_flight_status_search_vs_content_plane, 13);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_departure_delay_time, 14);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_scales, 15);
        sViewsWithIds.put(R.id.item_flight_status_search_tv_arrival_delay_time, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFlightStatusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFlightStatusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor's parameters and the slot numbers
        // above. Zero local fields are passed because nothing observable is tracked, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        // Clears the tags of the views in slots 0 to 4; setRootTag then tags the root view with
        // this binding.
        this.itemFlightStatusSearchTvDestination.setTag(null);
        this.itemFlightStatusSearchTvFlightNumber.setTag(null);
        this.itemFlightStatusSearchTvOrigin.setTag(null);
        this.itemFlightStatusSearchTvTrip.setTag(null);
        // Makes the stub's binding, once inflated, part of this one, so executeBindings can run
        // it.
        this.itemFlightStatusSearchVsContentPlane.setContainingBinding(this);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first pass writes all four
        // text views even with no subscription.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; executeBindings handles 0x1 and 0x2 through the same
                // 0x3 mask, so either bit leads to the same work.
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
        // Recognises only BR.subscription and returns false otherwise; a value that is not a
        // SubscriptionsData fails the cast with ClassCastException.
        if (BR.subscription == variableId) {
            setSubscription((com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscription(@Nullable com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData Subscription) {
        this.mSubscription = Subscription;
        // The bit is set under the lock executeBindings uses to take the flags. Repeated calls
        // before a pass only set it again, and the pass uses the latest field value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a change made during this pass
        // leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionsDataArrivalStation = null;
        java.lang.String subscriptionsDataDepartureStation = null;
        java.lang.String subscriptionTrip = null;
        com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData subscription = mSubscription;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null subscription both station strings stay null, and the trip text built
                // next by concatenation reads null - null. Departure ABC and arrival XYZ give ABC
                // - XYZ.
                if (subscription != null) {
                    // read subscription.arrivalStation
                    subscriptionsDataArrivalStation = subscription.getArrivalStation();
                    // read subscription.departureStation
                    subscriptionsDataDepartureStation = subscription.getDepartureStation();
                }


                // read ((subscription.departureStation) + (' - ')) + (subscription.arrivalStation)
                subscriptionTrip = ((subscriptionsDataDepartureStation) + (" - ")) + (subscriptionsDataArrivalStation);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusSearchTvDestination, subscriptionsDataArrivalStation);
            // The flight-number view gets the whole subscription, which may be null.
            com.pellavan.app.flightStatus.presentation.bindingAdapter.TextViewFlightStatusAdapterKt.concatOperatingCode(this.itemFlightStatusSearchTvFlightNumber, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusSearchTvOrigin, subscriptionsDataDepartureStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightStatusSearchTvTrip, subscriptionTrip);
        }
        // Runs regardless of the flags; before the stub is inflated getBinding is null and nothing
        // happens.
        if (this.itemFlightStatusSearchVsContentPlane.getBinding() != null) {
            executeBindingsOn(this.itemFlightStatusSearchVsContentPlane.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
