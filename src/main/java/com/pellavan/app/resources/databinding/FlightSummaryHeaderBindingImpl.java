/*
 * Implements the flight_summary_header binding by placing the layout's views into a five-slot
 * array, passing them to the superclass, and tracking pending work as bits in mDirtyFlags. Calling
 * setStationUrlImage sets bit 0x1, and invalidateAll replaces the flags with 0x2; both then
 * request a rebind. executeBindings takes and clears the flags under the lock and, when either bit
 * is set, loads the stored URL into flightSummaryHeaderIv through loadImageFromUrl. The order of
 * calls is therefore: set the value, request a rebind, then apply the bindings.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class FlightSummaryHeaderBindingImpl extends FlightSummaryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 (the root
        // FrameLayout) and slot 1 (the header image) are not keyed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_summary_header_iv_airplane, 2);
        sViewsWithIds.put(R.id.flight_summary_header_tv, 3);
        sViewsWithIds.put(R.id.flight_summary_header_btn_share, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FlightSummaryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, which covers indices 0 through 4 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightSummaryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases; slots are passed in superclass parameter order: 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views that were mapped from slots 0 and 1 once the mapping is
        // done.
        this.flightSummaryHeaderIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Runs last in the constructor so that the first pass applies the initial null URL: flags
        // 0x2 & 0x3 is nonzero, so loadImageFromUrl is called with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask, so the image is reloaded either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // stationUrlImage is the only variable this layout knows; any other id returns false
        // without changing state, and a non-String value throws ClassCastException at the cast.
        if (BR.stationUrlImage == variableId) {
            setStationUrlImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationUrlImage(@Nullable String StationUrlImage) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // value.
        this.mStationUrlImage = StationUrlImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property first, then schedules executeBindings.
        notifyPropertyChanged(BR.stationUrlImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because no local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter call that arrives during the
        // pass sets a fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a newer value arriving after this point is applied on the pass
        // its own flag triggers.
        java.lang.String stationUrlImage = mStationUrlImage;

        // The 0x3 mask covers both flags; e.g. flags 0x1 after a setter call give 0x1 & 0x3 = 1,
        // so the image loads, while flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the current URL, which may be null, with null for the three remaining
            // parameters.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.flightSummaryHeaderIv, stationUrlImage, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationUrlImage
        flag 1 (0x2L): null
    flag mapping end*/
}
