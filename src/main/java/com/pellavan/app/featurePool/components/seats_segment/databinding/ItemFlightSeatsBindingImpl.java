/*
 * Implements the flight-seats binding by resolving the layout's views into a nine-slot array and
 * recording which of the three strings changed in a bit mask. Each setter stores its value, sets
 * one bit under the object lock, notifies property listeners and requests a rebind. When
 * ViewDataBinding runs executeBindings, the mask is swapped to zero under the same lock and only
 * the text views whose bits were set are written. Bit 0x8 means a full refresh and is set by
 * invalidateAll, which the constructor calls, so the first pass writes all three text views.
 */
package com.pellavan.app.featurePool.components.seats_segment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.featurePool.components.seats_segment.BR;
import com.pellavan.app.featurePool.components.seats_segment.R;

public class ItemFlightSeatsBindingImpl extends ItemFlightSeatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 come from this id table; slots 0 to 3 hold the content LinearLayout and the
        // three text views, which the constructor later untags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_seats_cl_header, 4);
        sViewsWithIds.put(R.id.item_flight_seats_iv_arrow, 5);
        sViewsWithIds.put(R.id.item_flight_seats_cl_journey, 6);
        sViewsWithIds.put(R.id.item_flight_seats_iv_dotted_line, 7);
        sViewsWithIds.put(R.id.item_flight_seats_rv, 8);
    }

    public ItemFlightSeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the four untagged views at 0 to 3 plus the five id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFlightSeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout, so slot 1 is the origin text, slot 2 the destination
        // text and slot 3 the change-seats text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views, then setRootTag links this binding
        // to the root view.
        this.itemFlightSeatsLlContent.setTag(null);
        this.itemFlightSeatsTvChangeSeats.setTag(null);
        this.itemFlightSeatsTvDestination.setTag(null);
        this.itemFlightSeatsTvOrigin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three text views even while every
        // string is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.changeLabel == variableId) {
            setChangeLabel((java.lang.String) variable);
        }
        else if (BR.originCode == variableId) {
            setOriginCode((java.lang.String) variable);
        }
        else if (BR.destinationCode == variableId) {
            setDestinationCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeLabel(@Nullable java.lang.String ChangeLabel) {
        this.mChangeLabel = ChangeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeLabel);
        super.requestRebind();
    }
    @Override
    public void setOriginCode(@Nullable java.lang.String OriginCode) {
        this.mOriginCode = OriginCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.originCode);
        super.requestRebind();
    }
    @Override
    public void setDestinationCode(@Nullable java.lang.String DestinationCode) {
        this.mDestinationCode = DestinationCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.destinationCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeLabel = mChangeLabel;
        java.lang.String originCode = mOriginCode;
        java.lang.String destinationCode = mDestinationCode;
        // Each test is the property's bit plus 0x8. After setOriginCode alone the mask is 0x2: 0x2
        // & 0x9 = 0 and 0x2 & 0xc = 0, but 0x2 & 0xa = 0x2, so only the origin text is rewritten.
        // After invalidateAll the mask is 0x8, which passes all three tests.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightSeatsTvChangeSeats, changeLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightSeatsTvDestination, destinationCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightSeatsTvOrigin, originCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeLabel
        flag 1 (0x2L): originCode
        flag 2 (0x4L): destinationCode
        flag 3 (0x8L): null
    flag mapping end*/
}
