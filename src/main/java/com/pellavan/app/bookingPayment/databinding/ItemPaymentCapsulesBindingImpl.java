/*
 * Implements the capsule binding. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated tree, and the constructor hands those slots to the base
 * class. Setters record one bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock and writes each variable only to the views whose bit is set.
 * A two-way listener copies edits in the CVV field back through setCvv. Bit 0x80 means full
 * refresh: invalidateAll sets it, and every update check tests it together with its own bit.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class ItemPaymentCapsulesBindingImpl extends ItemPaymentCapsulesBinding {

    /**
     * No include table is given to mapBindings. The alert's binding is instead created in the
     * constructor from whatever view lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id reference get slots 9 to 20. Slots 0 to 8 are the views that
        // the binding expressions update. Every slot number here must match the index the private
        // constructor reads, and the array size of 21 passed to mapBindings must be larger than
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_payment_capsules_i_alert, 9);
        sViewsWithIds.put(R.id.item_payment_capsules_ll_credit_or_debit_card_info, 10);
        sViewsWithIds.put(R.id.item_payment_capsules_cv_credit_or_debit_card, 11);
        sViewsWithIds.put(R.id.item_payment_capsules_iv_selected_card_icon, 12);
        sViewsWithIds.put(R.id.item_payment_capsules_cv_container, 13);
        sViewsWithIds.put(R.id.item_payment_capsules_cl_sub_container, 14);
        sViewsWithIds.put(R.id.item_payment_capsules_iv_icon, 15);
        sViewsWithIds.put(R.id.item_payment_capsules_ll_title, 16);
        sViewsWithIds.put(R.id.item_payment_capsules_iv_icon_single, 17);
        sViewsWithIds.put(R.id.item_payment_capsules_iv_end_icon, 18);
        sViewsWithIds.put(com.pellavan.app.R.id.item_payment_capsules_sc_enable, 19);
        sViewsWithIds.put(com.pellavan.app.R.id.item_payment_capsules_tv_error, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This view receives cardNumber in executeBindings and has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Writes the text typed into the CVV field back into the cvv variable
    private androidx.databinding.InverseBindingListener itemPaymentCapsulesEtCvvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // setCvv marks bit 0x8 and schedules a rebind, which writes the same text back to the
            // field. TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // an edit does not loop or move the cursor.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemPaymentCapsulesEtCvv);
            java.lang.String mCvv = ItemPaymentCapsulesBindingImpl.this.mCvv;
            ItemPaymentCapsulesBindingImpl targetBinding = ItemPaymentCapsulesBindingImpl.this;
            if (targetBinding != null) {
                targetBinding.setCvv(callbackArg_0);
            }
        }
    };

    public ItemPaymentCapsulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 21-slot array. Each slot holds the view found for that index, or
        // null when the inflated tree lacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast to the types the base constructor expects. A view of a different class in a
     * slot throws ClassCastException at this point.
     */
    private ItemPaymentCapsulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , bindings[9] != null ? com.pellavan.app.bookingPayment.databinding.CardAlertWithIconBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // These tags were the markers mapBindings used to locate the bound views. Clearing them
        // returns the tag property to ordinary use.
        this.itemPaymentCapsulesEtCvv.setTag(null);
        this.itemPaymentCapsulesTilCvv.setTag(null);
        this.itemPaymentCapsulesTvAmount.setTag(null);
        this.itemPaymentCapsulesTvDisclaimer.setTag(null);
        this.itemPaymentCapsulesTvSubtitle.setTag(null);
        this.itemPaymentCapsulesTvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so that a later lookup or bind on the same view
        // can find this instance.
        setRootTag(root);
        // The first pass after construction therefore writes every variable and installs the CVV
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because bit 0x80 on its own already
                // makes every check in executeBindings pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter that marks a bit, or from invalidateAll, until
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false and leaves
        // every field untouched. A non-null value that is not a String throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (BR.cvvHint == variableId) {
            setCvvHint((java.lang.String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.cardNumber == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (BR.cvv == variableId) {
            setCvv((java.lang.String) variable);
        }
        else if (BR.itemSubtitle == variableId) {
            setItemSubtitle((java.lang.String) variable);
        }
        else if (BR.disclaimer == variableId) {
            setDisclaimer((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.itemTitle == variableId) {
            setItemTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters here share one pattern: store the field, then OR in the variable's bit under the
     * lock, notify observers of the BR id and request a rebind. Taking the lock keeps the bit from
     * being lost to the swap-and-zero in executeBindings, and the views change on the rebind
     * rather than inside the setter.
     */
    @Override
    public void setCvvHint(@Nullable java.lang.String CvvHint) {
        this.mCvvHint = CvvHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cvvHint);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardNumber);
        super.requestRebind();
    }
    @Override
    public void setCvv(@Nullable java.lang.String Cvv) {
        this.mCvv = Cvv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cvv);
        super.requestRebind();
    }
    @Override
    public void setItemSubtitle(@Nullable java.lang.String ItemSubtitle) {
        this.mItemSubtitle = ItemSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSubtitle);
        super.requestRebind();
    }
    @Override
    /** The error text is shown as set (no binding expression reads it). */
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        // The view text changes immediately on the calling thread, and mDirtyFlags is left alone,
        // so hasPendingBindings does not reflect this call.
        this.itemPaymentCapsulesTvError.setText(Error);
    }
    public void setDisclaimer(@Nullable java.lang.String Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.disclaimer);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable java.lang.String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }

    /**
     * The base class was given a local field count of 0, so no observable fields are registered
     * and there is nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed in one locked step, a setter that runs while the
        // views are being updated sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cvvHint = mCvvHint;
        java.lang.String amount = mAmount;
        java.lang.String cardNumber = mCardNumber;
        java.lang.String cvv = mCvv;
        java.lang.String itemSubtitle = mItemSubtitle;
        java.lang.String disclaimer = mDisclaimer;
        java.lang.String itemTitle = mItemTitle;
        // Each mask pairs one variable's bit with the full-refresh bit 0x80. For example, after
        // setAmount alone the flags are 0x2, so valot1 is 0x2 and only the amount view is written.
        // After invalidateAll the flags are 0x80 and every mask is non-zero.
        long valot = dirtyFlags & 0x81L;
        long valot1 = dirtyFlags & 0x82L;
        long valot2 = dirtyFlags & 0x84L;
        long valot4 = dirtyFlags & 0x90L;
        long valot5 = dirtyFlags & 0xa0L;
        long valot6 = dirtyFlags & 0xc0L;

        // cvv gets no local mask variable but follows the same rule, with its bit 0x8 combined
        // with 0x80.
        if (((dirtyFlags & 0x88L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentCapsulesEtCvv, cvv);
        }
        // Only a full refresh installs the watcher that drives the inverse listener. A rebind
        // caused by a single setter leaves the existing watcher in place.
        if (((dirtyFlags & 0x80L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemPaymentCapsulesEtCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemPaymentCapsulesEtCvvandroidTextAttrChanged);
        }
        if ((valot!= 0)) {
            // The CVV hint is set on the TextInputLayout, not on the edit text inside it.
            this.itemPaymentCapsulesTilCvv.setHint(cvvHint);
        }
        if ((valot1!= 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentCapsulesTvAmount, amount);
        }
        if ((valot5!= 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentCapsulesTvDisclaimer, disclaimer);
        }
        if ((valot4!= 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentCapsulesTvSubtitle, itemSubtitle);
        }
        if ((valot6!= 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentCapsulesTvTitle, itemTitle);
        }
        if ((valot2!= 0)) {
            // The card number goes to the unnamed bound TextView in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvvHint
        flag 1 (0x2L): amount
        flag 2 (0x4L): cardNumber
        flag 3 (0x8L): cvv
        flag 4 (0x10L): itemSubtitle
        flag 5 (0x20L): disclaimer
        flag 6 (0x40L): itemTitle
        flag 7 (0x80L): null
    flag mapping end*/
}
