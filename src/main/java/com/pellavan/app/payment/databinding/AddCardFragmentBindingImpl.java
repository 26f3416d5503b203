/*
 * Two-way binds nine text inputs of a card-entry form to string LiveData fields of
 * AddCardViewModel, and passes rebinds and the lifecycle owner on to an included
 * progress-indicator binding. Construction maps the inflated view tree into a 32-slot array, hands
 * typed views to the AddCardFragmentBinding superclass and calls invalidateAll. Data reaches the
 * screen when setViewModel or a LiveData change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then reads the dirty values and pushes them into the inputs with setText. Data
 * flows back when the text watchers installed on the first pass fire the InverseBindingListener
 * fields, which write the typed text into the matching LiveData. A lifecycle owner must be set for
 * the LiveData registrations to deliver updates.
 */
package com.pellavan.app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.payment.BR;
import com.pellavan.app.payment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;

/**
 * Locks on this instance only around reads and writes of mDirtyFlags, so flag updates from
 * LiveData callbacks and setters cannot interleave with executeBindings taking its snapshot.
 */
public class AddCardFragmentBindingImpl extends AddCardFragmentBinding  {

    /**
     * Describes layouts included by reference: under the root view at slot 0, the layout named
     * progress_indicator is bound into slot 13, which the constructor then casts to
     * ProgressIndicatorBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 11, 12 and 14 to 31 to views found by resource ID; slots 0 to 10 are the views
     * mapBindings finds through binding tags, and slot 13 is the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array: every slot index used here and in the constructor
        // must be below it, and the public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The three arrays are parallel, with one entry per included layout: its tag name, its
        // slot in the bindings array and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {13},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the phone-number field get slots 11 and 12 as plain views; the private
        // constructor wraps each with its own bind method only when the slot is non-null.
        sViewsWithIds.put(R.id.add_card_fragment_material_toolbar, 11);
        sViewsWithIds.put(R.id.add_card_fragment_i_phone_number, 12);
        // Slots 14 to 18 and 20 to 27 hold the TextInputLayout wrappers. The constructor passes
        // them to the superclass in the superclass's own parameter order, so adding a view here
        // means editing both lists.
        sViewsWithIds.put(R.id.add_card_fragment_til_card_number, 14);
        sViewsWithIds.put(R.id.add_card_fragment_til_first_name, 15);
        sViewsWithIds.put(R.id.add_card_fragment_til_last_name, 16);
        sViewsWithIds.put(R.id.add_card_fragment_til_date, 17);
        sViewsWithIds.put(R.id.add_card_fragment_til_cvv, 18);
        sViewsWithIds.put(R.id.add_card_fragment_tv_label_billing, 19);
        sViewsWithIds.put(R.id.add_card_fragment_til_address, 20);
        sViewsWithIds.put(R.id.add_card_fragment_til_country, 21);
        // The country and city AutoCompleteTextViews (slots 22 and 24) get no text binding in this
        // class; they reach the superclass only as plain views.
        sViewsWithIds.put(R.id.add_card_fragment_actv_country, 22);
        sViewsWithIds.put(R.id.add_card_fragment_til_city, 23);
        sViewsWithIds.put(R.id.add_card_fragment_actv_city, 24);
        sViewsWithIds.put(R.id.add_card_fragment_til_town, 25);
        sViewsWithIds.put(R.id.add_card_fragment_til_zip_code, 26);
        sViewsWithIds.put(R.id.add_card_fragment_til_email, 27);
        sViewsWithIds.put(R.id.add_card_fragment_cb_card_remember, 28);
        sViewsWithIds.put(R.id.add_card_fragment_view, 29);
        sViewsWithIds.put(R.id.add_card_fragment_ll_btn, 30);
        // Slot 31, the highest one used, holds the pay button. A new ID-only view needs a free
        // slot below 32, or the size above has to grow.
        sViewsWithIds.put(R.id.add_card_fragment_btn_pay, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 is a tagged LinearLayout with no superclass field; in this class it is only read so
     * that its binding tag can be cleared in the constructor, as is done for the root at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener addCardFragmentEtAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on the first binding pass, each time the address
        // input's text changes. It reads mViewModel when it fires instead of capturing it, so
        // after setViewModel, edits go to the new instance without the watchers being reinstalled.
        // If the view model or its address LiveData is null, the typed text stays only in the
        // view.
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtAddress)
            java.lang.String addCardFragmentEtAddressAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtAddress);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getAddressLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = viewModel.getAddressLiveData();
                //         is viewModel.getAddressLiveData() != null
                boolean viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);

                if (viewModelAddressLiveDataJavaLangObjectNull) {
                    // setValue must run on the main thread, which holds because TextWatcher
                    // callbacks come from the view's UI thread. The update returns through
                    // onFieldChange as flag 0x40 and leads to one more binding pass for the
                    // address.
                    viewModelAddressLiveData.setValue(addCardFragmentEtAddressAndroidTextString);
                }
            }
        }
    };
    /**
     * Uses the same pattern as the address listener but feeds getCardNumberLiveData; the echo from
     * that LiveData comes back as local field 7 and flag 0x80.
     */
    private InverseBindingListener addCardFragmentEtCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtCardNumber)
            java.lang.String addCardFragmentEtCardNumberAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtCardNumber);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getCardNumberLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberLiveData = viewModel.getCardNumberLiveData();
                //         is viewModel.getCardNumberLiveData() != null
                boolean viewModelCardNumberLiveDataJavaLangObjectNull = (viewModelCardNumberLiveData) != (null);

                if (viewModelCardNumberLiveDataJavaLangObjectNull) {
                    viewModelCardNumberLiveData.setValue(addCardFragmentEtCardNumberAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the CVV input's text into getCvvLiveData; that LiveData reports back as local field 0
     * and flag 0x1.
     */
    private InverseBindingListener addCardFragmentEtCvvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtCvv)
            java.lang.String addCardFragmentEtCvvAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtCvv);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getCvvLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvLiveData = viewModel.getCvvLiveData();
                //         is viewModel.getCvvLiveData() != null
                boolean viewModelCvvLiveDataJavaLangObjectNull = (viewModelCvvLiveData) != (null);

                if (viewModelCvvLiveDataJavaLangObjectNull) {
                    viewModelCvvLiveData.setValue(addCardFragmentEtCvvAndroidTextString);
                }
            }
        }
    };
    /**
     * The date input writes into getCardDateLiveData, so the input name and the LiveData name
     * differ; it reports back as local field 1 and flag 0x2.
     */
    private InverseBindingListener addCardFragmentEtDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtDate)
            java.lang.String addCardFragmentEtDateAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtDate);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getCardDateLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDateLiveData = viewModel.getCardDateLiveData();
                //         is viewModel.getCardDateLiveData() != null
                boolean viewModelCardDateLiveDataJavaLangObjectNull = (viewModelCardDateLiveData) != (null);

                if (viewModelCardDateLiveDataJavaLangObjectNull) {
                    viewModelCardDateLiveData.setValue(addCardFragmentEtDateAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the email input into getEmailLiveData, which is registered as local field 5 and flag
     * 0x20.
     */
    private InverseBindingListener addCardFragmentEtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtEmail)
            java.lang.String addCardFragmentEtEmailAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtEmail);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getEmailLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = viewModel.getEmailLiveData();
                //         is viewModel.getEmailLiveData() != null
                boolean viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);

                if (viewModelEmailLiveDataJavaLangObjectNull) {
                    viewModelEmailLiveData.setValue(addCardFragmentEtEmailAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the first-name input into getFirstNameLiveData, which is registered as local field 2
     * and flag 0x4.
     */
    private InverseBindingListener addCardFragmentEtFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtFirstName)
            java.lang.String addCardFragmentEtFirstNameAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtFirstName);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getFirstNameLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                //         is viewModel.getFirstNameLiveData() != null
                boolean viewModelFirstNameLiveDataJavaLangObjectNull = (viewModelFirstNameLiveData) != (null);

                if (viewModelFirstNameLiveDataJavaLangObjectNull) {
                    viewModelFirstNameLiveData.setValue(addCardFragmentEtFirstNameAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the last-name input into getLastNameLiveData, which is registered as local field 9
     * and flag 0x200.
     */
    private InverseBindingListener addCardFragmentEtLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtLastName)
            java.lang.String addCardFragmentEtLastNameAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtLastName);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getLastNameLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                //         is viewModel.getLastNameLiveData() != null
                boolean viewModelLastNameLiveDataJavaLangObjectNull = (viewModelLastNameLiveData) != (null);

                if (viewModelLastNameLiveDataJavaLangObjectNull) {
                    viewModelLastNameLiveData.setValue(addCardFragmentEtLastNameAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the town input into getTownLiveData, which is registered as local field 8 and flag
     * 0x100.
     */
    private InverseBindingListener addCardFragmentEtTownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtTown)
            java.lang.String addCardFragmentEtTownAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtTown);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getTownLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTownLiveData = viewModel.getTownLiveData();
                //         is viewModel.getTownLiveData() != null
                boolean viewModelTownLiveDataJavaLangObjectNull = (viewModelTownLiveData) != (null);

                if (viewModelTownLiveDataJavaLangObjectNull) {
                    viewModelTownLiveData.setValue(addCardFragmentEtTownAndroidTextString);
                }
            }
        }
    };
    /**
     * Writes the zip-code input into getZipCodeLiveData, which is registered as local field 3 and
     * flag 0x8.
     */
    private InverseBindingListener addCardFragmentEtZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is TextViewBindingAdapter.getTextString(addCardFragmentEtZipCode)
            java.lang.String addCardFragmentEtZipCodeAndroidTextString = TextViewBindingAdapter.getTextString(addCardFragmentEtZipCode);
            //         is viewModel
            com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                //         is viewModel.getZipCodeLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeLiveData = viewModel.getZipCodeLiveData();
                //         is viewModel.getZipCodeLiveData() != null
                boolean viewModelZipCodeLiveDataJavaLangObjectNull = (viewModelZipCodeLiveData) != (null);

                if (viewModelZipCodeLiveDataJavaLangObjectNull) {
                    viewModelZipCodeLiveData.setValue(addCardFragmentEtZipCodeAndroidTextString);
                }
            }
        }
    };
    /**
     * Holds one bit per tracked source, as listed in the flag mapping below: bits 0 to 9 are the
     * observed LiveData fields and the include, bit 10 is the viewModel variable and bit 11 is a
     * full invalidation. It starts with every bit set, so the binding reports pending work while
     * construction runs, until the constructor's invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: mapBindings walks the root once and fills the 32-slot array
     * from binding tags, the ID map and the include table, then the private constructor takes the
     * slots apart. A slot whose view is not found stays null, which is why slots 11 and 12 are
     * checked before they are wrapped.
     */
    public AddCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of local observable slots, matching the IDs 0
     * to 9 used by updateLiveDataRegistration and by the cases in onFieldChange. Each cast index
     * must line up with the superclass parameter in that position; otherwise the wrong view lands
     * in a field, or the cast throws ClassCastException.
     */
    private AddCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the phone number field and the toolbar come in as plain views and are wrapped in their bindings
        super(bindingComponent, root, 10
            , (AutoCompleteTextView) bindings[24]
            , (AutoCompleteTextView) bindings[22]
            , (Button) bindings[31]
            , (CheckBox) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , bindings[12] != null ? PhoneNumberFieldBinding.bind((View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[30]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[13]
            , bindings[11] != null ? EndIconMaterialToolbarBinding.bind((View) bindings[11]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[29]
            );
        // mapBindings found these inputs through their binding tags; once each view is held in a
        // field, its tag is set back to null.
        this.addCardFragmentEtAddress.setTag(null);
        this.addCardFragmentEtCardNumber.setTag(null);
        this.addCardFragmentEtCvv.setTag(null);
        this.addCardFragmentEtDate.setTag(null);
        this.addCardFragmentEtEmail.setTag(null);
        this.addCardFragmentEtFirstName.setTag(null);
        this.addCardFragmentEtLastName.setTag(null);
        this.addCardFragmentEtTown.setTag(null);
        this.addCardFragmentEtZipCode.setTag(null);
        // Makes the progress include route its rebind requests through this binding. Its own
        // binding pass is run at the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.addCardFragmentMaterialProgressInclude);
        // The root LinearLayout at slot 0 has no superclass field, so it is held here, and its
        // binding tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Must run last: it sets the 0x800 bit that makes the first executeBindings install every
        // text watcher and load all nine values, and it uses the include field that the superclass
        // call above has just set.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it into the flags. No work is lost, because every read and
     * write mask in executeBindings contains 0x800, so a single full pass covers all the other
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty flags, which this binding's flags do not cover, so it
        // has to be invalidated separately before the rebind is requested.
        addCardFragmentMaterialProgressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any dirty bit is set here or when the included progress binding reports
     * pending work. The lock covers only the read of mDirtyFlags; the include is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addCardFragmentMaterialProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id. Only BR.viewModel is known: it is set and the
     * method returns true. Any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.payment.presentation.add_card.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every field mask (0xc01, 0xc02 and so on). A new view model, or null,
     * therefore makes the next pass re-fetch all nine LiveData objects, move each observer
     * registration to the new instance and rewrite every input. With null, each registration is
     * cleared and every input receives null text.
     */
    @Override
    public void setViewModel(@Nullable com.pellavan.app.payment.presentation.add_card.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own viewModel property hear about the change; the
        // rebind requested next then refreshes the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call stores the owner that every updateLiveDataRegistration observes with;
        // without an owner, the nine LiveData registrations do not deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen to the lifecycle owner's events
        addCardFragmentMaterialProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given at
     * registration, so slot 0 (the CVV LiveData) maps to flag 0x1, slot 9 (last name) to 0x200 and
     * slot 4 (the include) to 0x10. A true result makes the base class request a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCvvLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddCardFragmentMaterialProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTownLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all), the form in which LiveData updates arrive,
     * marks the CVV value dirty. Any other fieldId returns false, so no rebind follows. The nine
     * methods below apply the same rule, each to its own bit.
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
    private boolean onChangeViewModelCardDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the include. No mask in executeBindings tests this bit, so the include's
     * content is refreshed only by the executeBindingsOn call at the end of each pass.
     */
    private boolean onChangeAddCardFragmentMaterialProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding AddCardFragmentMaterialProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumberLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTownLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass when a requested rebind fires: it takes a snapshot of the flags, reads
     * each dirty LiveData value, writes text and, on a full pass, installs watchers, then runs the
     * include's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means that a change arriving during the pass
        // sets fresh bits and gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //         is viewModel.getCardDateLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDateLiveData = null;
        java.lang.String addCardFragmentEtEmailViewModelEmailLiveDataGetValue = null;
        //         is viewModel.getFirstNameLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
        java.lang.String addCardFragmentEtCardNumberViewModelCardNumberLiveDataGetValue = null;
        //         is viewModel.getCardNumberLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberLiveData = null;
        java.lang.String addCardFragmentEtFirstNameViewModelFirstNameLiveDataGetValue = null;
        //         is viewModel.getEmailLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        //         is viewModel.getAddressLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = null;
        java.lang.String addCardFragmentEtCvvViewModelCvvLiveDataGetValue = null;
        java.lang.String addCardFragmentEtLastNameViewModelLastNameLiveDataGetValue = null;
        java.lang.String addCardFragmentEtZipCodeViewModelZipCodeLiveDataGetValue = null;
        // mViewModel is read once, so every LiveData fetch in this pass uses the same instance; a
        // setViewModel call made meanwhile sets 0x400 again and causes another pass.
        com.pellavan.app.payment.presentation.add_card.AddCardViewModel viewModel = mViewModel;
        java.lang.String addCardFragmentEtTownViewModelTownLiveDataGetValue = null;
        java.lang.String addCardFragmentEtDateViewModelCardDateLiveDataGetValue = null;
        //         is viewModel.getLastNameLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
        java.lang.String addCardFragmentEtAddressViewModelAddressLiveDataGetValue = null;
        //         is viewModel.getZipCodeLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeLiveData = null;
        //         is viewModel.getCvvLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvLiveData = null;
        //         is viewModel.getTownLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTownLiveData = null;

        // 0xfef covers bits 0 to 11 except 0x10, so a change that touches only the include skips
        // every view model read below.
        if ((dirtyFlags & 0xfefL) != 0) {


            // 0xc01 = 0x800 (full) | 0x400 (viewModel) | 0x1 (CVV LiveData): the CVV value is
            // re-read on a full invalidation, on a new view model or on a CVV update, and on
            // nothing else. Each block below follows the same scheme with its own low bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCvvLiveData()
                        viewModelCvvLiveData = viewModel.getCvvLiveData();
                    }
                    // Registration runs even when the LiveData is null: it moves observation slot
                    // 0 onto the object fetched now, dropping any observer left on an earlier view
                    // model's LiveData, and with null it only unregisters.
                    updateLiveDataRegistration(0, viewModelCvvLiveData);


                    // A null LiveData leaves the value null, and the write step below passes that
                    // null on to setText.
                    if (viewModelCvvLiveData != null) {
                        // read viewModel.getCvvLiveData().getValue()
                        addCardFragmentEtCvvViewModelCvvLiveDataGetValue = viewModelCvvLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardDateLiveData()
                        viewModelCardDateLiveData = viewModel.getCardDateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelCardDateLiveData);


                    if (viewModelCardDateLiveData != null) {
                        // read viewModel.getCardDateLiveData().getValue()
                        addCardFragmentEtDateViewModelCardDateLiveDataGetValue = viewModelCardDateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstNameLiveData()
                        viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelFirstNameLiveData);


                    if (viewModelFirstNameLiveData != null) {
                        // read viewModel.getFirstNameLiveData().getValue()
                        addCardFragmentEtFirstNameViewModelFirstNameLiveDataGetValue = viewModelFirstNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getZipCodeLiveData()
                        viewModelZipCodeLiveData = viewModel.getZipCodeLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelZipCodeLiveData);


                    if (viewModelZipCodeLiveData != null) {
                        // read viewModel.getZipCodeLiveData().getValue()
                        addCardFragmentEtZipCodeViewModelZipCodeLiveDataGetValue = viewModelZipCodeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailLiveData()
                        viewModelEmailLiveData = viewModel.getEmailLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.getEmailLiveData().getValue()
                        addCardFragmentEtEmailViewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressLiveData()
                        viewModelAddressLiveData = viewModel.getAddressLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelAddressLiveData);


                    if (viewModelAddressLiveData != null) {
                        // read viewModel.getAddressLiveData().getValue()
                        addCardFragmentEtAddressViewModelAddressLiveDataGetValue = viewModelAddressLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardNumberLiveData()
                        viewModelCardNumberLiveData = viewModel.getCardNumberLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelCardNumberLiveData);


                    if (viewModelCardNumberLiveData != null) {
                        // read viewModel.getCardNumberLiveData().getValue()
                        addCardFragmentEtCardNumberViewModelCardNumberLiveDataGetValue = viewModelCardNumberLiveData.getValue();
                    }
            }
            // Town's own bit is 0x100, so its mask is 0x800 | 0x400 | 0x100 = 0xd00; last name
            // below gets 0xe00 from 0x200 in the same way.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTownLiveData()
                        viewModelTownLiveData = viewModel.getTownLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelTownLiveData);


                    if (viewModelTownLiveData != null) {
                        // read viewModel.getTownLiveData().getValue()
                        addCardFragmentEtTownViewModelTownLiveDataGetValue = viewModelTownLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastNameLiveData()
                        viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelLastNameLiveData);


                    if (viewModelLastNameLiveData != null) {
                        // read viewModel.getLastNameLiveData().getValue()
                        addCardFragmentEtLastNameViewModelLastNameLiveDataGetValue = viewModelLastNameLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Each setText shares its mask with the matching read above, so it runs only in a pass
            // that has just fetched that value. TextViewBindingAdapter.setText leaves the input
            // untouched when the text already matches, which keeps echoes from the watchers from
            // resetting the text or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtAddress, addCardFragmentEtAddressViewModelAddressLiveDataGetValue);
        }
        // Watchers are installed only on a full invalidation; setViewModel's 0x400 bit alone does
        // not reinstall them, which works because each listener looks up mViewModel at the moment
        // it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            // The three plain callback slots are null because only the inverse listener is needed
            // here; it is invoked when the text changes and carries the text back to the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtCvvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtTown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtTownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addCardFragmentEtZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addCardFragmentEtZipCodeandroidTextAttrChanged);
        }
        // When a model value differs from the input, setText fires the installed watcher, which
        // writes the same string straight back into that LiveData; any rebind this causes then
        // finds matching text and writes nothing.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtCardNumber, addCardFragmentEtCardNumberViewModelCardNumberLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtCvv, addCardFragmentEtCvvViewModelCvvLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtDate, addCardFragmentEtDateViewModelCardDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtEmail, addCardFragmentEtEmailViewModelEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtFirstName, addCardFragmentEtFirstNameViewModelFirstNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtLastName, addCardFragmentEtLastNameViewModelLastNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtTown, addCardFragmentEtTownViewModelTownLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardFragmentEtZipCode, addCardFragmentEtZipCodeViewModelZipCodeLiveDataGetValue);
        }
        // Runs the included progress binding's own pending pass last, so its views are updated in
        // the same pass as this form even though no flag here tracks its content.
        executeBindingsOn(addCardFragmentMaterialProgressInclude);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cvvLiveData
        flag 1 (0x2L): viewModel.cardDateLiveData
        flag 2 (0x4L): viewModel.firstNameLiveData
        flag 3 (0x8L): viewModel.zipCodeLiveData
        flag 4 (0x10L): addCardFragmentMaterialProgressInclude
        flag 5 (0x20L): viewModel.emailLiveData
        flag 6 (0x40L): viewModel.addressLiveData
        flag 7 (0x80L): viewModel.cardNumberLiveData
        flag 8 (0x100L): viewModel.townLiveData
        flag 9 (0x200L): viewModel.lastNameLiveData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
