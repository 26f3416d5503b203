/*
 * Shows the price, currency symbol and currency code in three TextViews that mapBindings places in
 * slots 1 to 3 of a four-element array. Each setter stores its string, ORs in its own dirty bit
 * under the lock and requests a rebind. executeBindings takes the bits and clears them, then
 * updates only the views whose bits were set. setVariable routes to the same setters by the
 * variable's name.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** price_per_flight: binding_1 shows the currency symbol, binding_2 the price, binding_3 the code. */
public class PricePerFlightBindingImpl extends PricePerFlightBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PricePerFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table and no includes here; the three TextViews come from mapBindings'
        // own lookup at indices 1 to 3, after the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private PricePerFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 is 0x1 | 0x2 | 0x4, so the first pass writes all three views.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        String name = com.pellavan.app.resources.BR.nameOf(variableId);
        // An unknown name falls through to false, and a non-String value throws ClassCastException
        // on the cast.
        if ("price".equals(name)) { setPrice((String) variable); return true; }
        if ("currencySymbol".equals(name)) { setCurrencySymbol((String) variable); return true; }
        if ("currencyCode".equals(name)) { setCurrencyCode((String) variable); return true; }
        return false;
    }

    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        // Bit 0x1 is the price; OR keeps pending any bits that the other setters have already set.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    public void setCurrencySymbol(@Nullable String currencySymbol) {
        this.mCurrencySymbol = currencySymbol;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    public void setCurrencyCode(@Nullable String currencyCode) {
        this.mCurrencyCode = currencyCode;
        synchronized(this) { mDirtyFlags |= 0x4L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setPrice then setCurrencyCode leaves 0x5, so only mboundView2 and mboundView3
        // get new text, and mboundView1 keeps its current symbol.
        if ((dirtyFlags & 0x2L) != 0) TextViewBindingAdapter.setText(mboundView1, mCurrencySymbol);
        if ((dirtyFlags & 0x1L) != 0) TextViewBindingAdapter.setText(mboundView2, mPrice);
        if ((dirtyFlags & 0x4L) != 0) TextViewBindingAdapter.setText(mboundView3, mCurrencyCode);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
