/*
 * Implements the non-stop binding, copying the label string into the single TextView inside a
 * LinearLayout root. No views are looked up by id; mapBindings fills a two-slot array with the
 * root and the text view, and the constructor clears their tags before the first invalidateAll.
 * setNonStopLabel stores the label, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the bits, then sets the text when either of the two known bits
 * is set.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.BR;

public class NonStopBindingImpl extends NonStopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no views are matched by resource id, so both slots come from
        // mapBindings' other lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NonStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NonStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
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
                // 0x2 is the catch-all bit; with only it set, executeBindings still writes the
                // current label because 0x2 & 0x3 is non-zero.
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
        // Only the nonStopLabel id is accepted; a value of any other type for that id fails the
        // String cast.
        if (BR.nonStopLabel == variableId) {
            setNonStopLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNonStopLabel(@Nullable String NonStopLabel) {
        this.mNonStopLabel = NonStopLabel;
        synchronized(this) {
            // Combined with OR so an earlier invalidateAll bit is kept: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged only tells observers that the property changed; the TextView is
        // updated later by executeBindings.
        notifyPropertyChanged(BR.nonStopLabel);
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
            // Copying and zeroing under the lock means a label set while this pass runs marks a
            // new bit and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nonStopLabel = mNonStopLabel;
        // A snapshot of 0x1, 0x2 or 0x3 writes the label; a snapshot of 0 leaves the TextView
        // untouched, and a null label is passed on to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nonStopLabel);
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): nonStopLabel
        flag 1 (0x2L): null
	flag mapping end*/
}
