/*
 * Binds a form of five text fields to a PersonalInformationViewModel in both directions: each
 * field shows the value of one MutableLiveData<String>, and text the user types is written back to
 * that LiveData through an InverseBindingListener. All pending work is tracked in one bit mask,
 * mDirtyFlags, guarded by synchronizing on this. setViewModel, invalidateAll and the per-LiveData
 * change handlers set bits, and executeBindings takes and clears the mask, re-reads only the
 * LiveData whose bits are set and pushes their values into the views. The included toolbar and
 * progress indicator bindings receive this binding's invalidation, lifecycle owner,
 * pending-binding checks and execution. The constructor maps the view tree first and ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class PersonalInformationFragmentBindingImpl extends PersonalInformationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count passed to mapBindings. The entry for slot 0, the root,
        // says the two included layouts land in binding slots 9 and 10 and which layout resources
        // they inflate.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {9, 10},
            new int[] { com.pellavan.app.resources.R.layout.material_toolbar,
                            com.pellavan.app.resources.R.layout.progress_indicator});
        // Views with ids but no binding expressions are placed in slots 7, 8 and 11 to 23 of the
        // bindings array. Slots 1 to 6 are not listed here or in sIncludes; the constructor clears
        // tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_information_fragment_alert, 7);
        sViewsWithIds.put(R.id.personal_information_fragment_i_phone_number, 8);
        sViewsWithIds.put(R.id.personal_information_fragment_view_block_fields, 11);
        sViewsWithIds.put(R.id.personal_information_fragment_til_first_name, 12);
        sViewsWithIds.put(R.id.personal_information_fragment_til_last_name, 13);
        sViewsWithIds.put(R.id.personal_information_fragment_til_birthday, 14);
        sViewsWithIds.put(R.id.personal_information_fragment_til_gender, 15);
        sViewsWithIds.put(R.id.personal_information_fragment_actv_gender, 16);
        sViewsWithIds.put(R.id.personal_information_fragment_til_nationality, 17);
        sViewsWithIds.put(R.id.personal_information_fragment_actv_nationality, 18);
        sViewsWithIds.put(R.id.personal_information_fragment_til_customer_number, 19);
        sViewsWithIds.put(R.id.personal_information_fragment_tv_title_account_info, 20);
        sViewsWithIds.put(R.id.personal_information_fragment_til_email, 21);
        sViewsWithIds.put(R.id.personal_information_fragment_btn_save, 22);
        sViewsWithIds.put(R.id.personal_information_fragment_tv_cancel, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener personalInformationFragmentEtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the email binding: the listener is attached to the email field by
        // setTextWatcher during a full rebind (bit 0x100), and runs whenever that field's text
        // changes.
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which is the value written back to the
            // view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalInformationFragmentEtEmail);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel.emailLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The edit is dropped without error when no view model is set or its email LiveData is
            // null; the view then keeps text the view model never saw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailLiveData = viewModel.getEmailLiveData();

                viewModelJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. It fires
                    // onChangeViewModelEmailLiveData, which sets bit 0x20 and schedules a rebind
                    // that calls setText with the same string; the adapter's setText leaves the
                    // view alone when the text already matches, so this round trip does not loop
                    // or move the cursor.
                    viewModelEmailLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse pattern as the email listener, writing the first-name field's text into
     * firstNameLiveData.
     */
    private androidx.databinding.InverseBindingListener personalInformationFragmentEtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text is read before the null checks, so it is fetched even when there is nowhere to
            // store it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalInformationFragmentEtFirstName);
            // localize variables for thread safety
            // viewModel.firstNameLiveData != null
            boolean viewModelFirstNameLiveDataJavaLangObjectNull = false;
            // viewModel.firstNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
            // viewModel
            com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or a null firstNameLiveData, the edit is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                viewModelFirstNameLiveDataJavaLangObjectNull = (viewModelFirstNameLiveData) != (null);
                if (viewModelFirstNameLiveDataJavaLangObjectNull) {




                    // Triggers onChangeViewModelFirstNameLiveData, which sets bit 0x8 for the next
                    // pass.
                    viewModelFirstNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse pattern, writing the last-name field's text into lastNameLiveData.
     */
    private androidx.databinding.InverseBindingListener personalInformationFragmentEtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of the last-name field, the value written back below.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalInformationFragmentEtLastName);
            // localize variables for thread safety
            // viewModel.lastNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameLiveData != null
            boolean viewModelLastNameLiveDataJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;


            // Edits are dropped when the view model or its lastNameLiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                viewModelLastNameLiveDataJavaLangObjectNull = (viewModelLastNameLiveData) != (null);
                if (viewModelLastNameLiveDataJavaLangObjectNull) {




                    // Triggers onChangeViewModelLastNameLiveData, which sets bit 0x40.
                    viewModelLastNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse pattern, writing the birthday field's text into birthdayLiveData as a plain
     * String; no parsing or date checking happens here.
     */
    private androidx.databinding.InverseBindingListener personalInformationFragmentTietBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of the birthday field, the value written back below.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalInformationFragmentTietBirthday);
            // localize variables for thread safety
            // viewModel.birthdayLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayLiveData != null
            boolean viewModelBirthdayLiveDataJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;



            // Edits are dropped when the view model or its birthdayLiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();
                viewModelBirthdayLiveDataJavaLangObjectNull = (viewModelBirthdayLiveData) != (null);
                if (viewModelBirthdayLiveDataJavaLangObjectNull) {




                    // Triggers onChangeViewModelBirthdayLiveData, which sets bit 0x4.
                    viewModelBirthdayLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse pattern, writing the customer-number field's text into customerNumberLiveData
     * as a String.
     */
    private androidx.databinding.InverseBindingListener personalInformationFragmentTietCustomerNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of the customer-number field, the value written back below.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalInformationFragmentTietCustomerNumber);
            // localize variables for thread safety
            // viewModel.customerNumberLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNumberLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel.customerNumberLiveData != null
            boolean viewModelCustomerNumberLiveDataJavaLangObjectNull = false;



            // Edits are dropped when the view model or its customerNumberLiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerNumberLiveData = viewModel.getCustomerNumberLiveData();
                viewModelCustomerNumberLiveDataJavaLangObjectNull = (viewModelCustomerNumberLiveData) != (null);
                if (viewModelCustomerNumberLiveDataJavaLangObjectNull) {




                    // Triggers onChangeViewModelCustomerNumberLiveData, which sets bit 0x2.
                    viewModelCustomerNumberLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public PersonalInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-slot array, using sIncludes for
        // the included layouts and sViewsWithIds for views found by id, before the private
        // constructor reads the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PersonalInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 handled in
        // onFieldChange. Slots 7 and 8 are wrapped with their own binding class's bind only when
        // the view exists, so those two superclass fields can be null; every other cast assumes
        // its slot was filled.
        super(bindingComponent, root, 7
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (bindings[7] != null) ? com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding.bind((android.view.View) bindings[7]) : null
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (bindings[8] != null) ? com.pellavan.app.resources.databinding.PhoneNumberFieldBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the layout's root, kept here because it has no superclass field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on the six expression-bearing views are cleared once they have been
        // mapped into slots.
        this.rootLayout.setTag(null);
        this.personalInformationFragmentEtEmail.setTag(null);
        this.personalInformationFragmentEtFirstName.setTag(null);
        this.personalInformationFragmentEtLastName.setTag(null);
        this.personalInformationFragmentLlFieldsContainer.setTag(null);
        // Registers the included progress binding as contained in this one, as the toolbar is
        // below, so the two are linked for change reporting and rebinding.
        setContainedBinding(this.personalInformationFragmentProgressInclude);
        this.personalInformationFragmentTietBirthday.setTag(null);
        this.personalInformationFragmentTietCustomerNumber.setTag(null);
        setContainedBinding(this.personalInformationFragmentToolbar);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets bit 0x100 and schedules the first pass, so every field is read and every view set
        // before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x100 is part of every read and write
                // mask in executeBindings. For example, 0x100 & 0x182 is nonzero, so customer
                // number is read and set, and likewise for the other four fields, plus the text
                // watchers, which depend on 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated outside the lock, so each uses its own flags.
        personalInformationFragmentToolbar.invalidateAll();
        personalInformationFragmentProgressInclude.invalidateAll();
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those for the includes or the view model, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released; either having work makes the whole
        // binding report pending.
        if (personalInformationFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        if (personalInformationFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (com.pellavan.app.profile.BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel ViewModel) {
        // The field is assigned before the bit is set. Bit 0x80 is in all five read masks (0x182,
        // 0x184, 0x188, 0x1a0, 0x1c0), so a new or null view model makes the next pass re-read
        // every LiveData and move every observer registration to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change to anything observing this binding's viewModel property.
        notifyPropertyChanged(com.pellavan.app.profile.BR.viewModel);
        // Schedules the pass that applies the new view model; passing null is allowed and clears
        // the five fields on that pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData registrations to deliver changes. It is
        // forwarded to both includes so their own LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        personalInformationFragmentToolbar.setLifecycleOwner(lifecycleOwner);
        personalInformationFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when an observable was registered: 0 and 4 are the included
        // bindings, and 1, 2, 3, 5 and 6 are the LiveData ids passed to
        // updateLiveDataRegistration. Each handler sets bit 1 << id. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInformationFragmentToolbar((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePersonalInformationFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalInformationFragmentToolbar(com.pellavan.app.resources.databinding.MaterialToolbarBinding PersonalInformationFragmentToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; changes to its individual
        // properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so this sets 0x2 and the next pass re-reads customer
     * number and updates only that field.
     */
    private boolean onChangeViewModelCustomerNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerNumberLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects only the birthday read and setText on the next pass.
     */
    private boolean onChangeViewModelBirthdayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the first-name read and setText on the next pass.
     */
    private boolean onChangeViewModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same whole-object rule as the toolbar handler, using bit 0x10.
     */
    private boolean onChangePersonalInformationFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding PersonalInformationFragmentProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which selects only the email read and setText on the next pass.
     */
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which selects only the last-name read and setText on the next pass.
     */
    private boolean onChangeViewModelLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost or cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerNumberLiveDataGetValue = null;
        java.lang.String viewModelBirthdayLiveDataGetValue = null;
        // One read of mViewModel is used for the whole pass, so every field in this pass comes
        // from the same view model.
        com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailLiveDataGetValue = null;
        java.lang.String viewModelFirstNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNumberLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayLiveData = null;
        java.lang.String viewModelLastNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;

        // 0x1fe covers bits 1 to 8, meaning any LiveData, the view model or a full invalidation;
        // if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is customer number (0x2), view model (0x80) or full invalidation (0x100). For
            // example, a mask of 0x20 from an email change fails this test, so customer number is
            // neither read nor rewritten.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerNumberLiveData
                        viewModelCustomerNumberLiveData = viewModel.getCustomerNumberLiveData();
                    }
                    // Re-registers id 1 to the current LiveData, replacing any observer on a
                    // previous one; passing null removes the registration.
                    updateLiveDataRegistration(1, viewModelCustomerNumberLiveData);


                    // With no view model or a null LiveData, the value stays null, and setText
                    // then shows an empty field.
                    if (viewModelCustomerNumberLiveData != null) {
                        // read viewModel.customerNumberLiveData.getValue()
                        viewModelCustomerNumberLiveDataGetValue = viewModelCustomerNumberLiveData.getValue();
                    }
            }
            // 0x184 is birthday (0x4), view model or full invalidation.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayLiveData
                        viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();
                    }
                    // Id 2 must match the case that routes changes to
                    // onChangeViewModelBirthdayLiveData.
                    updateLiveDataRegistration(2, viewModelBirthdayLiveData);


                    if (viewModelBirthdayLiveData != null) {
                        // read viewModel.birthdayLiveData.getValue()
                        viewModelBirthdayLiveDataGetValue = viewModelBirthdayLiveData.getValue();
                    }
            }
            // 0x188 is first name (0x8), view model or full invalidation.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameLiveData
                        viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                    }
                    // Id 3 must match the case that routes changes to
                    // onChangeViewModelFirstNameLiveData.
                    updateLiveDataRegistration(3, viewModelFirstNameLiveData);


                    if (viewModelFirstNameLiveData != null) {
                        // read viewModel.firstNameLiveData.getValue()
                        viewModelFirstNameLiveDataGetValue = viewModelFirstNameLiveData.getValue();
                    }
            }
            // 0x1a0 is email (0x20), view model or full invalidation.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailLiveData
                        viewModelEmailLiveData = viewModel.getEmailLiveData();
                    }
                    // Id 5 must match the case that routes changes to
                    // onChangeViewModelEmailLiveData.
                    updateLiveDataRegistration(5, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.emailLiveData.getValue()
                        viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                    }
            }
            // 0x1c0 is last name (0x40), view model or full invalidation.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameLiveData
                        viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                    }
                    // Id 6 must match the case that routes changes to
                    // onChangeViewModelLastNameLiveData.
                    updateLiveDataRegistration(6, viewModelLastNameLiveData);


                    if (viewModelLastNameLiveData != null) {
                        // read viewModel.lastNameLiveData.getValue()
                        viewModelLastNameLiveDataGetValue = viewModelLastNameLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInformationFragmentEtEmail, viewModelEmailLiveDataGetValue);
        }
        // Watchers are attached only on a full invalidation; the listener objects are fixed
        // fields, so attaching them once per invalidation is enough. Each call replaces that
        // field's previous watcher and passes null for the before, on and after callbacks, so only
        // the write-back listener runs.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInformationFragmentEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInformationFragmentEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInformationFragmentEtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInformationFragmentEtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInformationFragmentEtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInformationFragmentEtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInformationFragmentTietBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInformationFragmentTietBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInformationFragmentTietCustomerNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInformationFragmentTietCustomerNumberandroidTextAttrChanged);
        }
        // Fields are written with the masks from the read phase, so each view is set only in a
        // pass where its value was read.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInformationFragmentEtFirstName, viewModelFirstNameLiveDataGetValue);
        }
        // Last name is written whenever 0x40, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInformationFragmentEtLastName, viewModelLastNameLiveDataGetValue);
        }
        // Birthday text is written as read, without any formatting here.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInformationFragmentTietBirthday, viewModelBirthdayLiveDataGetValue);
        }
        // Customer number is written whenever 0x2, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInformationFragmentTietCustomerNumber, viewModelCustomerNumberLiveDataGetValue);
        }
        // The included bindings run their own pending work after this binding's views have been
        // set.
        executeBindingsOn(personalInformationFragmentToolbar);
        executeBindingsOn(personalInformationFragmentProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInformationFragmentToolbar
        flag 1 (0x2L): viewModel.customerNumberLiveData
        flag 2 (0x4L): viewModel.birthdayLiveData
        flag 3 (0x8L): viewModel.firstNameLiveData
        flag 4 (0x10L): personalInformationFragmentProgressInclude
        flag 5 (0x20L): viewModel.emailLiveData
        flag 6 (0x40L): viewModel.lastNameLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
