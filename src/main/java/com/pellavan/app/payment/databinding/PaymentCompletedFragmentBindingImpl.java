/*
 * Binds the payment-completed screen's Doters card to PaymentCompletedViewModel and also hosts a
 * progress include. The constructor maps 28 view slots, keeps the two includes as child bindings
 * and calls invalidateAll, which schedules the first executeBindings. setViewModel sets a bit in
 * mDirtyFlags, and each observed LiveData sets one through onFieldChange. executeBindings takes
 * and clears those bits, re-reads the five LiveData, re-registers them in slots 0–4 and pushes
 * only the values whose bits are set into the Doters include. Both includes are then flushed, and
 * a change inside an include triggers only that flush.
 */
package com.pellavan.app.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.payment.BR;
import com.pellavan.app.payment.R;

/**
 * payment_completed_fragment: the Doters card (include) takes the view model's Doters type, totals and
 * copies, and shows while dotersVisibility is true.
 */
public class PaymentCompletedFragmentBindingImpl extends PaymentCompletedFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count passed to mapBindings, covering indices 0 to 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 1, the LinearLayout, contains both includes: progress_indicator lands in slot 2 and
        // item_full_doters_view in slot 3, and the constructor casts those slots to the include
        // bindings.
        sIncludes.setIncludes(1,
            new String[] {"progress_indicator", "item_full_doters_view"},
            new int[] {2, 3},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator,
                com.pellavan.app.doters.R.layout.item_full_doters_view});
        // Views with ids take slots 4 to 27, and the constructor casts each slot in this same
        // order, so adding a view means changing both this map and the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_completed_fragment_btn_done, 4);
        sViewsWithIds.put(R.id.payment_completed_fragment_btn_options, 5);
        sViewsWithIds.put(R.id.payment_completed_fragment_cl_header, 6);
        sViewsWithIds.put(R.id.payment_completed_fragment_cl_purchase_summary, 7);
        sViewsWithIds.put(R.id.payment_completed_fragment_divider, 8);
        sViewsWithIds.put(R.id.payment_completed_fragment_dollar_sign, 9);
        sViewsWithIds.put(R.id.payment_completed_fragment_iv_background, 10);
        sViewsWithIds.put(R.id.payment_completed_fragment_iv_success, 11);
        sViewsWithIds.put(R.id.payment_completed_fragment_ll_btn, 12);
        sViewsWithIds.put(R.id.payment_completed_fragment_ll_payments_made, 13);
        sViewsWithIds.put(R.id.payment_completed_fragment_rv_cards, 14);
        sViewsWithIds.put(R.id.payment_completed_fragment_rv_charges, 15);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_booking_fees, 16);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_currency, 17);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_label_booking_fees, 18);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_label_message, 19);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_label_success, 20);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_label_taxes, 21);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_payments_made, 22);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_purchase_summary, 23);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_taxes, 24);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_total, 25);
        sViewsWithIds.put(R.id.payment_completed_fragment_tv_total_divided, 26);
        sViewsWithIds.put(R.id.payment_completed_fragment_view, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills an array of 28 slots, using sIncludes and sViewsWithIds to
     * decide where each view or include goes.
     */
    public PaymentCompletedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PaymentCompletedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields, slots 0 to 6, which are exactly the ids
        // onFieldChange accepts.
        super(bindingComponent, root, 7
            , (com.pellavan.app.doters.databinding.ItemFullDotersViewBinding) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds and are found through their tags, which are
        // cleared once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are registered as contained bindings of this one before invalidateAll
        // reaches them.
        setContainedBinding(this.paymentCompletedFragmentProgressInclude);
        setContainedBinding(this.paymentCompletedDotersView);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, yet every mask in executeBindings contains 0x100, so the
                // next pass reads and applies all five values.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their own bindings rerun in the flush at the end of
        // executeBindings.
        paymentCompletedFragmentProgressInclude.invalidateAll();
        paymentCompletedDotersView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either include still has bits to apply; its own flags are checked
     * under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentCompletedFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (paymentCompletedDotersView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and changes nothing, and a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.payment.presentation.paymentCompleted.PaymentCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellavan.app.payment.presentation.paymentCompleted.PaymentCompletedViewModel ViewModel) {
        // Flag 7 is in every executeBindings mask, so a new view model, or null, re-reads and
        // re-registers all five LiveData; with null, the Doters include gets nulls and the card
        // goes GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The includes get the same owner, so the LiveData they observe follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentCompletedFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
        paymentCompletedDotersView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A local field outside 0–6, or a change reported for a single property instead of BR._all,
     * returns false and leaves the flags untouched. Example: slot 1 firing sets 0x2 and returns
     * true, which asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4: the view model's LiveData; 5 and 6: the two includes.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.pellavan.app.payment.presentation.paymentCompleted.PaymentCompletedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.pellavan.app.doters.data.DotersInfoType> viewModelDotersType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTotalDoters = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelEarnedDoters = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pellavan.app.contentful.domain.entity.Copy>> viewModelCopiesLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDotersVisibility = null;
        com.pellavan.app.doters.data.DotersInfoType type = null;
        java.lang.Double total = null;
        java.lang.Double earned = null;
        java.util.List<com.pellavan.app.contentful.domain.entity.Copy> copies = null;
        // This stays the result when the LiveData is missing or holds null or false; only
        // Boolean.TRUE shows the card.
        int dotersVisibility = android.view.View.GONE;

        // 0x19f covers flags 0–4, 7 and 8 but not the include flags 5 and 6, so an include change
        // alone skips this reading step.
        if ((dirtyFlags & 0x19fL) != 0) {
            if (viewModel != null) {
                viewModelDotersType = viewModel.getDotersType();
                viewModelTotalDoters = viewModel.getTotalDoters();
                viewModelEarnedDoters = viewModel.getEarnedDoters();
                viewModelCopiesLiveData = viewModel.getCopiesLiveData();
                viewModelDotersVisibility = viewModel.getDotersVisibility();
            }
            // Each LiveData is observed in its fixed slot, where a null registration drops the
            // previous observer and a new LiveData replaces it, so these slots must match the flag
            // mapping.
            updateLiveDataRegistration(0, viewModelDotersType);
            updateLiveDataRegistration(1, viewModelTotalDoters);
            updateLiveDataRegistration(2, viewModelEarnedDoters);
            updateLiveDataRegistration(3, viewModelCopiesLiveData);
            updateLiveDataRegistration(4, viewModelDotersVisibility);
            if (viewModelDotersType != null) type = viewModelDotersType.getValue();
            if (viewModelTotalDoters != null) total = viewModelTotalDoters.getValue();
            if (viewModelEarnedDoters != null) earned = viewModelEarnedDoters.getValue();
            if (viewModelCopiesLiveData != null) copies = viewModelCopiesLiveData.getValue();
            if (viewModelDotersVisibility != null && Boolean.TRUE.equals(viewModelDotersVisibility.getValue())) {
                dotersVisibility = android.view.View.VISIBLE;
            }
        }
        // Each setter below fires when its own LiveData flag, flag 7 or flag 8 is set. Example: a
        // change only to totalDoters gives dirtyFlags 0x2; 0x19f matches, so all values are read,
        // but only 0x182 matches among the masks below, so only setTotal runs.
        if ((dirtyFlags & 0x181L) != 0) {
            this.paymentCompletedDotersView.setType(type);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.paymentCompletedDotersView.setTotal(total);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.paymentCompletedDotersView.setEarned(earned);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.paymentCompletedDotersView.setCopies(copies);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Visibility is set on the include's root view rather than through a variable of the
            // include.
            this.paymentCompletedDotersView.getRoot().setVisibility(dotersVisibility);
        }
        // The includes flush after their variables are set, so the Doters card binds the values of
        // this same pass.
        executeBindingsOn(paymentCompletedFragmentProgressInclude);
        executeBindingsOn(paymentCompletedDotersView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dotersType
        flag 1 (0x2L): viewModel.totalDoters
        flag 2 (0x4L): viewModel.earnedDoters
        flag 3 (0x8L): viewModel.copiesLiveData
        flag 4 (0x10L): viewModel.dotersVisibility
        flag 5 (0x20L): paymentCompletedDotersView
        flag 6 (0x40L): paymentCompletedFragmentProgressInclude
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
