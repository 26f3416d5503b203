/*
 * Connects the payment screen's inflated layout to the objects it binds. It finds the views once,
 * hands them to the parent binding, and keeps two live bindings: the CVV field text and a
 * card-type image. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock and applies only the bindings whose bits
 * were set. The CVV text is two-way: the model's value flows into the field, and edits flow back
 * into the view model's LiveData through the inverse listener, while the included progress
 * indicator binding is invalidated, checked and executed along with this one.
 */
package com.pellavan.app.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pellavan.app.payment.BR;
import com.pellavan.app.payment.R;

public class PaymentFragmentBindingImpl extends PaymentFragmentBinding  {

    /**
     * Describes the layouts included in this one; the included bindings are created while views
     * are mapped and stored in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 52 slots, indices 0 to 51, which is the same array the private constructor
        // reads with indices up to 51.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The root layout (slot 0) holds one include, and its binding lands in slot 4, which the
        // constructor passes on as the progress indicator binding.
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {4},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Each view found by this id is stored at the paired slot. Slots 0 to 2 are absent here
        // because those views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_fragment_material_toolbar, 3);
        sViewsWithIds.put(R.id.payment_fragment_nsv, 5);
        sViewsWithIds.put(R.id.payment_fragment_tv_payment_method, 6);
        sViewsWithIds.put(R.id.payment_fragment_cv_new_payment_method, 7);
        sViewsWithIds.put(R.id.payment_fragment_iv_new, 8);
        sViewsWithIds.put(R.id.payment_fragment_tv_new_payment_method, 9);
        sViewsWithIds.put(R.id.payment_fragment_iv_add_payment_method, 10);
        sViewsWithIds.put(R.id.payment_fragment_cv_cash, 11);
        sViewsWithIds.put(R.id.payment_fragment_iv_cash, 12);
        sViewsWithIds.put(R.id.payment_fragment_tv_cash, 13);
        sViewsWithIds.put(R.id.payment_fragment_iv_cash_right_arrow, 14);
        sViewsWithIds.put(R.id.payment_fragment_cv_new_card, 15);
        sViewsWithIds.put(R.id.payment_fragment_ll_new_card_data, 16);
        sViewsWithIds.put(R.id.payment_fragment_tv_new_card_number, 17);
        sViewsWithIds.put(R.id.payment_fragment_tv_new_card_deferred_payments, 18);
        sViewsWithIds.put(R.id.payment_fragment_iv_new_card_right_arrow, 19);
        sViewsWithIds.put(R.id.payment_fragment_ll_card, 20);
        sViewsWithIds.put(R.id.payment_fragment_til_card_number, 21);
        sViewsWithIds.put(R.id.payment_fragment_et_card_number, 22);
        sViewsWithIds.put(R.id.payment_fragment_til_cvv, 23);
        sViewsWithIds.put(R.id.payment_fragment_cv_billing, 24);
        sViewsWithIds.put(R.id.payment_fragment_iv_docs, 25);
        sViewsWithIds.put(R.id.payment_fragment_tv_billing, 26);
        sViewsWithIds.put(R.id.payment_fragment_tv_billing_address, 27);
        sViewsWithIds.put(R.id.payment_fragment_iv_billing_right_arrow, 28);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_deferred_payments, 29);
        sViewsWithIds.put(R.id.payment_fragment_cv_viva_cash, 30);
        sViewsWithIds.put(R.id.payment_fragment_iv_money_symbol, 31);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_viva_cash, 32);
        sViewsWithIds.put(R.id.payment_fragment_tv_viva_cash_money, 33);
        sViewsWithIds.put(R.id.payment_fragment_switch_viva_cash, 34);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_scotia, 35);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_subtotal, 36);
        sViewsWithIds.put(R.id.payment_fragment_tv_subtotal, 37);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_viva_cash_total, 38);
        sViewsWithIds.put(R.id.payment_fragment_tv_viva_cash_total, 39);
        sViewsWithIds.put(R.id.payment_fragment_btn_payment_options, 40);
        sViewsWithIds.put(R.id.payment_fragment_tv_money_symbol, 41);
        sViewsWithIds.put(R.id.payment_fragment_tv_total, 42);
        sViewsWithIds.put(R.id.payment_fragment_tv_currency, 43);
        sViewsWithIds.put(R.id.payment_fragment_tv_total_with_copy, 44);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_taxes, 45);
        sViewsWithIds.put(R.id.payment_fragment_tv_taxes, 46);
        sViewsWithIds.put(R.id.payment_fragment_tv_label_booking_fees, 47);
        sViewsWithIds.put(R.id.payment_fragment_tv_booking_fees, 48);
        sViewsWithIds.put(R.id.payment_fragment_wv_privacy, 49);
        sViewsWithIds.put(R.id.payment_fragment_ll_btn, 50);
        sViewsWithIds.put(R.id.payment_fragment_btn_pay, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    private InverseBindingListener paymentFragmentEtCvvTextAttrChanged = new InverseBindingListener() {
        // Runs when the CVV field's text changes and writes the new string into
        // viewModel.cvvLiveData. The LiveData update marks flag 0x1, and the rebind that follows
        // pushes the same string back into the field; TextViewBindingAdapter.setText leaves the
        // field alone when the contents are unchanged, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.cvvLiveData.getValue()
            //         is viewModel.cvvLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentFragmentEtCvv);
            // viewModel
            com.pellavan.app.payment.presentation.PaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cvvLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvLiveData = null;
            // viewModel.cvvLiveData != null
            boolean viewModelCvvLiveDataJavaLangObjectNull = false;



            // With no view model, or with the view model returning a null LiveData, the edit is
            // simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCvvLiveData = viewModel.getCvvLiveData();

                viewModelCvvLiveDataJavaLangObjectNull = (viewModelCvvLiveData) != (null);
                if (viewModelCvvLiveDataJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which holds here
                    // because text watchers fire on the UI thread.
                    viewModelCvvLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps every view of the root into a 52-slot array in one pass, then delegates to the private
     * constructor that casts the slots.
     */
    public PaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private PaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the parent how many local fields are observed: slot 0 is the CVV LiveData
        // and slot 1 is the included progress indicator. Slot 3 is wrapped with its own bind call
        // only when the view exists.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[4]
            , bindings[3] != null ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.webkit.WebView) bindings[49]
            );
        // The root and the views in slots 1 and 2 were located through tags, so those tags are
        // cleared once the views are captured.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.paymentFragmentEtCvv.setTag(null);
        this.paymentFragmentIvNewCardType.setTag(null);
        // Registers the include as a child so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.paymentFragmentMaterialProgressInclude);
        setRootTag(root);
        // Sets flag 0x20 so the first executeBindings applies every binding and installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * A full refresh: it replaces all pending bits with 0x20 and also invalidates the include
     * before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already takes in every binding; each mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        paymentFragmentMaterialProgressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included one has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentFragmentMaterialProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; it returns false for ids this layout does not declare, so
     * callers can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentMethods == variableId) {
            setPaymentMethods((com.pellavan.app.payment_methods.domain.entity.PaymentMethod) variable);
        }
        else if (BR.newCardModel == variableId) {
            setNewCardModel((com.pellavan.app.shared.payment.domain.entity.NewCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.payment.presentation.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethods(@Nullable com.pellavan.app.payment_methods.domain.entity.PaymentMethod PaymentMethods) {
        this.mPaymentMethods = PaymentMethods;
    }
    /**
     * Marks flag 0x8, which drives only the card-type image, and schedules a rebind. The
     * property-change notice lets observers of this binding see the new card model.
     */
    @Override
    public void setNewCardModel(@Nullable com.pellavan.app.shared.payment.domain.entity.NewCard NewCardModel) {
        this.mNewCardModel = NewCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newCardModel);
        super.requestRebind();
    }
    /**
     * Marks flag 0x10 so the next pass re-reads cvvLiveData from the new view model and moves the
     * LiveData observation onto it.
     */
    @Override
    public void setViewModel(@Nullable com.pellavan.app.payment.presentation.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData observation depends on a lifecycle owner, so the include receives the same owner
     * this binding gets.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentFragmentMaterialProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks for the observed local fields; a true return marks this binding
     * dirty, and slot ids other than 0 and 1 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCvvLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentFragmentMaterialProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts, which is how a LiveData value update is reported here. It sets
     * flag 0x1 so the next pass re-reads the CVV value.
     */
    private boolean onChangeViewModelCvvLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvvLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x2 for a whole-object change of the include; no binding in this class tests that
     * bit.
     */
    private boolean onChangePaymentFragmentMaterialProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding PaymentFragmentMaterialProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask that combines its source flags with the full-refresh flag 0x20. For
     * example, 0x28 covers the card model (0x8) or a full refresh, and 0x31 covers the LiveData
     * value (0x1), the view model (0x10) or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means changes that arrive during
            // this pass set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.shared.payment.domain.entity.NewCard newCardModel = mNewCardModel;
        java.lang.String viewModelCvvLiveDataGetValue = null;
        com.pellavan.app.enumerations.presentation.CardType newCardModelCardType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvLiveData = null;
        com.pellavan.app.payment.presentation.PaymentViewModel viewModel = mViewModel;

        // A null card model leaves the card type null, and that null is still passed to the image
        // adapter below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (newCardModel != null) {
                    // read newCardModel.cardType
                    newCardModelCardType = newCardModel.getCardType();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cvvLiveData
                    viewModelCvvLiveData = viewModel.getCvvLiveData();
                }
                // Runs even when the LiveData is null, so a new or missing view model drops the
                // observation of the old LiveData before any new one is observed.
                updateLiveDataRegistration(0, viewModelCvvLiveData);


                if (viewModelCvvLiveData != null) {
                    // read viewModel.cvvLiveData.getValue()
                    viewModelCvvLiveDataGetValue = viewModelCvvLiveData.getValue();
                }
        }
        // A null view model or LiveData sets the field text to null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentFragmentEtCvv, viewModelCvvLiveDataGetValue);
        }
        // The text watcher carrying the inverse listener is attached only when 0x20 is set, that
        // is after invalidateAll, rather than on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentFragmentEtCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentFragmentEtCvvTextAttrChanged);
        }
        // Shows the drawable chosen for the card type in the image in slot 1.
        if ((dirtyFlags & 0x28L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.setupPaymentMethodsDrawableFromCardType(this.paymentFragmentIvNewCardType, newCardModelCardType);
        }
        // Runs the include's pending bindings at the end of this pass, so both update in the same
        // frame.
        executeBindingsOn(paymentFragmentMaterialProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cvvLiveData
        flag 1 (0x2L): paymentFragmentMaterialProgressInclude
        flag 3 (0x8L): newCardModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
