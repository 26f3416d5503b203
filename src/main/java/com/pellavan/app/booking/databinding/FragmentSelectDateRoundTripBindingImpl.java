/*
 * Binds the round-trip date picker layout's 21 views into the binding's fields and reloads the
 * header image when backgroundImage changes. Views are located by their layout tags rather than by
 * an id table, and slot 9 is wrapped as the week-day header binding. Setters and invalidateAll
 * mark work in mDirtyFlags under the binding's lock and request a rebind, and executeBindings
 * consumes those marks.
 */
package com.pellavan.app.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.BR;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

/**
 * Data-binding implementation for the round-trip date picker: the views are found by their binding
 * tags (binding_1 to binding_21, in the order of the binding's fields), and backgroundImage loads
 * the header image from its url.
 */
public class FragmentSelectDateRoundTripBindingImpl extends FragmentSelectDateRoundTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentSelectDateRoundTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 22 slots: the root at slot 0 and the tagged views at slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDateRoundTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes through HeaderDaysOfWeekBinding.bind instead of a cast, so a header missing
        // any day text throws NullPointerException here. The other indices must follow the
        // superclass's parameter order, or a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , com.pellavan.app.booking.databinding.HeaderDaysOfWeekBinding.bind((android.view.View) bindings[9])
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // The loop bound 22 must match the slot count given to mapBindings, or a tag is left in
        // place or the index runs past the array.
        for (int i = 1; i < 22; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        // The first bind loads the image even before any url arrives, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the flags untouched.
        if (BR.backgroundImage == variableId) {
            setBackgroundImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundImage(@Nullable java.lang.String BackgroundImage) {
        // The url is written before its bit is set, so the rebind reads the new value.
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundImage);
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
            // The flags are taken and zeroed together under the lock; bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImage = mBackgroundImage;
        // Bit 0x1 (new url) or bit 0x2 (full invalidate) triggers a reload. For example, the flags
        // hold 0x2 straight after construction.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapterKt.loadImageFromUrl(this.fragmentSelectDateRoundTripIvImage, backgroundImage, null, null, null);
        }
    }
    // dirty flag: 0x1 backgroundImage, 0x2 null (every binding)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
