/*
 * Connects the add-passenger basic-details layout to an AddPassengerViewModel. Four text fields
 * (birthday, customer number, first name, last name) stay in two-way sync with the model's
 * MutableLiveData values. The constructor maps the inflated views into slots and calls
 * invalidateAll, which queues a first full pass. In that pass executeBindings copies the LiveData
 * values into the fields and attaches text watchers that write edits back. Later, onFieldChange
 * sets one mDirtyFlags bit per changed LiveData and setViewModel sets its own bit, so each pass
 * rewrites only the affected fields. An included alert binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;
import com.pellavan.app.search.BR;

/**
 * All reads and writes of mDirtyFlags happen inside synchronized(this), so a LiveData callback and
 * a pass that is already running cannot lose each other's bits.
 */
public class AddPassengerBasicDetailsBindingImpl extends AddPassengerBasicDetailsBinding  {

    /**
     * Describes the single include: the root in slot 0 contains generic_alert_with_title, and that
     * layout's binding is placed in slot 7; the table is shared by all instances and filled once
     * in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression; slots 1 to 5 are
     * missing because those views are found by their layout tags, and slots 0 and 7 are the root
     * and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 must equal the slot count that the public constructor passes to mapBindings,
        // because both describe the same bindings array with entries 0 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"generic_alert_with_title"},
            new int[] {7},
            new int[] {com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is a divider view; the private constructor wraps it with
        // RecyclerDividerBinding.bind instead of casting it.
        sViewsWithIds.put(R.id.add_passenger_basic_details_checkbox_divider, 6);
        sViewsWithIds.put(R.id.add_passenger_basic_details_cv_customer_id_error, 8);
        sViewsWithIds.put(R.id.add_passenger_basic_details_iv_customer_id, 9);
        sViewsWithIds.put(R.id.add_passenger_basic_details_tv_customer_id_title_error, 10);
        sViewsWithIds.put(R.id.add_passenger_basic_details_ib_customer_id_arrow, 11);
        sViewsWithIds.put(R.id.add_passenger_basic_details_tv_customer_id_title_description, 12);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_first_name, 13);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_last_name, 14);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_birthday, 15);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_gender, 16);
        sViewsWithIds.put(R.id.add_passenger_basic_details_actv_gender, 17);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_nationality, 18);
        sViewsWithIds.put(R.id.add_passenger_basic_details_actv_nationality, 19);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_customer_id, 20);
        sViewsWithIds.put(R.id.add_passenger_basic_details_tv_foreign_nationality_tooltip, 21);
        sViewsWithIds.put(R.id.add_passenger_basic_details_tv_foreign_nationality, 22);
        sViewsWithIds.put(R.id.add_passenger_basic_details_btn_foreign_nationality, 23);
        sViewsWithIds.put(R.id.add_passenger_basic_details_rg_foreign_nationality, 24);
        sViewsWithIds.put(R.id.add_passenger_basic_details_rb_foreign_nationality_yes, 25);
        sViewsWithIds.put(R.id.add_passenger_basic_details_rb_foreign_nationality_no, 26);
        sViewsWithIds.put(R.id.add_passenger_basic_details_cb_special_assistance, 27);
        sViewsWithIds.put(R.id.add_passenger_basic_details_til_special_assistance, 28);
        sViewsWithIds.put(R.id.add_passenger_basic_details_actv_special_assistance, 29);
        sViewsWithIds.put(R.id.add_passenger_basic_details_cb_save_data, 30);
    }
    /**
     * Root view taken from slot 0; the constructor clears its tag and the parent class does not
     * expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener addPassengerBasicDetailsTietBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the birthday field and copies the current text into the
        // view model's birthday LiveData; if the view model or that LiveData is null, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayLiveData.getValue()
            //         is viewModel.birthdayLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerBasicDetailsTietBirthday);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel.birthdayLiveData != null
            boolean viewModelBirthdayLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();

                viewModelBirthdayLiveDataJavaLangObjectNull = (viewModelBirthdayLiveData) != (null);
                if (viewModelBirthdayLiveDataJavaLangObjectNull) {

                    // Setting the value notifies this binding's own observer, which marks bit 0x4
                    // and schedules a pass that writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the content is
                    // unchanged, so the cursor does not jump and no loop forms.
                    viewModelBirthdayLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the birthday listener, here from the customer id field into
     * customerNumberLiveData; the resulting LiveData change comes back as bit 0x2.
     */
    private InverseBindingListener addPassengerBasicDetailsTietCustomerIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerNumberLiveData.getValue()
            //         is viewModel.customerNumberLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerBasicDetailsTietCustomerId);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel.customerNumberLiveData != null
            boolean viewModelCustomerNumberLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerNumberLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNumberLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCustomerNumberLiveData = viewModel.getCustomerNumberLiveData();

