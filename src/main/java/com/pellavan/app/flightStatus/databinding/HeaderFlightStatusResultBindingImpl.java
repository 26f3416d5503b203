/*
 * Concrete header binding that shows the image from mStationUrlImage in the cover ImageView.
 * Changes go through dirty bits held in mDirtyFlags under the object's lock. setStationUrlImage
 * sets bit 1, and invalidateAll sets the flags to 2; each then requests a rebind. executeBindings
 * later takes a snapshot of the flags, clears them and calls loadImageFromUrl when either bit is
 * set. Because the constructor ends with invalidateAll, the first binding pass always loads the
 * cover, even with a null URL.
 */
package com.pellavan.app.flightStatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.flightStatus.BR;
import com.pellavan.app.flightStatus.R;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

public class HeaderFlightStatusResultBindingImpl extends HeaderFlightStatusResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to the slot indexes the constructor reads from the bindings array: 2 is the
     * title, 3 the share icon, 4 the toolbar and 5 the back-arrow text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit value 1 means the image URL changed and bit value 2 means everything was invalidated;
     * every read and write takes the lock on this.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields are registered, so no field change ever needs a rebind
        // here.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.header_flight_status_text_view_title, 2);
        sViewsWithIds.put(R.id.header_flight_status_result_image_view_share, 3);
        sViewsWithIds.put(R.id.header_flight_status_result_toolbar, 4);
        sViewsWithIds.put(R.id.header_flight_status_result_tv_back_arrow_text, 5);
    }

    public HeaderFlightStatusResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 sets the size of the bindings array, indexes 0 to 5, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderFlightStatusResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the super constructor, not the slot numbers: the
        // cover comes from slot 1 and the title from slot 2, which is passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        // Sets every bit, but invalidateAll below replaces the value with 2 before any binding
        // pass runs.
        this.mDirtyFlags = -1L;
        this.headerFlightStatusIvCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bits are replaced; 2 still matches the mask
            // 3 in executeBindings, so the image load is forced.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings to consume it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the stationUrlImage variable is handled; other IDs return false to signal an
        // unknown variable, and a non-String value throws a ClassCastException at the cast.
        if (BR.stationUrlImage != variableId) {
            return false;
        }
        setStationUrlImage((String) variable);
        return true;
    }

    @Override
    public void setStationUrlImage(String StationUrlImage) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mStationUrlImage = StationUrlImage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged informs listeners that observe this binding; requestRebind then
        // schedules executeBindings to apply the new URL.
        notifyPropertyChanged(BR.stationUrlImage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setter call during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mStationUrlImage;
        // Mask 3 covers both bits: after setStationUrlImage alone the flags are 1 and 1 & 3 = 1,
        // and after invalidateAll they are 2 and 2 & 3 = 2, so either case reloads the cover.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapterKt.loadImageFromUrl(this.headerFlightStatusIvCover, str, null, null, null);
        }
    }
}
