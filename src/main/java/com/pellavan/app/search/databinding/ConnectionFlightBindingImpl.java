/*
 * Implements the connection_flight binding by recording, in the bit mask mDirtyFlags, which of the
 * three strings changed, and then writing only those strings to their text views when
 * executeBindings runs. The setters and invalidateAll set bits while holding the lock on this
 * binding and then request a rebind. executeBindings takes and clears the mask under that same
 * lock and applies the texts outside it. The views are taken from the bindings array that
 * mapBindings builds.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class ConnectionFlightBindingImpl extends ConnectionFlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view listed by id, and it goes to slot 4 of the bindings array; the
        // root and the three text views fill slots 0 to 3.
        sViewsWithIds.put(R.id.connection_flight_iv_connection_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConnectionFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectionFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // return it.
        setRootTag(root);
        // invalidateAll runs last so that the first binding pass writes all three texts, as null,
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no setter uses; the masks that executeBindings tests (0x9,
                // 0xa, 0xc) all contain 0x8, so this one bit refreshes every text view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, after a setter or invalidateAll and
            // before the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR property id and returns false for any id this layout does not use;
        // a value that is not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.stationCode == variableId) {
            setStationCode((java.lang.String) variable);
        }
        else if (BR.changePlaneLabel == variableId) {
            setChangePlaneLabel((java.lang.String) variable);
        }
        else if (BR.connectionLabel == variableId) {
            setConnectionLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStationCode(@Nullable java.lang.String StationCode) {
        this.mStationCode = StationCode;
        synchronized(this) {
            // Bits are combined with OR, so several setters called before one pass merge; setting
            // the station code and then the connection label leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts this binding's own observers, and requestRebind only
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.stationCode);
        super.requestRebind();
    }
    public void setChangePlaneLabel(@Nullable java.lang.String ChangePlaneLabel) {
        this.mChangePlaneLabel = ChangePlaneLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changePlaneLabel);
        super.requestRebind();
    }
    public void setConnectionLabel(@Nullable java.lang.String ConnectionLabel) {
        this.mConnectionLabel = ConnectionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setter that runs during the pass
            // sets its bit in the fresh mask and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationCode = mStationCode;
        java.lang.String changePlaneLabel = mChangePlaneLabel;
        java.lang.String connectionLabel = mConnectionLabel;
        // 0xa is 0x2 or 0x8 (change-plane label or a full refresh), and 0xc is 0x4 or 0x8
        // (connection label or a full refresh).
        long dirtyFlagsFull0xa = dirtyFlags & 0xaL;
        long dirtyFlagsFull0xc = dirtyFlags & 0xcL;
        // 0x9 is 0x1 or 0x8; for example, after only setConnectionLabel the mask is 0x4, so only
        // mboundView2 is written and this branch is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stationCode);
        }
        if (dirtyFlagsFull0xc != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, connectionLabel);
        }
        if (dirtyFlagsFull0xa != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, changePlaneLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationCode
        flag 1 (0x2L): changePlaneLabel
        flag 2 (0x4L): connectionLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
