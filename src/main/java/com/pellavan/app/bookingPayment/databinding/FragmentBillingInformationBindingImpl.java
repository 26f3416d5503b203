/*
 * Binds a billing-information form to a BillingInformationViewModel in both directions. Values
 * from the view model's address, email, town and zip code LiveData are pushed into four text
 * fields, and edits in those fields are written back into the same MutableLiveData. All pending
 * work is tracked in the bit mask mDirtyFlags: the setter and the LiveData change callbacks set
 * bits under the instance lock and schedule a rebind. executeBindings then takes and clears the
 * mask, re-reads only the LiveData whose bits are set, and updates the matching fields. An
 * included progress indicator binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class FragmentBillingInformationBindingImpl extends FragmentBillingInformationBinding  {

    /**
     * Describes one included layout: slot 8, placed inside the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the count passed to mapBindings in the public constructor, which is
        // the highest slot used (18) plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The included progress_indicator layout comes from the resources module and fills slot 8,
        // which the constructor casts to ProgressIndicatorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {8},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Maps view ids to their slot in the bindings array. The constructor casts bindings[n] by
        // these slots, so each entry here must agree with the cast there; for example, the
        // continue button id maps to 18 and bindings[18] is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_billing_information_material_toolbar, 6);
        sViewsWithIds.put(R.id.fragment_billing_information_i_phone_number, 7);
        sViewsWithIds.put(R.id.fragment_billing_information_til_address, 9);
        sViewsWithIds.put(R.id.fragment_billing_information_til_country, 10);
        sViewsWithIds.put(R.id.fragment_billing_information_actv_country, 11);
        sViewsWithIds.put(R.id.fragment_billing_information_til_city, 12);
        sViewsWithIds.put(R.id.fragment_billing_information_actv_city, 13);
        sViewsWithIds.put(R.id.fragment_billing_information_til_town, 14);
        sViewsWithIds.put(R.id.fragment_billing_information_til_zip_code, 15);
        sViewsWithIds.put(R.id.fragment_billing_information_til_email, 16);
        sViewsWithIds.put(R.id.fragment_billing_infromation_ll_button, 17);
        sViewsWithIds.put(R.id.fragment_billing_infromation_btn_continue, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentBillingInformationEtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the address field's current text into the address LiveData. If the view model or
        // its LiveData is null, nothing is written. setValue is the main-thread LiveData setter,
        // so this runs from the field's text watcher on the UI thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLiveData().value
            //         is viewModel.getAddressLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentBillingInformationEtAddress);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAddressLiveData() != null
            boolean viewModelAddressLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = viewModel.getAddressLiveData();

                viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
                if (viewModelAddressLiveDataJavaLangObjectNull) {




                    viewModelAddressLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for the email field and the email LiveData; a null
     * view model or null LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener fragmentBillingInformationEtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailLiveData().value
            //         is viewModel.getEmailLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentBillingInformationEtEmail);
            // localize variables for thread safety
            // viewModel.getEmailLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
            // viewModel
            com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel viewModel = mViewModel;
            // viewModel.getEmailLiveData() != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailLiveData = viewModel.getEmailLiveData();

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {




                    viewModelEmailLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the town field into the town LiveData, with the same null guards.
     */
    private androidx.databinding.InverseBindingListener fragmentBillingInformationEtTownandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTownLiveData().value
            //         is viewModel.getTownLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentBillingInformationEtTown);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel viewModel = mViewModel;
            // viewModel.getTownLiveData() != null
            boolean viewModelTownLiveDataJavaLangObjectNull = false;
            // viewModel.getTownLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTownLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTownLiveData = viewModel.getTownLiveData();

                viewModelTownLiveDataJavaLangObjectNull = (viewModelTownLiveData) != (null);
                if (viewModelTownLiveDataJavaLangObjectNull) {




                    viewModelTownLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the zip code field into the zip code LiveData, with the same null guards.
     */
    private androidx.databinding.InverseBindingListener fragmentBillingInformationEtZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getZipCodeLiveData().value
            //         is viewModel.getZipCodeLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentBillingInformationEtZipCode);
            // localize variables for thread safety
            // viewModel.getZipCodeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeLiveData = null;
            // viewModel
            com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel viewModel = mViewModel;
            // viewModel.getZipCodeLiveData() != null
            boolean viewModelZipCodeLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCodeLiveData = viewModel.getZipCodeLiveData();

                viewModelZipCodeLiveDataJavaLangObjectNull = (viewModelZipCodeLiveData) != (null);
                if (viewModelZipCodeLiveDataJavaLangObjectNull) {




                    viewModelZipCodeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array, placing included layouts
     * by sIncludes and id-tagged views by sViewsWithIds.
     */
    public FragmentBillingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 matches the observed slots 0 to 4 handled in onFieldChange. Slots
     * 6 and 7 hold plain views that are wrapped here through their binding class's bind, or left
     * null when the view is absent.
     */
    private FragmentBillingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (bindings[7] != null) ? com.pellavan.app.resources.databinding.PhoneNumberFieldBinding.bind((View) bindings[7]) : null
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[8]
            , (bindings[6] != null) ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((View) bindings[6]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Resets the tags of the views that carry bindings, now that mapping has located them.
        this.fragmentBillingInformationClForm.setTag(null);
        this.fragmentBillingInformationEtAddress.setTag(null);
        this.fragmentBillingInformationEtEmail.setTag(null);
        this.fragmentBillingInformationEtTown.setTag(null);
        this.fragmentBillingInformationEtZipCode.setTag(null);
        // Registers the progress indicator binding as a child, so it is tracked with this binding.
        setContainedBinding(this.fragmentBillingInformationIclProgressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40). Every LiveData test mask in executeBindings (0x62, 0x64, 0x68,
     * 0x70) contains 0x40, and installing the watchers is gated on 0x40 alone, so this forces a
     * complete pass. The child binding is invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        fragmentBillingInformationIclProgressBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask has any bit set or the included progress binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentBillingInformationIclProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which appears in all four LiveData masks. A new or null view model
     * therefore makes the next pass re-read and re-register every LiveData; with null, every field
     * value read is null.
     */
    public void setViewModel(@Nullable com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding, so both observe LiveData under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentBillingInformationIclProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id. Ids 1 to 4 match the slots passed to
     * updateLiveDataRegistration, and 0 is the progress include. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBillingInformationIclProgressBar((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelZipCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTownLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks flag 0 (0x1) and reports that a rebind is needed; other
     * field ids are ignored.
     */
    private boolean onChangeFragmentBillingInformationIclProgressBar(com.pellavan.app.resources.databinding.ProgressIndicatorBinding FragmentBillingInformationIclProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2). For example, a zip code change leaves mask 0x2, so in executeBindings
     * only the 0x62 checks pass and only the zip code field is refreshed.
     */
    private boolean onChangeViewModelZipCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4) for a town LiveData change.
     */
    private boolean onChangeViewModelTownLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 3 (0x8) for an email LiveData change.
     */
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 4 (0x10) for an address LiveData change.
     */
    private boolean onChangeViewModelAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the mask in one locked step, so changes arriving during this pass set bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = null;
        com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTownLiveData = null;
        java.lang.String viewModelAddressLiveDataValue = null;
        java.lang.String viewModelTownLiveDataValue = null;
        java.lang.String viewModelEmailLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelZipCodeLiveDataValue = null;

        // 0x62 is the zip code bit 0x2, the view model bit 0x20 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.zipCodeLiveData
                    viewModelZipCodeLiveData = viewModel.getZipCodeLiveData();
                }
                // Re-registers slot 1 on each qualifying pass, so a replaced LiveData object
                // becomes the observed one.
                updateLiveDataRegistration(1, viewModelZipCodeLiveData);


                if (viewModelZipCodeLiveData != null) {
                    // read viewModel.zipCodeLiveData.value
                    viewModelZipCodeLiveDataValue = viewModelZipCodeLiveData.getValue();
                }
        }
        // 0x64 is the town bit 0x4 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.townLiveData
                    viewModelTownLiveData = viewModel.getTownLiveData();
                }
                updateLiveDataRegistration(2, viewModelTownLiveData);


                if (viewModelTownLiveData != null) {
                    // read viewModel.townLiveData.value
                    viewModelTownLiveDataValue = viewModelTownLiveData.getValue();
                }
        }
        // 0x68 is the email bit 0x8 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    viewModelEmailLiveData = viewModel.getEmailLiveData();
                }
                updateLiveDataRegistration(3, viewModelEmailLiveData);


                if (viewModelEmailLiveData != null) {
                    // read viewModel.emailLiveData.value
                    viewModelEmailLiveDataValue = viewModelEmailLiveData.getValue();
                }
        }
        // 0x70 is the address bit 0x10 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addressLiveData
                    viewModelAddressLiveData = viewModel.getAddressLiveData();
                }
                updateLiveDataRegistration(4, viewModelAddressLiveData);


                if (viewModelAddressLiveData != null) {
                    // read viewModel.addressLiveData.value
                    viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The TextViewBindingAdapter setter leaves the field untouched when the text is
            // unchanged, which keeps a write-back from the watcher from echoing back into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBillingInformationEtAddress, viewModelAddressLiveDataValue);
        }
        // Watchers are attached only when flag 6 is set, that is after invalidateAll, and not on
        // ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentBillingInformationEtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentBillingInformationEtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentBillingInformationEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentBillingInformationEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentBillingInformationEtTown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentBillingInformationEtTownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentBillingInformationEtZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentBillingInformationEtZipCodeandroidTextAttrChanged);
        }
        // Email field refresh, gated by the same 0x68 mask that read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBillingInformationEtEmail, viewModelEmailLiveDataValue);
        }
        // Town field refresh, gated by the same 0x64 mask that read its value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBillingInformationEtTown, viewModelTownLiveDataValue);
        }
        // Zip code field refresh, gated by the same 0x62 mask that read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentBillingInformationEtZipCode, viewModelZipCodeLiveDataValue);
        }
        // The included progress binding runs after this binding's own updates.
        executeBindingsOn(fragmentBillingInformationIclProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBillingInformationIclProgressBar
        flag 1 (0x2L): viewModel.zipCodeLiveData
        flag 2 (0x4L): viewModel.townLiveData
        flag 3 (0x8L): viewModel.emailLiveData
        flag 4 (0x10L): viewModel.addressLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
