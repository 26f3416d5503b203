/*
 * Maps the views of footer_booking_payment and keeps the pay, view-cart and total labels on the
 * main button, the view-cart text and an unnamed text view. Each setter stores its string, sets
 * its own dirty bit (0x1 for pay, 0x2 for view cart, 0x4 for total) and asks for a rebind.
 * executeBindings takes and clears the bits under the object's lock and rewrites only the views
 * whose own bit, or the full-refresh bit 0x8, is set. The included total-price view is wrapped in
 * its own binding while the object is built.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class FooterBookingPaymentBindingImpl extends FooterBookingPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The included price view has no binding expression, so it is found by id and placed at
        // index 5 of the bindings array instead of through a tag.
        sViewsWithIds.put(R.id.footer_booking_payment_i_total_price, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FooterBookingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 the total text, 3
        // the view-cart text, 4 the main button and 5 the included price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FooterBookingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (bindings[5] != null) ? com.pellavan.app.bookingPayment.databinding.PriceBookingPaymentBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[3]
            );
        this.footerBookingPaymentBtnMainAction.setTag(null);
        this.footerBookingPaymentTvViewCart.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 0x8, so the first pass writes all three
        // labels.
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
        // Checks the ids in turn; an unmatched id leaves every label unchanged and returns false.
        if (BR.payLabel == variableId) {
            setPayLabel((java.lang.String) variable);
        }
        else if (BR.viewCartLabel == variableId) {
            setViewCartLabel((java.lang.String) variable);
        }
        else if (BR.totalLabel == variableId) {
            setTotalLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayLabel(@Nullable String PayLabel) {
        this.mPayLabel = PayLabel;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several setter calls before one pass
            // combine: pay then total gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payLabel);
        super.requestRebind();
    }
    @Override
    public void setViewCartLabel(@Nullable String ViewCartLabel) {
        this.mViewCartLabel = ViewCartLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewCartLabel);
        super.requestRebind();
    }
    @Override
    public void setTotalLabel(@Nullable String TotalLabel) {
        this.mTotalLabel = TotalLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalLabel);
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
            // Taking and zeroing the bits inside the lock keeps a setter that runs during this
            // pass from losing its bit; the next pass picks it up.
            mDirtyFlags = 0;
        }
        java.lang.String payLabel = mPayLabel;
        java.lang.String viewCartLabel = mViewCartLabel;
        java.lang.String totalLabel = mTotalLabel;

        // Each mask is one label bit plus 0x8. After only setViewCartLabel the flags are 0x2, so
        // 0x2 & 0x9 = 0, 0x2 & 0xa = 0x2 and 0x2 & 0xc = 0, and only the view-cart text is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerBookingPaymentBtnMainAction, payLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerBookingPaymentTvViewCart, viewCartLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView2 is the unnamed text view at index 2 that shows the total label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payLabel
        flag 1 (0x2L): viewCartLabel
        flag 2 (0x4L): totalLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
