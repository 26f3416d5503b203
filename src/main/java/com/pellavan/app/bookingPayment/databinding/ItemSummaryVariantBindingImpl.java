/*
 * Implements the summary-variant binding. Slot 2 of the mapBindings array is the included price
 * view, wrapped in a PricePerPersonBinding, slot 1 is the title TextView and slot 0 the root.
 * setTitle marks bit 0x1 and requests a rebind, and executeBindings writes the title when that bit
 * or the full-refresh bit 0x4 is set. setTitleStyle only stores its value.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class ItemSummaryVariantBindingImpl extends ItemSummaryVariantBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price include needs an id entry. The size 3 passed to mapBindings covers slots
        // 0 to 2, and the constructor reads exactly those three.
        sViewsWithIds.put(R.id.item_summary_variant_i_price, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSummaryVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSummaryVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.itemSummaryVariantTvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and nothing in this class sets bit 0x2, so the
                // masks test 0x1 and 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing. A non-null value that is not a String
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.titleStyle == variableId) {
            setTitleStyle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleStyle(@Nullable java.lang.String TitleStyle) {
        // No dirty bit, notification or rebind follows, so this call changes no view and leaves
        // hasPendingBindings as it was.
        this.mTitleStyle = TitleStyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setTitle racing with
            // this pass sets a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x5 becomes non-zero after setTitle (flags 0x1) or after invalidateAll (flags 0x4),
        // so the title is written in both cases.
        long valot = dirtyFlags & 0x5L;

        if ((valot!= 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSummaryVariantTvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
