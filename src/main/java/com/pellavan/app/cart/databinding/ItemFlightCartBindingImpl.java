/*
 * Fills the item_flight_cart views from seven string properties through a dirty-bit scheme. The
 * constructor locates nine views with mapBindings: the LinearLayout root and seven TextViews in
 * slots 0 to 7, and the RecyclerView in slot 8, found by id. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the TextViews whose bit, or the all-views bit
 * 0x80, is set. All access to mDirtyFlags happens inside synchronized(this).
 */
package com.pellavan.app.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.cart.BR;
import com.pellavan.app.cart.R;

public class ItemFlightCartBindingImpl extends ItemFlightCartBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by resource id, and it goes to slot 8; slots 0 to 7 are
        // filled from the views located without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_cart_rv_charges, 8);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemFlightCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array: slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFlightCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag used to find this view during mapping, so the view's tag no longer holds
        // that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view, which lets the binding be found again from that
        // view.
        setRootTag(root);
        // Sets the all-views bit so the first executeBindings writes every TextView, even though
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings (for
                // example 0x80 & 0xa0 is nonzero), so all seven texts are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last pass, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are compared one by one; a non-null value that is not a String makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.destinationName == variableId) {
            setDestinationName((java.lang.String) variable);
        }
        else if (BR.flightType == variableId) {
            setFlightType((java.lang.String) variable);
        }
        else if (BR.originCode == variableId) {
            setOriginCode((java.lang.String) variable);
        }
        else if (BR.destinationCode == variableId) {
            setDestinationCode((java.lang.String) variable);
        }
        else if (BR.originName == variableId) {
            setOriginName((java.lang.String) variable);
        }
        else if (BR.hour == variableId) {
            setHour((java.lang.String) variable);
        }
        else {
            // Unknown ids leave all state unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // The field is written before the bit is set, so a rebind triggered by this bit reads the
        // new value.
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x81, which updates mboundView5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setDestinationName(@Nullable java.lang.String DestinationName) {
        this.mDestinationName = DestinationName;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x82, which drives mboundView3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.destinationName);
        super.requestRebind();
    }
    @Override
    public void setFlightType(@Nullable java.lang.String FlightType) {
        this.mFlightType = FlightType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flightType);
        super.requestRebind();
    }
    @Override
    public void setOriginCode(@Nullable java.lang.String OriginCode) {
        this.mOriginCode = OriginCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.originCode);
        super.requestRebind();
    }
    @Override
    public void setDestinationCode(@Nullable java.lang.String DestinationCode) {
        this.mDestinationCode = DestinationCode;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x90, which drives mboundView4.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.destinationCode);
        super.requestRebind();
    }
    @Override
    public void setOriginName(@Nullable java.lang.String OriginName) {
        this.mOriginName = OriginName;
        synchronized(this) {
            // Bit 0x20 matches only mask 0xa0: after setOriginName alone, flags 0x20 update
            // mboundView1 and skip the other six views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.originName);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable java.lang.String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs afterwards sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a value written meanwhile is either
        // picked up now or picked up again on the next pass.
        java.lang.String date = mDate;
        java.lang.String destinationName = mDestinationName;
        java.lang.String flightType = mFlightType;
        java.lang.String originCode = mOriginCode;
        java.lang.String destinationCode = mDestinationCode;
        java.lang.String originName = mOriginName;
        java.lang.String hour = mHour;
        // Each mask is one property bit plus 0x80; for example, flags 0x88 from setOriginCode and
        // invalidateAll set mboundView2 and leave mboundView1 alone only if 0x20 and 0x80 are both
        // clear, which they aren't here.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, originName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, originCode);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, destinationName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, destinationCode);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, date);
        }
        // Bit 0x40 from setHour or 0x80 sends hour to mboundView6.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, hour);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, flightType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): destinationName
        flag 2 (0x4L): flightType
        flag 3 (0x8L): originCode
        flag 4 (0x10L): destinationCode
        flag 5 (0x20L): originName
        flag 6 (0x40L): hour
        flag 7 (0x80L): null
    flag mapping end*/
}