                viewModelCustomerNumberLiveDataJavaLangObjectNull = (viewModelCustomerNumberLiveData) != (null);
                if (viewModelCustomerNumberLiveDataJavaLangObjectNull) {

                    viewModelCustomerNumberLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the first-name field into firstNameLiveData; the echo arrives as bit 0x8.
     */
    private InverseBindingListener addPassengerBasicDetailsTietFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameLiveData.getValue()
            //         is viewModel.firstNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerBasicDetailsTietFirstName);
            // localize variables for thread safety
            // viewModel.firstNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameLiveData != null
            boolean viewModelFirstNameLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();

                viewModelFirstNameLiveDataJavaLangObjectNull = (viewModelFirstNameLiveData) != (null);
                if (viewModelFirstNameLiveDataJavaLangObjectNull) {

                    viewModelFirstNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the last-name field into lastNameLiveData; the echo arrives as bit 0x10.
     */
    private InverseBindingListener addPassengerBasicDetailsTietLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameLiveData.getValue()
            //         is viewModel.lastNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerBasicDetailsTietLastName);
            // localize variables for thread safety
            // viewModel.lastNameLiveData != null
            boolean viewModelLastNameLiveDataJavaLangObjectNull = false;
            // viewModel.lastNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastNameLiveData = viewModel.getLastNameLiveData();

                viewModelLastNameLiveDataJavaLangObjectNull = (viewModelLastNameLiveData) != (null);
                if (viewModelLastNameLiveDataJavaLangObjectNull) {

                    viewModelLastNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    /**
     * Pending work as bits: 0x1 included alert, 0x2 customer number, 0x4 birthday, 0x8 first name,
     * 0x10 last name, 0x20 view model, 0x40 full refresh. The value starts at -1 (every bit set),
     * so the binding counts as pending until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AddPassengerBasicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 31-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AddPassengerBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 as handled in onFieldChange.
        // The arguments follow the parent constructor's parameter order, not slot order, so any
        // change to the layout or the parent must keep both lists aligned.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[29]
            , (android.widget.ImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , bindings[6] != null ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Links the included alert binding to this one as its container, so the included binding
        // is bound together with this one.
        setContainedBinding(this.addPassengerBasicDetailsIAlertDataPassport);
        // Clears the layout tags that mapBindings used to locate slots 1 to 5, so no leftover
        // layout tag remains on these views.
        this.addPassengerBasicDetailsLlSaveData.setTag(null);
        this.addPassengerBasicDetailsTietBirthday.setTag(null);
        this.addPassengerBasicDetailsTietCustomerId.setTag(null);
        this.addPassengerBasicDetailsTietFirstName.setTag(null);
        this.addPassengerBasicDetailsTietLastName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Must run last: it schedules the first pass, which fills the fields and attaches the
        // watchers, and it uses the included binding assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing that matters: 0x40 is part of every
                // mask tested in executeBindings, and 0x1 is part of none.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        addPassengerBasicDetailsIAlertDataPassport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the included binding is asked only after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included alert also counts, so a caller that waits for this
        // binding to settle also waits for the alert.
        if (addPassengerBasicDetailsIAlertDataPassport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass started by this call reads the new
        // model. Null is accepted: the next pass then unregisters all four LiveData observers and
        // passes null text to the four fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches all four field masks but not 0x40, so a new view model re-reads every
            // field without attaching the watchers again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding's viewModel property that the instance changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass runs are handled by that one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included alert binding observes its own LiveData under the
        // same lifecycle.
        addPassengerBasicDetailsIAlertDataPassport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the included binding and 1 to 4 for the slots registered in
        // executeBindings; each case sets dirty bit 1 << id. For example, id 2 (birthday) sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeAddPassengerBasicDetailsIAlertDataPassport((com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, meaning no rebind is needed.
        return false;
    }
    private boolean onChangeAddPassengerBasicDetailsIAlertDataPassport(com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding AddPassengerBasicDetailsIAlertDataPassport, int fieldId) {
        // Only the whole-object change id BR._all marks the bit; a change reported for any other
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks; it only makes the binding
                    // pending and triggers a pass, whose final executeBindingsOn updates the
                    // alert.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerNumberLiveData, int fieldId) {
        // Same rule for the customer number LiveData, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayLiveData, int fieldId) {
        // Same rule for the birthday LiveData, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameLiveData, int fieldId) {
        // Same rule for the first-name LiveData, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameLiveData, int fieldId) {
        // Same rule for the last-name LiveData, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerNumberLiveDataGetValue = null;
        java.lang.String viewModelBirthdayLiveDataGetValue = null;
        java.lang.String viewModelFirstNameLiveDataGetValue = null;
        java.lang.String viewModelLastNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNumberLiveData = null;
        // The view model is read once into a local, so every field in this pass comes from the
        // same instance even if setViewModel runs meanwhile.
        com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;

        // 0x7e is every bit except 0x1: a change that touches only the included alert re-reads
        // none of this binding's values.
        if ((dirtyFlags & 0x7eL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                    // 0x62 is 0x40 | 0x20 | 0x2 (full refresh, new view model or customer number
                    // change). Example: if only birthday changed, dirtyFlags is 0x4, so this block
                    // and the 0x68 and 0x70 blocks are skipped and only the birthday field is
                    // rewritten.
                    if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.customerNumberLiveData
                            viewModelCustomerNumberLiveData = viewModel.getCustomerNumberLiveData();
                        }

                        // Called even with null, so an observer left on the previous model's
                        // LiveData is removed; a non-null LiveData is observed, and its later
                        // changes come back as local field 1.
                        updateLiveDataRegistration(1, viewModelCustomerNumberLiveData);

                        // The value may still be null if the model never set one; setText then
                        // receives null.
                        if (viewModelCustomerNumberLiveData != null) {
                            // read viewModel.customerNumberLiveData.getValue()
                            viewModelCustomerNumberLiveDataGetValue = viewModelCustomerNumberLiveData.getValue();
                        }
                    }
                    // 0x64 is 0x40 | 0x20 | 0x4, the birthday bit.
                    if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.birthdayLiveData
                            viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();
                        }

                        updateLiveDataRegistration(2, viewModelBirthdayLiveData);

                        if (viewModelBirthdayLiveData != null) {
                            // read viewModel.birthdayLiveData.getValue()
                            viewModelBirthdayLiveDataGetValue = viewModelBirthdayLiveData.getValue();
                        }
                    }
                    // 0x68 is 0x40 | 0x20 | 0x8, the first-name bit.
                    if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.firstNameLiveData
                            viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                        }

                        updateLiveDataRegistration(3, viewModelFirstNameLiveData);

                        if (viewModelFirstNameLiveData != null) {
                            // read viewModel.firstNameLiveData.getValue()
                            viewModelFirstNameLiveDataGetValue = viewModelFirstNameLiveData.getValue();
                        }
                    }
                    // 0x70 is 0x40 | 0x20 | 0x10, the last-name bit.
                    if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.lastNameLiveData
                            viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                        }

                        updateLiveDataRegistration(4, viewModelLastNameLiveData);

                        if (viewModelLastNameLiveData != null) {
                            // read viewModel.lastNameLiveData.getValue()
                            viewModelLastNameLiveDataGetValue = viewModelLastNameLiveData.getValue();
                        }
                    }
        }
        // Writes run after all reads, each under the same mask as its read, so a field is only
        // touched when its value was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerBasicDetailsTietBirthday, viewModelBirthdayLiveDataGetValue);
        }
        // Only a full refresh (0x40, set by invalidateAll) attaches the watchers, so they are
        // installed on the first pass and after each invalidateAll, not on every model or text
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            // With the three other callbacks null, the adapter reports each text change only to
            // the inverse listener, which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerBasicDetailsTietBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerBasicDetailsTietBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerBasicDetailsTietCustomerId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerBasicDetailsTietCustomerIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerBasicDetailsTietFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerBasicDetailsTietFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerBasicDetailsTietLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerBasicDetailsTietLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerBasicDetailsTietCustomerId, viewModelCustomerNumberLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerBasicDetailsTietFirstName, viewModelFirstNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerBasicDetailsTietLastName, viewModelLastNameLiveDataGetValue);
        }
        // Runs the included alert binding's pending work after this binding's own, including the
        // case where only bit 0x1 was set.
        executeBindingsOn(addPassengerBasicDetailsIAlertDataPassport);
    }
}
