/*
 * Shows a passenger's type and name in the summary item's two text views: index 1 holds the type
 * and index 2 the name. Each setter stores its string, sets its own dirty bit under a lock and
 * requests a rebind. executeBindings snapshots and clears the flags, then updates only the text
 * views whose bit, or the full-rebind bit 0x4, is set. The constructor maps seven views, clears
 * the binding tags on the three bound ones and requests a full bind.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class ItemPassengersSummaryBindingImpl extends ItemPassengersSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_passengers_summary_ll_icons, 3);
        sViewsWithIds.put(R.id.item_passengers_summary_iv_smile_and_fly, 4);
        sViewsWithIds.put(R.id.item_passengers_summary_iv_viva_fan, 5);
        // The icon row and the three images are found by id at indices 3 to 6. This order must
        // match the casts passed to the base constructor below.
        sViewsWithIds.put(R.id.item_passengers_summary_iv_wheelchair, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0x1: passengerName, bit 0x2: passengerType, bit 0x4: full rebind requested
    private long mDirtyFlags_0 = -1L;

    public ItemPassengersSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPassengersSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll narrows the initial -1 to 0x4, which still matches both the 0x6 and 0x5
        // tests, so both texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.passengerName == variableId) {
            setPassengerName((String) variable);
        }
        else if (BR.passengerType == variableId) {
            setPassengerType((String) variable);
        }
        else {
            // An id that is neither the name nor the type is rejected with false, and the value is
            // dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerName(@Nullable String PassengerName) {
        this.mPassengerName = PassengerName;
        synchronized(this) {
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.passengerName);
        super.requestRebind();
    }
    @Override
    public void setPassengerType(@Nullable String PassengerType) {
        this.mPassengerType = PassengerType;
        synchronized(this) {
            mDirtyFlags_0 |= 0x2L;
        }
        notifyPropertyChanged(BR.passengerType);
        // Setting both name and type before the rebind runs leaves flags at 0x3, so one pending
        // pass updates both text views.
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
            dirtyFlags = mDirtyFlags_0;
            // Snapshot and clear happen together under the lock, so a setter running during the
            // update keeps its bit for the next pass.
            mDirtyFlags_0 = 0;
        }
        java.lang.String passengerName = mPassengerName;
        java.lang.String passengerType = mPassengerType;

        // 0x6 is passengerType (0x2) plus full rebind (0x4). For example, if only setPassengerName
        // ran, the flags are 0x1. Then 0x1 & 0x6 is 0, so the type text is left alone, while 0x1 &
        // 0x5 is 1, so the name text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passengerType);
        }
        // 0x5 is passengerName (0x1) plus full rebind (0x4). A null name is passed to setText as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passengerName);
        }
    }
}
