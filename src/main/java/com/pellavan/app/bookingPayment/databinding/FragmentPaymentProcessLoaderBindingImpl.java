/*
 * Implements the payment loader binding by recording which of its five string variables changed in
 * a long bit mask, mDirtyFlags, and writing only those values to their views when executeBindings
 * runs. Each setter stores its value, ORs in its own bit under the object's lock, notifies
 * property observers and asks for a rebind; setVariable routes a BR id to the matching setter.
 * executeBindings copies and clears the mask in one locked step. It then sends button text, result
 * and payment result description through setTextOrGone, and title and payment methods label
 * through the standard setText adapter. Bit 0x20 means a full refresh and is set by invalidateAll,
 * so the first pass writes every view.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class FragmentPaymentProcessLoaderBindingImpl extends FragmentPaymentProcessLoaderBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6 to 11 of the bindings
        // array. Slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_process_loader_nsv_main_container, 6);
        sViewsWithIds.put(R.id.fragment_payment_process_loader_ll_title, 7);
        sViewsWithIds.put(R.id.fragment_payment_process_loader_lav_animation, 8);
        sViewsWithIds.put(R.id.fragment_payment_process_loader_ll_result_data, 9);
        sViewsWithIds.put(R.id.fragment_payment_process_loader_rv_reservation_summary, 10);
        sViewsWithIds.put(R.id.fragment_payment_process_loader_rv_payment_methods, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views with no public field in the base class: slot 3 shows the payment result
     * description and slot 5 the payment methods label.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the view tree once and fills a 12-slot array. Slots 0 to 5 are found
     * through binding tags and slots 6 to 11 through sViewsWithIds.
     */
    public FragmentPaymentProcessLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentProcessLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.fragmentPaymentProcessLoaderBContinue.setTag(null);
        this.fragmentPaymentProcessLoaderTvResult.setTag(null);
        this.fragmentPaymentProcessLoaderTvTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to its root, so DataBindingUtil.getBinding(root) can later return it.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules a rebind, so the first executeBindings
        // writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone is enough: each check in
                // executeBindings includes it, for example 0x20 & 0x22 is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only that the mask is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the BR id with each variable in turn. An unknown id returns false instead of
        // throwing, while a known id given a non-String value fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.paymentResultDescription == variableId) {
            setPaymentResultDescription((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.result == variableId) {
            setResult((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.paymentMethodsLabel == variableId) {
            setPaymentMethodsLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentResultDescription(@Nullable String PaymentResultDescription) {
        this.mPaymentResultDescription = PaymentResultDescription;
        synchronized(this) {
            // The lock keeps this read-modify-write from interleaving with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(BR.paymentResultDescription);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethodsLabel(@Nullable String PaymentMethodsLabel) {
        this.mPaymentMethodsLabel = PaymentMethodsLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paymentMethodsLabel);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable object is bound and there is nothing to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setter that runs during this method sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a view may receive a value newer than
        // the snapshot, and the next pass writes it again.
        java.lang.String paymentResultDescription = mPaymentResultDescription;
        java.lang.String buttonText = mButtonText;
        java.lang.String result = mResult;
        java.lang.String title = mTitle;
        java.lang.String paymentMethodsLabel = mPaymentMethodsLabel;

        // Example: after setButtonText alone the mask is 0x2. 0x2 & 0x22 is nonzero, so only the
        // button is written, and the other four checks all give zero.
        if ((dirtyFlags & 0x22L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.TextViewBindingAdapterKt.setTextOrGone(this.fragmentPaymentProcessLoaderBContinue, buttonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.TextViewBindingAdapterKt.setTextOrGone(this.fragmentPaymentProcessLoaderTvResult, result);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title, like the payment methods label below, uses the library setText instead of
            // setTextOrGone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPaymentProcessLoaderTvTitle, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.TextViewBindingAdapterKt.setTextOrGone(this.mboundView3, paymentResultDescription);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentMethodsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentResultDescription
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): result
        flag 3 (0x8L): title
        flag 4 (0x10L): paymentMethodsLabel
        flag 5 (0x20L): null
    flag mapping end*/
}
