/*
 * Binds a saved-card list item to a PaymentMethod with the Android data binding library. The
 * static table places six child views at slots 2 to 7 of the bindings array, and the constructor
 * casts all eight slots into the superclass view fields. setPaymentMethods stores the variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and passes the method's card type to an image adapter that sets the card-type
 * icon.
 */
package com.pellavan.app.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.payment.BR;
import com.pellavan.app.payment.R;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

public class ItemCardSavedBindingImpl extends ItemCardSavedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root card and the card-type image, are absent from this table. The
        // library finds them through layout tags, which is why the constructor clears those two
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_card_saved_ll_card_data, 2);
        sViewsWithIds.put(R.id.item_card_saved_tv_card_number, 3);
        sViewsWithIds.put(R.id.item_card_saved_tv_deferred_payments, 4);
        sViewsWithIds.put(R.id.item_card_saved_cl_check, 5);
        sViewsWithIds.put(R.id.item_card_saved_cv_not_checked, 6);
        sViewsWithIds.put(R.id.item_card_saved_iv_check, 7);
    }

    public ItemCardSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array for indices 0 to 7, and 7 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle and returns false.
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
        this.itemCardSavedCv.setTag(null);
        this.itemCardSavedIvCardType.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass meets the 0x3 mask and sets the icon,
        // with a null card type if no PaymentMethod has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, but nothing is lost, because 0x2 alone
                // still passes the 0x3 test: 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2l;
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
        // Only the paymentMethods id is accepted, and other ids return false. A value of another
        // type fails the cast with ClassCastException.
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
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.paymentMethods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a set arriving mid-pass marks a new
        // bit and triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        com.pellavan.app.payment_methods.domain.entity.PaymentMethod paymentMethods = mPaymentMethods;
        // variable declaration
        com.pellavan.app.enumerations.presentation.CardType mPaymentMethodsCardType = null;

        // batch binding execution
        if ((dirtyFlags & 0x3L) != 0) {
            // A null PaymentMethod yields a null card type, which still goes to the adapter.
            mPaymentMethodsCardType = (((dirtyFlags & 0x3L) != 0) && (paymentMethods != null)) ? paymentMethods.getCardType() : null;
        }
        // batch binding execution
        if ((dirtyFlags & 0x3L) != 0) {
            // batch bindable execution
            ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.itemCardSavedIvCardType, mPaymentMethodsCardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): null
    flag mapping end*/
}
