/*
 * Keeps one formatted amount string on a price text view inside a card, using the AndroidX data
 * binding cycle of marking values dirty and rebinding later. The setter stores the string, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the object's lock and writes the text when bit 0x1 or the full-refresh bit 0x2 is set. The
 * constructor maps the root's two views and then calls invalidateAll, so the first pass always
 * writes the text.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;

public class CarbonOffsetOptionItemBindingImpl extends CarbonOffsetOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarbonOffsetOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a two-slot array, with the card at index 0 and the
        // price text view at index 1; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarbonOffsetOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.carbonOffsetOptionMcvMainContainer.setTag(null);
        this.carbonOffsetOptionTvPrice.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run, so this call replaces its
        // all-ones start with 0x2, the full-refresh bit.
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
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout; a non-String value for the matching id fails on the cast.
        if (BR.amountWithCurrencyAndSymbol == variableId) {
            setAmountWithCurrencyAndSymbol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountWithCurrencyAndSymbol(@Nullable java.lang.String AmountWithCurrencyAndSymbol) {
        this.mAmountWithCurrencyAndSymbol = AmountWithCurrencyAndSymbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amountWithCurrencyAndSymbol);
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
            // Copying and zeroing the bits inside the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountWithCurrencyAndSymbol = mAmountWithCurrencyAndSymbol;
        // Mask 0x3 joins the variable bit and the full-refresh bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written even while the string is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonOffsetOptionTvPrice, amountWithCurrencyAndSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountWithCurrencyAndSymbol
        flag 1 (0x2L): null
    flag mapping end*/
}
