/*
 * Binds the companions form layout to a CompanionsViewModel and to a set of plain string labels.
 * The constructor places every view and included binding into a 32-slot array, and invalidateAll
 * schedules the first pass. A setter call, a LiveData change or an included-binding change ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and writes only the views whose mask matches. Four inverse listeners
 * close the loop for the name, last name, birthday and membership fields by copying typed text
 * back into the view model's MutableLiveData.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.resources.R;

/**
 * The views and variables are declared on CompanionsFragmentBinding; this class owns the dirty-bit
 * bookkeeping, the LiveData registrations and the two-way text listeners.
 */
public class CompanionsFragmentBindingImpl extends CompanionsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array that mapBindings fills, and each of slots 0 to 31
        // is assigned below to a tagged view, an included layout or a view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root view in slot 0 hosts two includes, whose bindings land in slots 12 and 13. The
        // calls after this one do the same for the containers in slots 1, 2 and 9, which hold the
        // alert (slot 15), the documents summary (14) and the travel documents header (16).
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {12, 13},
            new int[] {R.layout.material_toolbar, R.layout.progress_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"generic_alert_with_title"},
            new int[] {15},
            new int[] {com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title});
        sIncludes.setIncludes(2, 
            new String[] {"documents_summary"},
            new int[] {14},
            new int[] {com.pellavan.app.profile.R.layout.documents_summary});
        sIncludes.setIncludes(9, 
            new String[] {"travel_documents_header"},
            new int[] {16},
            new int[] {com.pellavan.app.profile.R.layout.travel_documents_header});
        // Views reached only by id: each id maps to the slot its view takes in the bindings array,
        // covering slot 11 and slots 17 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_i_delete_companion, 11);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_ll_avatar, 17);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_mcv_avatar, 18);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_iv_avatar, 19);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_fab_edit_avatar, 20);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_name, 21);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_lastname, 22);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_gender, 23);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_actv_gender, 24);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_nationality, 25);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_actv_nationality, 26);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_birthday, 27);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_til_viva_fan_membership, 28);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companions_fragment_mb_save, 29);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_rv_travel_documents, 30);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.companion_fragment_ll_add_document, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companionsFragmentEtBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the birthday field. It reads the current text and stores it only when
        // both the view model and its birthday LiveData are non-null; otherwise the typed text is
        // dropped. Writing the LiveData fires the observer registered under local field id 1,
        // which marks flag 0x2 and schedules a pass that writes the value back into the same
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.companionBirthdayInput.getValue()
            //         is viewModel.companionBirthdayInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companionsFragmentEtBirthday);
            // localize variables for thread safety
            // viewModel.companionBirthdayInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionBirthdayInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companionBirthdayInput != null
            boolean viewModelCompanionBirthdayInputJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.companions.CompanionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanionBirthdayInput = viewModel.getCompanionBirthdayInput();

                viewModelCompanionBirthdayInputJavaLangObjectNull = (viewModelCompanionBirthdayInput) != (null);
                if (viewModelCompanionBirthdayInputJavaLangObjectNull) {




                    viewModelCompanionBirthdayInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same read, check and store sequence as the birthday listener, aimed at the last-name
     * LiveData, which is observed under local field id 2 (flag 0x4).
     */
    private androidx.databinding.InverseBindingListener companionsFragmentEtLastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companionLastNameInput.getValue()
            //         is viewModel.companionLastNameInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companionsFragmentEtLastname);
            // localize variables for thread safety
            // viewModel.companionLastNameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionLastNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companionLastNameInput != null
            boolean viewModelCompanionLastNameInputJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.companions.CompanionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanionLastNameInput = viewModel.getCompanionLastNameInput();

                viewModelCompanionLastNameInputJavaLangObjectNull = (viewModelCompanionLastNameInput) != (null);
                if (viewModelCompanionLastNameInputJavaLangObjectNull) {




                    viewModelCompanionLastNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same sequence for the name field, aimed at the name LiveData, which is observed under local
     * field id 8 (flag 0x100).
     */
    private androidx.databinding.InverseBindingListener companionsFragmentEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companionNameInput.getValue()
            //         is viewModel.companionNameInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companionsFragmentEtName);
            // localize variables for thread safety
            // viewModel.companionNameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companionNameInput != null
            boolean viewModelCompanionNameInputJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.companions.CompanionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanionNameInput = viewModel.getCompanionNameInput();

                viewModelCompanionNameInputJavaLangObjectNull = (viewModelCompanionNameInput) != (null);
                if (viewModelCompanionNameInputJavaLangObjectNull) {




                    viewModelCompanionNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same sequence for the membership field, but the text is stored into
     * companionCustomerNumberInput, which is observed under local field id 3 (flag 0x8).
     */
    private androidx.databinding.InverseBindingListener companionsFragmentEtVivaFanMembershipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companionCustomerNumberInput.getValue()
            //         is viewModel.companionCustomerNumberInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companionsFragmentEtVivaFanMembership);
            // localize variables for thread safety
            // viewModel.companionCustomerNumberInput != null
            boolean viewModelCompanionCustomerNumberInputJavaLangObjectNull = false;
            // viewModel.companionCustomerNumberInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionCustomerNumberInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.profile.presentation.companions.CompanionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanionCustomerNumberInput = viewModel.getCompanionCustomerNumberInput();

                viewModelCompanionCustomerNumberInputJavaLangObjectNull = (viewModelCompanionCustomerNumberInput) != (null);
                if (viewModelCompanionCustomerNumberInputJavaLangObjectNull) {




                    viewModelCompanionCustomerNumberInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 32-element array using the include table and
     * the id table above; the private constructor then unpacks that array.
     */
    public CompanionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CompanionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields this binding tracks, matching cases 0 through
        // 8 in onFieldChange. The remaining arguments hand each array slot, cast to its view or
        // binding type, to the parent constructor.
        super(bindingComponent, root, 9
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (bindings[11] != null) ? com.pellavan.app.profile.databinding.ProfileOptionBinding.bind((android.view.View) bindings[11]) : null
            , (com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) bindings[16]
            , (com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.pellavan.app.profile.databinding.DocumentsSummaryBinding) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[12]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each included binding as contained by this one, so this binding drives its
        // execution.
        setContainedBinding(this.companionFragmentITravelDocuments);
        setContainedBinding(this.companionFragmentIVivaFanAlert);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.companionFragmentLlPassengerName.setTag(null);
        this.companionFragmentLlTravelDocuments.setTag(null);
        this.companionsFragmentEtBirthday.setTag(null);
        this.companionsFragmentEtLastname.setTag(null);
        this.companionsFragmentEtName.setTag(null);
        this.companionsFragmentEtVivaFanMembership.setTag(null);
        setContainedBinding(this.companionsFragmentIDocuments);
        setContainedBinding(this.companionsFragmentMtb);
        setContainedBinding(this.companionsFragmentProgressInclude);
        this.companionsFragmentTvCancel.setTag(null);
        // Slots 0, 1, 3 and 10 are not handed to the parent constructor, so they are kept here as
        // private mboundView fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This call must come last: it sets the full-invalidate flag 0x8000 and requests the first
        // pass, and that pass needs every field above to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial -1L and any pending bits are
                // replaced by flag 15 alone. Every mask tested in executeBindings includes 0x8000,
                // so this one bit refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        companionsFragmentMtb.invalidateAll();
        companionsFragmentProgressInclude.invalidateAll();
        companionsFragmentIDocuments.invalidateAll();
        companionFragmentIVivaFanAlert.invalidateAll();
        companionFragmentITravelDocuments.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the five included bindings still
     * has work. It reads its own flags under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companionsFragmentMtb.hasPendingBindings()) {
            return true;
        }
        if (companionsFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (companionsFragmentIDocuments.hasPendingBindings()) {
            return true;
        }
        if (companionFragmentIVivaFanAlert.hasPendingBindings()) {
            return true;
        }
        if (companionFragmentITravelDocuments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Each matching id casts the value to its declared type, so a
     * value of the wrong type throws ClassCastException. An unknown id leaves all state unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addDocumentsLabel == variableId) {
            setAddDocumentsLabel((java.lang.String) variable);
        }
        else if (BR.vivaFanAlertBody == variableId) {
            setVivaFanAlertBody((java.lang.String) variable);
        }
        else if (BR.companionName == variableId) {
            setCompanionName((java.lang.String) variable);
        }
        else if (BR.cancelLabel == variableId) {
            setCancelLabel((java.lang.String) variable);
        }
        else if (BR.vivaFanAlertTitle == variableId) {
            setVivaFanAlertTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.profile.presentation.companions.CompanionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the label, marks flag 9 (0x200) and requests a rebind. The text view in slot 10
     * changes during the next executeBindings, whose 0x8200 mask matches this bit, not at the time
     * of this call.
     */
    @Override
    public void setAddDocumentsLabel(@Nullable java.lang.String AddDocumentsLabel) {
        this.mAddDocumentsLabel = AddDocumentsLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.addDocumentsLabel);
        super.requestRebind();
    }
    /**
     * Flag 10 (0x400) reaches the alert body through the 0x8400 mask.
     */
    @Override
    public void setVivaFanAlertBody(@Nullable java.lang.String VivaFanAlertBody) {
        this.mVivaFanAlertBody = VivaFanAlertBody;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vivaFanAlertBody);
        super.requestRebind();
    }
    /**
     * Flag 11 (0x800) drives the text of the slot 3 view through the 0x8800 mask.
     */
    @Override
    public void setCompanionName(@Nullable java.lang.String CompanionName) {
        this.mCompanionName = CompanionName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.companionName);
        super.requestRebind();
    }
    /**
     * Flag 12 (0x1000) drives the cancel text through the 0x9000 mask.
     */
    @Override
    public void setCancelLabel(@Nullable java.lang.String CancelLabel) {
        this.mCancelLabel = CancelLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.cancelLabel);
        super.requestRebind();
    }
    /**
     * Flag 13 (0x2000) reaches the alert title through the 0xa000 mask.
     */
    @Override
    public void setVivaFanAlertTitle(@Nullable java.lang.String VivaFanAlertTitle) {
        this.mVivaFanAlertTitle = VivaFanAlertTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vivaFanAlertTitle);
        super.requestRebind();
    }
    /**
     * Flag 14 (0x4000) is part of all four LiveData masks, so a new view model makes the next pass
     * fetch, re-register and re-read every input LiveData. With a null view model, each
     * registration is cleared and each input field receives a null value.
     */
    @Override
    public void setViewModel(@Nullable com.pellavan.app.profile.presentation.companions.CompanionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every included binding as well. LiveData registrations only observe
     * changes while an owner is set, so without this call the input fields do not follow view
     * model updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        companionsFragmentMtb.setLifecycleOwner(lifecycleOwner);
        companionsFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
        companionsFragmentIDocuments.setLifecycleOwner(lifecycleOwner);
        companionFragmentIVivaFanAlert.setLifecycleOwner(lifecycleOwner);
        companionFragmentITravelDocuments.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches observer callbacks by local field id. Ids 1, 2, 3 and 8 are the view model
     * LiveData registered in executeBindings; the other ids are the five included bindings. A true
     * result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompanionFragmentITravelDocuments((com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCompanionBirthdayInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanionLastNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanionCustomerNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCompanionsFragmentIDocuments((com.pellavan.app.profile.databinding.DocumentsSummaryBinding) object, fieldId);
            case 5 :
                return onChangeCompanionFragmentIVivaFanAlert((com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) object, fieldId);
            case 6 :
                return onChangeCompanionsFragmentMtb((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
            case 7 :
                return onChangeCompanionsFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCompanionNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 do not belong to this binding and are ignored.
        return false;
    }
    /**
     * Each handler from here on reacts only to BR._all, the id for a whole-object change, by ORing
     * in its single bit; any other field id returns false and schedules nothing. The include bits
     * 0x1, 0x10, 0x20, 0x40 and 0x80 are not tested by any mask in executeBindings, so their only
     * effect is to make a pass run, and that pass re-executes the includes at its end.
     */
    private boolean onChangeCompanionFragmentITravelDocuments(com.pellavan.app.profile.databinding.TravelDocumentsHeaderBinding CompanionFragmentITravelDocuments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanionBirthdayInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanionBirthdayInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanionLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanionLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanionCustomerNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanionCustomerNumberInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanionsFragmentIDocuments(com.pellavan.app.profile.databinding.DocumentsSummaryBinding CompanionsFragmentIDocuments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanionFragmentIVivaFanAlert(com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding CompanionFragmentIVivaFanAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanionsFragmentMtb(com.pellavan.app.resources.databinding.MaterialToolbarBinding CompanionsFragmentMtb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanionsFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding CompanionsFragmentProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanionNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanionNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them in one locked step, then computes values
     * and writes views outside the lock. A bit set by another thread during the pass stays in
     * mDirtyFlags for the next pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works with one consistent set
        // even if a setter runs at the same time.
        java.lang.String addDocumentsLabel = mAddDocumentsLabel;
        java.lang.String vivaFanAlertBody = mVivaFanAlertBody;
        java.lang.String companionName = mCompanionName;
        java.lang.String cancelLabel = mCancelLabel;
        java.lang.String vivaFanAlertTitle = mVivaFanAlertTitle;
        com.pellavan.app.profile.presentation.companions.CompanionsViewModel viewModel = mViewModel;
        java.lang.String viewModelCompanionBirthdayInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionLastNameInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionBirthdayInput = null;
        java.lang.String viewModelCompanionLastNameInputGetValue = null;
        java.lang.String viewModelCompanionCustomerNumberInputGetValue = null;
        java.lang.String viewModelCompanionNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionCustomerNumberInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanionNameInput = null;

        // 0xc10e combines the four LiveData bits (0x2, 0x4, 0x8 and 0x100) with viewModel (0x4000)
        // and full invalidate (0x8000); LiveData values are read only when one of these is set.
        if ((dirtyFlags & 0xc10eL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x4000, and 0x4000 & 0xc002 is non-zero,
            // so the birthday LiveData is fetched again. After a change to the birthday LiveData
            // alone, bit 0x2 matches the same mask.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companionBirthdayInput
                        viewModelCompanionBirthdayInput = viewModel.getCompanionBirthdayInput();
                    }
                // Registering under id 1 replaces any earlier observer for that id, and a null
                // LiveData just removes it. This registration is what routes later LiveData
                // changes to onChangeViewModelCompanionBirthdayInput.
                updateLiveDataRegistration(1, viewModelCompanionBirthdayInput);


                // When the LiveData is missing, the value stays null, and that null is still
                // written to the field below.
                if (viewModelCompanionBirthdayInput != null) {
                    // read viewModel.companionBirthdayInput.getValue()
                    viewModelCompanionBirthdayInputGetValue = viewModelCompanionBirthdayInput.getValue();
                }
            }
            // Same fetch, register and read steps for the last name, under local id 2 and flag
            // 0x4.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companionLastNameInput
                        viewModelCompanionLastNameInput = viewModel.getCompanionLastNameInput();
                    }
                updateLiveDataRegistration(2, viewModelCompanionLastNameInput);


                if (viewModelCompanionLastNameInput != null) {
                    // read viewModel.companionLastNameInput.getValue()
                    viewModelCompanionLastNameInputGetValue = viewModelCompanionLastNameInput.getValue();
                }
            }
            // Same steps for the customer number, under local id 3 and flag 0x8.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companionCustomerNumberInput
                        viewModelCompanionCustomerNumberInput = viewModel.getCompanionCustomerNumberInput();
                    }
                updateLiveDataRegistration(3, viewModelCompanionCustomerNumberInput);


                if (viewModelCompanionCustomerNumberInput != null) {
                    // read viewModel.companionCustomerNumberInput.getValue()
                    viewModelCompanionCustomerNumberInputGetValue = viewModelCompanionCustomerNumberInput.getValue();
                }
            }
            // Same steps for the name, under local id 8 and flag 0x100.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companionNameInput
                        viewModelCompanionNameInput = viewModel.getCompanionNameInput();
                    }
                updateLiveDataRegistration(8, viewModelCompanionNameInput);


                if (viewModelCompanionNameInput != null) {
                    // read viewModel.companionNameInput.getValue()
                    viewModelCompanionNameInputGetValue = viewModelCompanionNameInput.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa000L) != 0) {
            // api target 1

            this.companionFragmentIVivaFanAlert.setTitle(vivaFanAlertTitle);
        }
        // The included alert binding receives the body through its setter. Like the title above,
        // the body is passed only when its own bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x8400L) != 0) {
            // api target 1

            this.companionFragmentIVivaFanAlert.setBody(vivaFanAlertBody);
        }
        // This uses the same 0xc002 mask as the read above, so the value written here is always
        // the one read in this pass, never a leftover null.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companionsFragmentEtBirthday, viewModelCompanionBirthdayInputGetValue);
        }
        // Text watchers are attached only when the full-invalidate bit is set, that is, after
        // invalidateAll, not on every value change. Each watcher calls the matching inverse
        // listener above whenever its field's text changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companionsFragmentEtBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companionsFragmentEtBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companionsFragmentEtLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companionsFragmentEtLastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companionsFragmentEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companionsFragmentEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companionsFragmentEtVivaFanMembership, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companionsFragmentEtVivaFanMembershipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companionsFragmentEtLastname, viewModelCompanionLastNameInputGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companionsFragmentEtName, viewModelCompanionNameInputGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companionsFragmentEtVivaFanMembership, viewModelCompanionCustomerNumberInputGetValue);
        }
        // 0x9000 is cancelLabel (0x1000) plus the full-invalidate bit. The other plain label
        // writes follow the same pattern with bits 0x200 and 0x800.
        if ((dirtyFlags & 0x9000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companionsFragmentTvCancel, cancelLabel);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, addDocumentsLabel);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companionName);
        }
        // Included bindings run last and on every pass, after this binding has pushed the title
        // and body into the alert include.
        executeBindingsOn(companionsFragmentMtb);
        executeBindingsOn(companionsFragmentProgressInclude);
        executeBindingsOn(companionsFragmentIDocuments);
        executeBindingsOn(companionFragmentIVivaFanAlert);
        executeBindingsOn(companionFragmentITravelDocuments);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): companionFragmentITravelDocuments
        flag 1 (0x2L): viewModel.companionBirthdayInput
        flag 2 (0x4L): viewModel.companionLastNameInput
        flag 3 (0x8L): viewModel.companionCustomerNumberInput
        flag 4 (0x10L): companionsFragmentIDocuments
        flag 5 (0x20L): companionFragmentIVivaFanAlert
        flag 6 (0x40L): companionsFragmentMtb
        flag 7 (0x80L): companionsFragmentProgressInclude
        flag 8 (0x100L): viewModel.companionNameInput
        flag 9 (0x200L): addDocumentsLabel
        flag 10 (0x400L): vivaFanAlertBody
        flag 11 (0x800L): companionName
        flag 12 (0x1000L): cancelLabel
        flag 13 (0x2000L): vivaFanAlertTitle
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
