/*
 * Concrete binding for segment_details. The constructor maps the layout's views into a 22-slot
 * array, wraps four included layouts (two of each of two kinds) in their own bindings, and
 * requests a first rebind. Each of the eight String variables has a setter that stores the value,
 * sets its own bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later snapshots and clears the flags and pushes only the changed values into their text views.
 * Setters can therefore come in any order, and repeated calls before a pass cost one write per
 * view.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of segment_details: its views by id, and its variables shown as text (the stations' codes and names on the views tagged binding_18..21). */
public class SegmentDetailsBindingImpl extends SegmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 hold the views with ids, in this order. The constructor casts each slot to
        // its view type, so a change here must match there.
        sViewsWithIds.put(R.id.segment_details_cl_container, 1);
        sViewsWithIds.put(R.id.segment_details_cl_divider, 2);
        sViewsWithIds.put(R.id.segment_details_i_destination_airport, 3);
        sViewsWithIds.put(R.id.segment_details_i_first_dot_surrounded, 4);
        sViewsWithIds.put(R.id.segment_details_i_last_dot_surrounded, 5);
        sViewsWithIds.put(R.id.segment_details_i_origin_airport, 6);
        sViewsWithIds.put(R.id.segment_details_ll_first_dot, 7);
        sViewsWithIds.put(R.id.segment_details_ll_last_dot, 8);
        sViewsWithIds.put(R.id.segment_details_ll_segment_data, 9);
        sViewsWithIds.put(R.id.segment_details_mcv_first_dot_filled, 10);
        sViewsWithIds.put(R.id.segment_details_mcv_last_dot_filled, 11);
        sViewsWithIds.put(R.id.segment_details_rv_details, 12);
        sViewsWithIds.put(R.id.segment_details_tv_arrival_am_pm, 13);
        sViewsWithIds.put(R.id.segment_details_tv_arrival_time, 14);
        sViewsWithIds.put(R.id.segment_details_tv_departure_am_pm, 15);
        sViewsWithIds.put(R.id.segment_details_tv_departure_time, 16);
        sViewsWithIds.put(R.id.segment_details_v_line, 17);
    }

    public SegmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 22 slots: the root, the 17 views above and the four bound text views not listed in
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SegmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the parent in slot order. An included layout found in its
        // slot is wrapped by its own binding's bind, and one missing from the view tree is passed
        // as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[3] != null ? com.pellavan.app.resources.databinding.ItemSupportTextBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.pellavan.app.resources.databinding.DotSurroundedChateauGreenBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.pellavan.app.resources.databinding.DotSurroundedChateauGreenBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.pellavan.app.resources.databinding.ItemSupportTextBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // Keeps the four text views that only this class writes to, and clears the tag each
        // carried once it has been used to find them.
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);

        // setRootTag registers this binding on the root, so a later bind of the same view returns
        // it. invalidateAll then queues the first pass, which sets all eight texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1ff sets bits 0x1 to 0x80, one per variable, plus 0x100, so the next
            // executeBindings writes all eight texts.
            mDirtyFlags = 0x1ffL;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Resolves the id to a variable name and dispatches by name. Each value is cast to String,
        // so a non-String value throws ClassCastException. Unknown names return false, so the
        // caller can tell the variable is not part of this layout.
        String name = com.pellavan.app.resources.BR.nameOf(variableId);
        if ("departureTime".equals(name)) { setDepartureTime((String) variable); return true; }
        if ("departureStationName".equals(name)) { setDepartureStationName((String) variable); return true; }
        if ("departureStationCode".equals(name)) { setDepartureStationCode((String) variable); return true; }
        if ("arrivalTime".equals(name)) { setArrivalTime((String) variable); return true; }
        if ("arrivalStationName".equals(name)) { setArrivalStationName((String) variable); return true; }
        if ("arrivalStationCode".equals(name)) { setArrivalStationCode((String) variable); return true; }
        if ("departureAmPmLabel".equals(name)) { setDepartureAmPmLabel((String) variable); return true; }
        if ("arrivalAmPmLabel".equals(name)) { setArrivalAmPmLabel((String) variable); return true; }
        return false;
    }

    public void setDepartureTime(@Nullable String departureTime) {
        // Each setter stores its value and then sets its own bit: departure time 0x1, departure
        // station name 0x2, departure code 0x4, arrival time 0x8, arrival name 0x10, arrival code
        // 0x20, and the AM/PM labels 0x40 and 0x80.
        this.mDepartureTime = departureTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only queues a pass; the text view changes when executeBindings runs, not
        // here.
        requestRebind();
    }
    public void setDepartureStationName(@Nullable String departureStationName) {
        this.mDepartureStationName = departureStationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
    public void setDepartureStationCode(@Nullable String departureStationCode) {
        this.mDepartureStationCode = departureStationCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
    public void setArrivalTime(@Nullable String arrivalTime) {
        this.mArrivalTime = arrivalTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }
    public void setArrivalStationName(@Nullable String arrivalStationName) {
        this.mArrivalStationName = arrivalStationName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }
    public void setArrivalStationCode(@Nullable String arrivalStationCode) {
        this.mArrivalStationCode = arrivalStationCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }
    public void setDepartureAmPmLabel(@Nullable String departureAmPmLabel) {
        this.mDepartureAmPmLabel = departureAmPmLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }
    public void setArrivalAmPmLabel(@Nullable String arrivalAmPmLabel) {
        this.mArrivalAmPmLabel = arrivalAmPmLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so field-change notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is written only when its bit is set. For example, after setArrivalTime
        // alone the flags are 0x8, so only the arrival time view is updated and the other seven
        // keep their text.
        if ((dirtyFlags & 0x1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentDetailsTvDepartureTime, mDepartureTime);
        if ((dirtyFlags & 0x8L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentDetailsTvArrivalTime, mArrivalTime);
        if ((dirtyFlags & 0x40L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentDetailsTvDepartureAmPm, mDepartureAmPmLabel);
        if ((dirtyFlags & 0x80L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentDetailsTvArrivalAmPm, mArrivalAmPmLabel);
        // The departure and arrival codes and names go to the four text views kept by this class,
        // not to fields of the parent.
        if ((dirtyFlags & 0x4L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mDepartureStationCode);
        if ((dirtyFlags & 0x2L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mDepartureStationName);
        if ((dirtyFlags & 0x20L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mArrivalStationCode);
        if ((dirtyFlags & 0x10L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mArrivalStationName);

    }
    /**
     * Text views that hold bound text but are not in the id map; they are fetched from slots 18 to
     * 21.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1ff.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
