/*
 * Concrete binding for item_next_trip that maps the layout's views into the parent's fields and
 * tracks its single variable, the station URL, through a set of dirty bits. setStationUrl sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and, if either is set, loads the URL into itemNextTripIv through
 * loadImageFromUrl. No observable fields are watched, so onFieldChange returns false for every
 * call.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.myTrips.BR;
import com.pellavan.app.myTrips.R;

public class ItemNextTripBindingImpl extends ItemNextTripBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are
        // found through view tags instead, which is why the constructor clears the tags on those
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_next_trip_i_alert_delay, 3);
        sViewsWithIds.put(R.id.item_next_trip_i_alert_cancel, 4);
        sViewsWithIds.put(R.id.item_next_trip_mcv_station_image, 5);
        sViewsWithIds.put(R.id.item_next_trip_tv_destination, 6);
        sViewsWithIds.put(R.id.item_next_trip_actv_date, 7);
        sViewsWithIds.put(R.id.item_next_trip_tv_pnr, 8);
        sViewsWithIds.put(R.id.item_journey_btn_details, 9);
        sViewsWithIds.put(R.id.item_next_trip_btn_check_in, 10);
        sViewsWithIds.put(R.id.item_next_trip_ll_check_in, 11);
        sViewsWithIds.put(R.id.item_next_trip_tv_check_in, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemNextTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNextTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , bindings[4] != null ? com.pellavan.app.resources.databinding.AlertCancelIropBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.pellavan.app.resources.databinding.AlertDelayIropBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.itemNextTripCv.setTag(null);
        this.itemNextTripIv.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Forces a first binding pass: with bit 0x2 set, executeBindings calls loadImageFromUrl
        // with the current URL even if setStationUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 is dropped, but the 0x3 mask in
                // executeBindings still triggers the same image load.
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
        // Only BR.stationUrl is handled; any other id returns false so the caller knows this
        // binding has no such variable, and a non-String value throws ClassCastException at the
        // cast.
        if (BR.stationUrl == variableId) {
            setStationUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationUrl(@Nullable String StationUrl) {
        this.mStationUrl = StationUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.stationUrl);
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
            // Copying and clearing under the lock means a set that arrives during the pass marks
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationUrl = mStationUrl;
        // The mask covers both bits: after setStationUrl alone, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // 0x1, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemNextTripIv, stationUrl, null, null, null);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
