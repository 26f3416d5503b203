/*
 * Keeps three text fields (address, zip code and city) in two-way sync with String MutableLiveData
 * fields of an AddPassengerViewModel. When a view model is set or one of its LiveData changes, a
 * bit is set in mDirtyFlags and a rebind is requested. executeBindings later takes and clears
 * those bits under the lock, re-observes the affected LiveData and copies their values into the
 * fields. In the other direction, text watchers attached on the first full bind call the inverse
 * listeners, which write each edit back into the matching LiveData. The constructor has to end
 * with invalidateAll so that this first full bind attaches the watchers.
 */
package com.pellavan.app.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

/**
 * Sixteen views are mapped: the root and the three text input fields sit in slots 0–3, and twelve
 * more are found by id through the table below. Only the three text input fields carry bindings.
 */
public class AddPassengerDestinationInformationBindingImpl extends AddPassengerDestinationInformationBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, the country
     * AutoCompleteTextView is stored at slot 11, and bindings[11] becomes the first view argument
     * of the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_passenger_destination_information_tv_optional_label, 4);
        sViewsWithIds.put(R.id.add_passenger_destination_information_tv_title, 5);
        sViewsWithIds.put(R.id.add_passenger_destination_information_sc_enable_form, 6);
        sViewsWithIds.put(R.id.add_passenger_destination_information_ll_form, 7);
        sViewsWithIds.put(R.id.add_passenger_destination_information_til_address, 8);
        sViewsWithIds.put(R.id.add_passenger_destination_information_til_zip_code, 9);
        sViewsWithIds.put(R.id.add_passenger_destination_information_til_country, 10);
        sViewsWithIds.put(R.id.add_passenger_destination_information_actv_country, 11);
        sViewsWithIds.put(R.id.add_passenger_destination_information_til_state, 12);
        sViewsWithIds.put(R.id.add_passenger_destination_information_actv_state, 13);
        sViewsWithIds.put(R.id.add_passenger_destination_information_til_city, 14);
        sViewsWithIds.put(R.id.add_passenger_destination_information_cb_repeat_address, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addPassengerDestinationInformationTietAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes, once executeBindings has attached the
        // watcher. If the view model or its address LiveData is null the edit is dropped;
        // otherwise the current text becomes the LiveData value.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationAddressLiveData.value
            //         is viewModel.destinationAddressLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerDestinationInformationTietAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel.destinationAddressLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationAddressLiveData = null;
            // viewModel.destinationAddressLiveData != null
            boolean viewModelDestinationAddressLiveDataJavaLangObjectNull = false;

            // Each step is null-checked because the watcher can fire before setViewModel is
            // called, or after it is called with null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDestinationAddressLiveData = viewModel.getDestinationAddressLiveData();

                viewModelDestinationAddressLiveDataJavaLangObjectNull = (viewModelDestinationAddressLiveData) != (null);
                if (viewModelDestinationAddressLiveDataJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, and this callback comes from the
                    // field's text watcher on that thread.
                    viewModelDestinationAddressLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener addPassengerDestinationInformationTietCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the address listener, but for the city field and destinationCityLiveData,
        // the LiveData observed on slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationCityLiveData.value
            //         is viewModel.destinationCityLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerDestinationInformationTietCity);
            // localize variables for thread safety
            // viewModel.destinationCityLiveData != null
            boolean viewModelDestinationCityLiveDataJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel.destinationCityLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationCityLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDestinationCityLiveData = viewModel.getDestinationCityLiveData();

                viewModelDestinationCityLiveDataJavaLangObjectNull = (viewModelDestinationCityLiveData) != (null);
                if (viewModelDestinationCityLiveDataJavaLangObjectNull) {




                    viewModelDestinationCityLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener addPassengerDestinationInformationTietZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path again, for the zip code field and destinationZipCodeLiveData, observed on slot
        // 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationZipCodeLiveData.value
            //         is viewModel.destinationZipCodeLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addPassengerDestinationInformationTietZipCode);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.destinationZipCodeLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationZipCodeLiveData = null;
            // viewModel.destinationZipCodeLiveData != null
            boolean viewModelDestinationZipCodeLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDestinationZipCodeLiveData = viewModel.getDestinationZipCodeLiveData();

                viewModelDestinationZipCodeLiveDataJavaLangObjectNull = (viewModelDestinationZipCodeLiveData) != (null);
                if (viewModelDestinationZipCodeLiveDataJavaLangObjectNull) {




                    viewModelDestinationZipCodeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and fills an array of 16 slots (indices 0–15), which the private
     * constructor then unpacks.
     */
    public AddPassengerDestinationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddPassengerDestinationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching cases 0–2 in onFieldChange.
        // Each cast must match the view type actually found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0–3 are absent from sViewsWithIds; their tags are cleared here once mapping is
        // done.
        this.addPassengerDestinationInformationTietAddress.setTag(null);
        this.addPassengerDestinationInformationTietCity.setTag(null);
        this.addPassengerDestinationInformationTietZipCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Must stay last in the constructor: it sets 0x10, the only bit that makes executeBindings
        // attach the three text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing it in. Because the masks 0x19, 0x1a and 0x1c
     * each include 0x10, the next executeBindings reads all three LiveData, registers them again
     * and attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, while a requested rebind has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell this layout has no
     * such variable. A viewModel value of the wrong type fails the cast and throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x8 is set, and it appears in 0x19, 0x1a and 0x1c. The next pass therefore reloads
     * all three fields but does not re-attach the watchers. Passing null is allowed: the LiveData
     * reads then yield null.
     */
    @Override
    public void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners watching this binding's own viewModel property; this is separate from
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change on observed slot N to its handler. The slot ids are the first argument of
     * updateLiveDataRegistration in executeBindings: 0 is city, 1 is address, 2 is zip code. An
     * unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestinationCityLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDestinationAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationZipCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only in that case is the city bit 0x1 set and
     * true returned, which tells the base class the change needs a rebind.
     */
    private boolean onChangeViewModelDestinationCityLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationCityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the address LiveData, setting bit 0x2.
     */
    private boolean onChangeViewModelDestinationAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the zip code LiveData, setting bit 0x4.
     */
    private boolean onChangeViewModelDestinationZipCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationZipCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and gets its own rebind. Example: after only a city LiveData update, dirtyFlags is 0x1.
     * That matches 0x1f and 0x19 but not 0x1a, 0x1c or 0x10, so only the city field is reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
        // viewModel.destinationZipCodeLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationZipCodeLiveData = null;
        // viewModel.destinationAddressLiveData.value
        java.lang.String viewModelDestinationAddressLiveDataValue = null;
        // viewModel.destinationZipCodeLiveData.value
        java.lang.String viewModelDestinationZipCodeLiveDataValue = null;
        // viewModel.destinationCityLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationCityLiveData = null;
        // viewModel.destinationAddressLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationAddressLiveData = null;
        // viewModel.destinationCityLiveData.value
        java.lang.String viewModelDestinationCityLiveDataValue = null;


        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for the city bit 0x1, a new view model (0x8) or a full bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationCityLiveData
                        viewModelDestinationCityLiveData = viewModel.getDestinationCityLiveData();
                    }
                    // Called even with null, so that a LiveData from a replaced or missing view
                    // model stops being observed. With null the value also stays null, and the
                    // city field is later given null text.
                    updateLiveDataRegistration(0, viewModelDestinationCityLiveData);


                    if (viewModelDestinationCityLiveData != null) {
                        // read viewModel.destinationCityLiveData.value
                        viewModelDestinationCityLiveDataValue = viewModelDestinationCityLiveData.getValue();
                    }
            }
            // Same three steps for the address LiveData on slot 1, selected by bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationAddressLiveData
                        viewModelDestinationAddressLiveData = viewModel.getDestinationAddressLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelDestinationAddressLiveData);


                    if (viewModelDestinationAddressLiveData != null) {
                        // read viewModel.destinationAddressLiveData.value
                        viewModelDestinationAddressLiveDataValue = viewModelDestinationAddressLiveData.getValue();
                    }
            }
            // Same three steps for the zip code LiveData on slot 2, selected by bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationZipCodeLiveData
                        viewModelDestinationZipCodeLiveData = viewModel.getDestinationZipCodeLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDestinationZipCodeLiveData);


                    if (viewModelDestinationZipCodeLiveData != null) {
                        // read viewModel.destinationZipCodeLiveData.value
                        viewModelDestinationZipCodeLiveDataValue = viewModelDestinationZipCodeLiveData.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block above, so a field is only written with a
        // value read during this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerDestinationInformationTietAddress, viewModelDestinationAddressLiveDataValue);
        }
        // Only a full bind sets 0x10, so the watchers are attached once per invalidateAll, not on
        // every view model or LiveData change. The null before, on and after callbacks leave the
        // inverse listener as the only active part of each watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerDestinationInformationTietAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerDestinationInformationTietAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerDestinationInformationTietCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerDestinationInformationTietCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPassengerDestinationInformationTietZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addPassengerDestinationInformationTietZipCodeandroidTextAttrChanged);
        }
        // Writes null text whenever 0x19 matched but the view model or its city LiveData was null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerDestinationInformationTietCity, viewModelDestinationCityLiveDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPassengerDestinationInformationTietZipCode, viewModelDestinationZipCodeLiveDataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.destinationCityLiveData
        flag 1 (0x2L): viewModel.destinationAddressLiveData
        flag 2 (0x4L): viewModel.destinationZipCodeLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
