/*
 * Concrete binding for item_card_stored that maps the inflated views into the base class fields
 * and redraws the card-type icon whenever the payment method changes. The constructor collects
 * views into an eight-slot array via mapBindings, then marks everything dirty. setPaymentMethods
 * sets a dirty bit and requests a rebind. executeBindings later clears the flags and hands the
 * card type to a binding adapter for the icon. mDirtyFlags is read and written only under
 * synchronized(this), so setters and executeBindings see a consistent value.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class ItemCardStoredBindingImpl extends ItemCardStoredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; these slot numbers must match the indices
        // the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card_stored_ll_card_data, 2);
        sViewsWithIds.put(R.id.item_card_stored_tv_card_number, 3);
        sViewsWithIds.put(R.id.item_card_stored_tv_deferred_payments, 4);
        sViewsWithIds.put(R.id.item_card_stored_cl_check, 5);
        sViewsWithIds.put(R.id.item_card_stored_cv_not_checked, 6);
        sViewsWithIds.put(R.id.item_card_stored_iv_check, 7);
    }

    public ItemCardStoredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each of indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardStoredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemCardStoredCv.setTag(null);
        this.itemCardStoredIvCardType.setTag(null);
        // setRootTag stores this binding on the root view so that binding the same view again can
        // return it.
        setRootTag(root);
        // Forces the first executeBindings pass to apply the current, still null, payment method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that the mapping below lists as null; executeBindings tests mask
                // 0x3, so this bit alone triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the initial all-ones value before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.paymentMethods is handled; any other id returns false without changing anything.
        // A value that is not a PaymentMethod throws ClassCastException at the cast.
        if (BR.paymentMethods == variableId) {
            setPaymentMethods((com.pellavan.app.payment_methods.domain.entity.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethods(@Nullable com.pellavan.app.payment_methods.domain.entity.PaymentMethod PaymentMethods) {
        this.mPaymentMethods = PaymentMethods;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that BR.paymentMethods changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.paymentMethods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter call made during binding sets a fresh
        // flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.payment_methods.domain.entity.PaymentMethod paymentMethods = mPaymentMethods;
        com.pellavan.app.enumerations.presentation.CardType paymentMethodsCardTypeEnumValuesCardType = null;

        // 0x3 covers both the variable bit and the invalidate-all bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs even though no method has been
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null payment method leaves the card type null, and that null is passed on to
                // the adapter as is.
                if (paymentMethods != null) {
                    // read paymentMethods.cardType
                    paymentMethodsCardTypeEnumValuesCardType = paymentMethods.getCardType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // executeBindings updates no other view in this layout; only the card-type icon is
            // bound from data.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.itemCardStoredIvCardType, paymentMethodsCardTypeEnumValuesCardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): null
    flag mapping end*/
}
