/*
 * Keeps three nullable strings and writes each one into its own text view of fare_information on
 * the next binding pass, touching only the texts that changed. Each setter stores its value, sets
 * one bit (0x1, 0x2 or 0x4) and requests a rebind. invalidateAll sets 0x8 for a full refresh.
 * executeBindings snapshots and clears the bits under the lock; the price text lives in the public
 * field fareInformationTvPrice of the base class, while the other two texts are private.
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
 * Writes fareName, farePrice and fewSeatsLabel into the three texts of fare_information; the price text is also a public field.
 */
public class FareInformationBindingImpl extends FareInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; all four slots hold bound views, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FareInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FareInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base field fareInformationTvPrice, while slots 0, 1 and 3 stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The base constructor has already assigned this field, so it can be used before the
        // remaining private fields are set.
        this.fareInformationTvPrice.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the refresh bit, since 0x8 alone passes every mask below.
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
        if (BR.fareName == variableId) {
            setFareName((java.lang.String) variable);
        }
        else if (BR.farePrice == variableId) {
            setFarePrice((java.lang.String) variable);
        }
        else if (BR.fewSeatsLabel == variableId) {
            setFewSeatsLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setFareName(@Nullable java.lang.String FareName) {
        // Stores the value before flagging bit 0x1, so the scheduled pass reads the new name. Null
        // is accepted.
        this.mFareName = FareName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fareName);
        super.requestRebind();
    }
    public void setFarePrice(@Nullable java.lang.String FarePrice) {
        this.mFarePrice = FarePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.farePrice);
        super.requestRebind();
    }
    public void setFewSeatsLabel(@Nullable java.lang.String FewSeatsLabel) {
        this.mFewSeatsLabel = FewSeatsLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fewSeatsLabel);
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
            // A setter that runs after this snapshot sets new bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mFareName);
        }
        // 0xa is bit 0x2 (farePrice) plus 0x8 (full refresh). For example, flags of 0x4 from
        // setFewSeatsLabel alone skip this write and update only the third text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareInformationTvPrice, mFarePrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mFewSeatsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
