/*
 * Pushes the passengerName variable into the item's TextView using a dirty-flag bitmask. Setters
 * and invalidateAll set bits under the object's lock and request a rebind. executeBindings then
 * snapshots and clears the bits and updates the text only when a relevant bit was set. Bit 0x1
 * marks a changed name and 0x2 a full invalidation.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.BR;

public class PassengerNameItemBindingImpl extends PassengerNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PassengerNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree, with slot 0 holding the root card
        // and slot 1 the TextView; sViewsWithIds is null because no view here is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PassengerNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.passengerNameItemMcvName.setTag(null);
        this.passengerNameItemTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because the 0x2 bit alone is enough: the 0x3
                // mask in executeBindings treats it as an update of everything.
                mDirtyFlags = 0x2L;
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
        if (BR.passengerName == variableId) {
            // A value that is not a String throws ClassCastException, and unknown ids leave
            // variableSet false so the caller can tell the variable does not belong here.
            setPassengerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerName(@Nullable String PassengerName) {
        this.mPassengerName = PassengerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter that runs after this
            // point sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String passengerName = mPassengerName;

        // 0x3 covers the name bit 0x1 and the full bit 0x2, so both setPassengerName (flags 0x1)
        // and invalidateAll (flags 0x2) reach setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.passengerNameItemTvName, passengerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passengerName
        flag 1 (0x2L): null
    flag mapping end*/
}
