/*
 * Implements the passenger-seat binding by resolving the layout's views into a six-slot array and
 * tracking which of the three strings changed in a bit mask. Each setter stores its value, sets
 * its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then swaps the mask to zero and writes only the affected text views. Bit 0x8
 * means a full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so the
 * first pass writes all three texts.
 */
package com.pellavan.app.featurePool.components.seats_segment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.featurePool.components.seats_segment.BR;
import com.pellavan.app.featurePool.components.seats_segment.R;

public class ItemPassengerSeatBindingImpl extends ItemPassengerSeatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the card and the add icon are found through this id table, at slots 4 and 5; slots
        // 0 to 3 are the root layout and the three text views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_passenger_seat_cv_seat, 4);
        sViewsWithIds.put(R.id.item_passenger_seat_iv_add, 5);
    }
    /**
     * Root ConstraintLayout kept privately so its tag can be cleared; it is not exposed through
     * the abstract type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassengerSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root and three text views at 0 to 3, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPassengerSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the seat-number text, slot 2 the name and slot 3 the seat type, matching the
        // constructor parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these views, including the root's, before setRootTag
        // links this binding to the root view.
        this.itemPassengerSeatTvName.setTag(null);
        this.itemPassengerSeatTvNumber.setTag(null);
        this.itemPassengerSeatTvType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; pending single bits are covered because every test in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed every bit set since construction or the last
        // setter call.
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
        if (BR.seatDescription == variableId) {
            setSeatDescription((java.lang.String) variable);
        }
        else if (BR.seatNumber == variableId) {
            setSeatNumber((java.lang.String) variable);
        }
        else if (BR.passengerName == variableId) {
            setPassengerName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatDescription(@Nullable java.lang.String SeatDescription) {
        this.mSeatDescription = SeatDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatDescription);
        super.requestRebind();
    }
    @Override
    public void setSeatNumber(@Nullable java.lang.String SeatNumber) {
        this.mSeatNumber = SeatNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seatNumber);
        super.requestRebind();
    }
    @Override
    public void setPassengerName(@Nullable java.lang.String PassengerName) {
        this.mPassengerName = PassengerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Swaps the mask under the lock so a setter racing this pass sets a bit for the next pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seatDescription = mSeatDescription;
        java.lang.String seatNumber = mSeatNumber;
        java.lang.String passengerName = mPassengerName;
        // After setPassengerName alone the mask is 0x4: 0x4 & 0xc = 0x4 rewrites the name, while
        // 0x4 & 0xa and 0x4 & 0x9 are both 0, so the number and type text views are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPassengerSeatTvName, passengerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPassengerSeatTvNumber, seatNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPassengerSeatTvType, seatDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatDescription
        flag 1 (0x2L): seatNumber
        flag 2 (0x4L): passengerName
        flag 3 (0x8L): null
    flag mapping end*/
}
