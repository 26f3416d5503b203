/*
 * Writes the passenger name into the add-ons item's header text. setPassengerName stores the
 * value, sets dirty bit 0x1 under a lock and asks for a rebind. executeBindings snapshots and
 * clears the flags, then calls setText on the header when the name bit or the full-rebind bit 0x2
 * is set. The constructor maps three views, clears their binding tags and marks a full rebind, so
 * the header is written once even if no name is set.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class ItemPassengerAddOnsBindingImpl extends ItemPassengerAddOnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression and is found by id at index 2, after the root
        // layout (0) and the name text (1).
        sViewsWithIds.put(R.id.item_passenger_add_ons_rv_add_ons, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // bit 0x1: passengerName changed, bit 0x2: full rebind requested
    private long mDirtyFlags_0 = -1L;

    public ItemPassengerAddOnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPassengerAddOnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only the full-rebind bit, which is enough to pass
                // the 0x3 test in executeBindings.
                mDirtyFlags_0 = 0x2L;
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
        else {
            // Returning false tells a caller using BR ids that this binding has no such variable;
            // the value is dropped.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            // Clearing inside the same lock keeps a name set during the view update from being
            // lost, because its bit waits for the next pass.
            mDirtyFlags_0 = 0;
        }
        java.lang.String passengerName = mPassengerName;

        // For example, flags are 0x1 after a new name or 0x2 after invalidateAll. Either one ANDed
        // with 0x3 is nonzero, so setText runs, and a null name is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passengerName);
        }
    }
}
