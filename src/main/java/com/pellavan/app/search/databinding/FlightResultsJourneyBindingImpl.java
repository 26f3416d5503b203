/*
 * Binds one flight result journey card. mapBindings fills a 19-slot array from the inflated tree:
 * slots 0–5 are the card's tagged views, 6–11 are six included layouts placed inside the
 * ConstraintLayout in slot 2, and 12–18 are views known only by id. Each of the three String
 * variables, set through its setter or setVariable, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits, writes the matching texts, and then
 * runs all six includes. invalidateAll, hasPendingBindings and setLifecycleOwner reach the same
 * six includes.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/**
 * One journey card of flight_results_journey: flightDuration, detailsLabel and promoName are written
 * into their texts; the origin/destination info, connection, express stopover, non-stop and fare
 * rows are included layouts with their own bindings, rebound with this one.
 */
public class FlightResultsJourneyBindingImpl extends FlightResultsJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 must equal the slot count passed to mapBindings in the public constructor; adding
        // an include or an id means giving it a free slot and raising both numbers together.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The includes hang off the view in slot 2. essential_flight_info appears twice, at slots
        // 6 and 10, so the two EssentialFlightInfoBinding objects are told apart only by their
        // slot. The three arrays are parallel: the name, slot and layout resource at one position
        // describe one include.
        sIncludes.setIncludes(2,
            new String[] {"essential_flight_info", "connection_flight", "express_stopover_flight",
                "non_stop", "essential_flight_info", "fare_information"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.essential_flight_info, R.layout.connection_flight,
                R.layout.express_stopover_flight, R.layout.non_stop, R.layout.essential_flight_info,
                R.layout.fare_information});
        // These are views with an id but no expression; slots 12–18 come after the include slots
        // so no index is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_results_journey_ll_details, 12);
        sViewsWithIds.put(R.id.flight_results_journey_iv_clock, 13);
        sViewsWithIds.put(R.id.flight_results_journey_iv_arrow, 14);
        sViewsWithIds.put(R.id.flight_results_journey_jd_details, 15);
        sViewsWithIds.put(R.id.flight_results_journey_obp_operated_by_partner, 16);
        sViewsWithIds.put(R.id.flight_result_promos_information_ll_promo, 17);
        sViewsWithIds.put(R.id.flight_result_promos_information_iv_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 3, which receives flightDuration in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4, which receives detailsLabel in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The view tree is walked once here to fill the slot array, so later rebinds use the held
     * fields and do no lookups.
     */
    public FlightResultsJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FlightResultsJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // handle. Each argument is cast from its slot, so this order must match the indexes in
        // sIncludes and sViewsWithIds; a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ConnectionFlightBinding) bindings[7]
            , (EssentialFlightInfoBinding) bindings[10]
            , (ExpressStopoverFlightBinding) bindings[8]
            , (FareInformationBinding) bindings[11]
            , (NonStopBinding) bindings[9]
            , (EssentialFlightInfoBinding) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.pellavan.app.resources.presentation.journeyDetails.JourneyDetails) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner) bindings[16]
            );
        // The tags that mapBindings used to find these views are reset to null once the views are
        // held in fields.
        this.flightResultPromosInformationTvPromoName.setTag(null);
        this.flightResultsJourneyClAreaSelectFlight.setTag(null);
        // Each of the six includes is registered as contained in this binding before the
        // invalidateAll below reaches them.
        setContainedBinding(this.flightResultsJourneyIConnectionFlight);
        setContainedBinding(this.flightResultsJourneyIDestinationInfo);
        setContainedBinding(this.flightResultsJourneyIExpressStopover);
        setContainedBinding(this.flightResultsJourneyIFare);
        setContainedBinding(this.flightResultsJourneyINonStop);
        setContainedBinding(this.flightResultsJourneyIOriginInfo);
        this.flightResultsJourneyMcvMainContainer.setTag(null);
        // Slot 1 is a LinearLayout with no id. It is kept only so its tag can be cleared; no
        // binding step writes to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding before the first rebind is requested.
        setRootTag(root);
        // This runs after field initialisers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x8 and the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and appears in all three masks used by
                // executeBindings (0x9, 0xa and 0xc). Every text is therefore rewritten on the
                // next pass even if no setter was called.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty flags, so it has to be invalidated separately from this
        // binding's bits.
        flightResultsJourneyIOriginInfo.invalidateAll();
        flightResultsJourneyIConnectionFlight.invalidateAll();
        flightResultsJourneyIExpressStopover.invalidateAll();
        flightResultsJourneyINonStop.invalidateAll();
        flightResultsJourneyIDestinationInfo.invalidateAll();
        flightResultsJourneyIFare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use. Any set bit means a pass is
            // due without asking the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If no own bit is set, the card is still pending when any single include has unbound
        // changes.
        return flightResultsJourneyIOriginInfo.hasPendingBindings()
            || flightResultsJourneyIConnectionFlight.hasPendingBindings()
            || flightResultsJourneyIExpressStopover.hasPendingBindings()
            || flightResultsJourneyINonStop.hasPendingBindings()
            || flightResultsJourneyIDestinationInfo.hasPendingBindings()
            || flightResultsJourneyIFare.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller that this layout does not declare
        // the variable. A known id given a non-String value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.flightDuration == variableId) {
            setFlightDuration((java.lang.String) variable);
        }
        else if (BR.detailsLabel == variableId) {
            setDetailsLabel((java.lang.String) variable);
        }
        else if (BR.promoName == variableId) {
            setPromoName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlightDuration(@Nullable java.lang.String FlightDuration) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mFlightDuration = FlightDuration;
        synchronized(this) {
            // Bit 0x1 belongs to flightDuration. Bits are ORed, so several setters called before
            // one pass are applied together; for example, 0x1 | 0x4 = 0x5 writes both the duration
            // and the promo name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightDuration);
        // requestRebind schedules a pass instead of binding at once, so setters called in a row
        // share that pass.
        super.requestRebind();
    }
    public void setDetailsLabel(@Nullable java.lang.String DetailsLabel) {
        this.mDetailsLabel = DetailsLabel;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsLabel);
        super.requestRebind();
    }
    public void setPromoName(@Nullable java.lang.String PromoName) {
        this.mPromoName = PromoName;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promoName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to this binding and, one by one, to all six includes.
        super.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyIOriginInfo.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyIConnectionFlight.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyIExpressStopover.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyINonStop.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyIDestinationInfo.setLifecycleOwner(lifecycleOwner);
        flightResultsJourneyIFare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. A setter that runs while the texts are
            // being written sets a new bit, which gets its own later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setDetailsLabel the flags are 0x2. Then 0x2 & 0x9 is 0, 0x2 & 0xa is
        // 0x2 and 0x2 & 0xc is 0, so only mboundView4 is written. A null value is passed to
        // setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mFlightDuration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDetailsLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightResultPromosInformationTvPromoName, mPromoName);
        }
        // The six includes are bound on every pass, whatever this card's own bits were.
        executeBindingsOn(flightResultsJourneyIOriginInfo);
        executeBindingsOn(flightResultsJourneyIConnectionFlight);
        executeBindingsOn(flightResultsJourneyIExpressStopover);
        executeBindingsOn(flightResultsJourneyINonStop);
        executeBindingsOn(flightResultsJourneyIDestinationInfo);
        executeBindingsOn(flightResultsJourneyIFare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
