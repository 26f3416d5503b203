/*
 * Builds the footer_mmb binding and shows its two strings as text: goToPay on the pay button and
 * totalLabel on an unnamed text view. The included price_per_flight layout is handled by its own
 * binding. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind;
 * executeBindings then writes only the views whose bits are set and finishes by running the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the nested
 * binding, so parent and child stay in step.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.R;

/** Binding of footer_mmb: its views by id, its included layouts, and its variables shown as text. */
public class FooterMmbBindingImpl extends FooterMmbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root. The price_per_flight layout included there is bound into slot 2 of
        // a four-slot array: root, button, include and text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"price_per_flight"}, new int[] {2}, new int[] {R.layout.price_per_flight});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id entry here. The text view in slot 3 is still collected by
        // mapBindings without one.
        sViewsWithIds.put(R.id.footer_mmb_btn_go_to_pay, 1);
    }

    public FooterMmbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FooterMmbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.pellavan.app.resources.databinding.PricePerFlightBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.footerMmbIPrice);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x13 contains 0x1 and 0x10, so a full invalidate rewrites both the button text and
            // the total label on the next pass.
            mDirtyFlags = 0x13L;
        }
        // The child is invalidated too. Because it is contained, its pass runs from this binding's
        // executeBindings.
        footerMmbIPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (footerMmbIPrice.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched by name through BR.nameOf, trying totalLabel first and then goToPay. A
        // null value passes the cast, but a value that is not a String throws ClassCastException.
        if ("totalLabel".equals(com.pellavan.app.resources.BR.nameOf(variableId))) { setTotalLabel((String) variable); return true; }
        String name = com.pellavan.app.resources.BR.nameOf(variableId);
        if ("goToPay".equals(name)) { setGoToPay((String) variable); return true; }
        // Any other id, including one that nameOf does not know, is reported as not handled.
        return false;
    }

    public void setGoToPay(@Nullable String goToPay) {
        this.mGoToPay = goToPay;
        synchronized(this) {
            // Bit 0x1 belongs to goToPay. Only a rebind is requested; no property-change
            // notification is sent.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTotalLabel(@Nullable String totalLabel) {
        this.mTotalLabel = totalLabel;
        synchronized(this) {
            // Bit 0x10 belongs to totalLabel. If it is set twice before a pass, only the latest
            // value is written, and only once.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its scheduled passes follow the same
        // lifecycle.
        footerMmbIPrice.setLifecycleOwner(lifecycleOwner);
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
        // Example: after only setTotalLabel, the snapshot is 0x10, so this line writes the label
        // and the button line below is skipped.
        if ((dirtyFlags & 0x10L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTotalLabel);
        if ((dirtyFlags & 0x1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerMmbBtnGoToPay, mGoToPay);
        // Runs the included binding's pending bindings after this binding's own text writes.
        executeBindingsOn(footerMmbIPrice);
    }
    /**
     * The unnamed text view from slot 3 that shows totalLabel.
     */
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;
}
