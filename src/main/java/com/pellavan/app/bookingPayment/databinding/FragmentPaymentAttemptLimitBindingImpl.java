/*
 * Implements the payment-attempt-limit binding by mapping the inflated views into an array of
 * slots and tracking which text variables changed in a bit mask. Each setter stores its value,
 * sets one bit, notifies observers and requests a rebind. executeBindings later takes and clears
 * the mask and writes to a view only when its variable's bit, or the full-invalidate bit, is set.
 * The constructor resolves the views, then calls invalidateAll so that the first pass writes every
 * view. The mask is read and changed only under the instance lock.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;

public class FragmentPaymentAttemptLimitBindingImpl extends FragmentPaymentAttemptLimitBinding {

    /**
     * Null, so this layout's two includes are bound by hand in the constructor from slots 10 and
     * 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which array slot each of these id-bearing views goes into: the
        // last-attempt include to 10, the close icon to 12 and the call-to-action row to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_attempt_limit_i_last_attempt_message, 10);
        sViewsWithIds.put(R.id.fragment_payment_attempt_limit_iv_close, 12);
        sViewsWithIds.put(R.id.fragment_payment_attempt_limit_ll_call_to_action, 13);
    }
    /**
     * One bit per variable: 0x1 contactUsMessage, 0x2 checkListTitle, 0x4 buttonText, 0x8
     * cardNumber, 0x10 cardOwnerName, 0x20 title, 0x40 cardAddress, 0x80 ctaText; 0x100 means
     * everything. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final RecyclerDividerBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentPaymentAttemptLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, as filled by mapBindings from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentAttemptLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll container at the root, slot 1 the sub container and slot 7 the
        // try-again button; slot 10 may be empty, which leaves the include null.
        super(bindingComponent, root, 0
            , bindings[10] != null ? com.pellavan.app.bookingPayment.databinding.CardAlertWithIconBinding.bind((View) bindings[10]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tag each bound view carried from the layout once it has been located.
        this.fragmentPaymentAttemptLimitLlSubContainer.setTag(null);
        this.fragmentPaymentAttemptLimitMbTryAgain.setTag(null);
        this.fragmentPaymentAttemptLimitNsvMainContainer.setTag(null);
        // Null when slot 11 is empty; otherwise the divider include is wrapped in its own binding.
        this.mboundView1 = bindings[11] != null ? RecyclerDividerBinding.bind((View) bindings[11]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, so every view gets its text
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x100 alone passes every check in
                // executeBindings, since each mask there includes it. For example, 0x100 & 0x101
                // is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value that has been set but not yet written to its view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an id that is not one of the eight returns false
     * and changes nothing. A non-String value fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contactUsMessage == variableId) {
            setContactUsMessage((java.lang.String) variable);
        }
        else if (BR.checkListTitle == variableId) {
            setCheckListTitle((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.cardNumber == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (BR.cardOwnerName == variableId) {
            setCardOwnerName((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.cardAddress == variableId) {
            setCardAddress((java.lang.String) variable);
        }
        else if (BR.ctaText == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsMessage(@Nullable java.lang.String ContactUsMessage) {
        this.mContactUsMessage = ContactUsMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactUsMessage);
        super.requestRebind();
    }
    @Override
    public void setCheckListTitle(@Nullable java.lang.String CheckListTitle) {
        this.mCheckListTitle = CheckListTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkListTitle);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardNumber);
        super.requestRebind();
    }
    @Override
    public void setCardOwnerName(@Nullable java.lang.String CardOwnerName) {
        this.mCardOwnerName = CardOwnerName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardOwnerName);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCardAddress(@Nullable java.lang.String CardAddress) {
        this.mCardAddress = CardAddress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cardAddress);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ctaText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (a local field count of 0), there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the mask is cleared, so each view gets the newest stored value.
        java.lang.String contactUsMessage = mContactUsMessage;
        java.lang.String checkListTitle = mCheckListTitle;
        java.lang.String buttonText = mButtonText;
        java.lang.String cardNumber = mCardNumber;
        java.lang.String cardOwnerName = mCardOwnerName;
        java.lang.String title = mTitle;
        java.lang.String cardAddress = mCardAddress;
        java.lang.String ctaText = mCtaText;

        // Each view is written only when its own bit or 0x100 is set. For example, after only
        // setTitle the mask is 0x20; 0x20 & 0x120 is nonzero, so only mboundView2 changes.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contactUsMessage);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkListTitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardNumber);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardOwnerName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardAddress);
        }
        // The button takes its text through the TextView adapter because MaterialButton extends
        // TextView.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPaymentAttemptLimitMbTryAgain, buttonText);
        }
        // 0x180 combines ctaText's 0x80 with the full-invalidate bit.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctaText);
        }
    }
}
