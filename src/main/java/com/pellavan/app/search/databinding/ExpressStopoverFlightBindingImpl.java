/*
 * Keeps three nullable strings and copies each one into its own text view on the next binding
 * pass, rewriting only the texts whose value changed. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and writes the matching texts. Bit 0x8 stands for a full refresh, which the
 * constructor sets through invalidateAll so that the first pass writes all three texts.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/**
 * Writes stationCode, expressStopoverLabel and stayInPlaneLabel into the three texts of express_stopover_flight; the stopover icon is looked up by id.
 */
public class ExpressStopoverFlightBindingImpl extends ExpressStopoverFlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no bound value, so it is found by id and placed at slot 4. Slots
        // 0 to 3 hold the root and the three texts.
        sViewsWithIds.put(R.id.express_stopover_flight_iv_stopover_icon, 4);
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

    public ExpressStopoverFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, one per mapped view, and the
        // private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpressStopoverFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag set to null once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes all three texts even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every text in
                // executeBindings, so earlier per-field bits add nothing.
                mDirtyFlags = 0x8L;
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
        if (BR.stationCode == variableId) {
            setStationCode((java.lang.String) variable);
        }
        else if (BR.expressStopoverLabel == variableId) {
            setExpressStopoverLabel((java.lang.String) variable);
        }
        else if (BR.stayInPlaneLabel == variableId) {
            setStayInPlaneLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the value before flagging bit 0x1, so the pass that requestRebind schedules reads the
     * new string. Null is accepted.
     */
    public void setStationCode(@Nullable java.lang.String StationCode) {
        this.mStationCode = StationCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stationCode);
        super.requestRebind();
    }
    public void setExpressStopoverLabel(@Nullable java.lang.String ExpressStopoverLabel) {
        this.mExpressStopoverLabel = ExpressStopoverLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expressStopoverLabel);
        super.requestRebind();
    }
    public void setStayInPlaneLabel(@Nullable java.lang.String StayInPlaneLabel) {
        this.mStayInPlaneLabel = StayInPlaneLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stayInPlaneLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setter that runs during this pass
            // sets fresh bits, and those survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is bit 0x1 (stationCode) plus bit 0x8 (full refresh). For example, after
        // setExpressStopoverLabel alone the flags are 0x2, so only the second text is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mStationCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mExpressStopoverLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mStayInPlaneLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
