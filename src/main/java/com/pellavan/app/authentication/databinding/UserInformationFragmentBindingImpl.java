/*
 * Keeps a registration form layout in step with a view model: the first name, last name and
 * birthday text fields are bound both ways to `MutableLiveData<String>` fields of the view model,
 * and a toolbar and a progress indicator layout are carried as child bindings. Two static tables
 * tell `mapBindings` which array slot each view lands in, and the constructor casts those slots
 * into typed fields. Changes to the view model or its `LiveData` set bits in the shared
 * `mDirtyFlags` word under the instance lock. `executeBindings` snapshots and clears that word,
 * re-reads only the `LiveData` whose bits are set and pushes their values into the fields. Text
 * the user types flows back through three inverse listeners, which write it into the matching
 * `LiveData`.
 */
package com.pellavan.app.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.authentication.BR;

public class UserInformationFragmentBindingImpl extends UserInformationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, matching the array size passed to `mapBindings` in the public constructor. The
        // included toolbar and progress indicator sit inside the view in slot 1 and are stored in
        // slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {7, 8},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar,
                com.pellavan.app.resources.R.layout.progress_indicator});
        // Views found by id get fixed slots 6 and 9 to 17. Slots 0 to 5 are absent from this
        // table, and the constructor clears the tags of the views in those slots.
        sViewsWithIds = new SparseIntArray();
        // The view in slot 6 is wrapped with `PhoneNumberFieldBinding.bind` by the constructor,
        // and only when it was found.
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_i_phone_number, 6);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_tv_label_personal_info_support, 9);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_til_fist_name, 10);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_til_last_name, 11);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_til_birthday, 12);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_til_gender, 13);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_actv_gender, 14);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_wv_terms, 15);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_ll_terms, 16);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.user_information_fragment_btn_continue, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Held only so its tag can be cleared in the constructor; no binding expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private InverseBindingListener userInformationFragmentEtBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the birthday field, through the text watcher that
        // `executeBindings` installs when flag `0x40` is set. It copies the field's current text
        // into `viewModel.birthdayInput` and does nothing if the view model or that `LiveData` is
        // null. The write triggers the `LiveData` observer, which sets flag `0x8` and leads back
        // to `setText`. The library's `setText` adapter skips text that already matches, so this
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayInput
            //         is viewModel.birthdayInput.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userInformationFragmentEtBirthday);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayInput = null;
            // viewModel.birthdayInput != null
            boolean viewModelBirthdayInputJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthdayInput = viewModel.getBirthdayInput();

                viewModelBirthdayInputJavaLangObjectNull = (viewModelBirthdayInput) != (null);
                if (viewModelBirthdayInputJavaLangObjectNull) {
                    // `MutableLiveData.setValue` must be called on the main thread, which holds
                    // here because text watchers fire on the UI thread.
                    viewModelBirthdayInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the birthday listener, for the first name field and
     * `viewModel.firstNameInput`; its write comes back as flag `0x1`.
     */
    private InverseBindingListener userInformationFragmentEtFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameInput
            //         is viewModel.firstNameInput.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userInformationFragmentEtFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel viewModel = mViewModel;
            // viewModel.firstNameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameInput = null;
            // viewModel.firstNameInput != null
            boolean viewModelFirstNameInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstNameInput = viewModel.getFirstNameInput();

                viewModelFirstNameInputJavaLangObjectNull = (viewModelFirstNameInput) != (null);
                if (viewModelFirstNameInputJavaLangObjectNull) {
                    viewModelFirstNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip again, for the last name field and `viewModel.lastNameInput`; its write
     * comes back as flag `0x2`.
     */
    private InverseBindingListener userInformationFragmentEtLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput
            //         is viewModel.lastNameInput.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userInformationFragmentEtLastName);
            // localize variables for thread safety
            // viewModel
            com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = null;
            // viewModel.lastNameInput != null
            boolean viewModelLastNameInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastNameInput = viewModel.getLastNameInput();

                viewModelLastNameInputJavaLangObjectNull = (viewModelLastNameInput) != (null);
                if (viewModelLastNameInputJavaLangObjectNull) {
                    viewModelLastNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * `mapBindings` walks the root view tree into an 18-element array, placing views by the two
     * static tables, then hands that array to the private constructor.
     */
    public UserInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4, which `onFieldChange`
        // dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (bindings[6] != null) ? com.pellavan.app.resources.databinding.PhoneNumberFieldBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[7]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.webkit.WebView) bindings[15]
            );
        // Slot 0 holds the root `CoordinatorLayout`.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags on the views mapped from slots 0 to 5 are cleared once each view has its slot.
        this.userInformationFragmentEtBirthday.setTag(null);
        this.userInformationFragmentEtFirstName.setTag(null);
        this.userInformationFragmentEtLastName.setTag(null);
        this.userInformationFragmentLlSubContainer.setTag(null);
        // Links each child binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.userInformationFragmentMtbInclude);
        setContainedBinding(this.userInformationFragmentProgressInclude);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Sets flag `0x40`, so the first `executeBindings` pass fills all three fields and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns `0x40` rather than OR-ing it in. Every mask tested in `executeBindings` (`0x6b`,
     * `0x61`, `0x62`, `0x68`, `0x40`) contains bit `0x40`, so this one bit forces a full pass. It
     * also replaces the all-ones starting value of `mDirtyFlags`.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        userInformationFragmentMtbInclude.invalidateAll();
        userInformationFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set, or if either child binding still has
     * bindings to run. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInformationFragmentMtbInclude.hasPendingBindings()) {
            return true;
        }
        if (userInformationFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only `BR.viewModel` is accepted; any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag `0x20` is in the masks `0x61`, `0x62` and `0x68`, so the next pass re-reads all three
     * `LiveData` from the new view model. With a null view model, the observers are unregistered
     * and each field is given null text.
     */
    @Override
    public void setViewModel(@Nullable com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both child bindings so they observe against the same lifecycle. The `LiveData`
     * here is only observed once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInformationFragmentMtbInclude.setLifecycleOwner(lifecycleOwner);
        userInformationFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * `localFieldId` is the slot an observed object was registered under: 0, 1 and 3 are the
     * `LiveData` slots passed to `updateLiveDataRegistration`, and 2 and 4 are the included
     * bindings. Returning true marks the change as needing a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInformationFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserInformationFragmentMtbInclude((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only `BR._all`, a whole-object change as `LiveData` reports it, sets a bit. For example, a
     * first name change sets `0x1`; the next pass then matches only mask `0x61` among the
     * `LiveData` masks, so it re-reads and rewrites the first name field alone.
     */
    private boolean onChangeViewModelFirstNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in `executeBindings` tests bit `0x4`, so a change here only leads to the child
     * bindings being run at the end of the next pass.
     */
    private boolean onChangeUserInformationFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding UserInformationFragmentProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A birthday change sets `0x8`, which matches mask `0x68`, so the next pass rewrites the
     * birthday field only.
     */
    private boolean onChangeViewModelBirthdayInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit `0x10` is likewise tested by no mask; its effect is the rebind it triggers and the
     * `executeBindingsOn` calls at the end of the pass.
     */
    private boolean onChangeUserInformationFragmentMtbInclude(com.pellavan.app.resources.databinding.MaterialToolbarBinding UserInformationFragmentMtbInclude, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change arriving while this pass runs
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstNameInputGetValue = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayInput = null;
        com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = null;
        java.lang.String viewModelBirthdayInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameInput = null;

        // `0x6b` is `0x1|0x2|0x8|0x20|0x40`: any of the three `LiveData`, a new view model, or a
        // full invalidate.
        if ((dirtyFlags & 0x6bL) != 0) {
            // `0x61` is the first name `LiveData`, the view model, or a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstNameInput
                    viewModelFirstNameInput = viewModel.getFirstNameInput();
                }
                // Moves the observer in slot 0 to the current `LiveData`, or removes it when the
                // view model or its field is null.
                updateLiveDataRegistration(0, viewModelFirstNameInput);

                if (viewModelFirstNameInput != null) {
                    // read viewModel.firstNameInput.getValue()
                    viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                }
            }
            // `0x62` covers the last name `LiveData`, the view model and a full invalidate; it
            // uses observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastNameInput
                    viewModelLastNameInput = viewModel.getLastNameInput();
                }
                updateLiveDataRegistration(1, viewModelLastNameInput);

                if (viewModelLastNameInput != null) {
                    // read viewModel.lastNameInput.getValue()
                    viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                }
            }
            // `0x68` covers the birthday `LiveData`, the view model and a full invalidate; it uses
            // observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthdayInput
                    viewModelBirthdayInput = viewModel.getBirthdayInput();
                }
                updateLiveDataRegistration(3, viewModelBirthdayInput);

                if (viewModelBirthdayInput != null) {
                    // read viewModel.birthdayInput.getValue()
                    viewModelBirthdayInputGetValue = viewModelBirthdayInput.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the text is written only when the value was
        // actually re-read.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationFragmentEtBirthday, viewModelBirthdayInputGetValue);
        }
        // Watchers are installed only on a full invalidate. Each call replaces any watcher this
        // adapter added earlier to that field, so repeated `invalidateAll` calls do not stack
        // listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userInformationFragmentEtBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userInformationFragmentEtBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userInformationFragmentEtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userInformationFragmentEtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userInformationFragmentEtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userInformationFragmentEtLastNameandroidTextAttrChanged);
        }
        // A null value, from a missing view model or `LiveData`, is passed to `setText` as null
        // text.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationFragmentEtFirstName, viewModelFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationFragmentEtLastName, viewModelLastNameInputGetValue);
        }
        // The child bindings run on every pass, after this binding's own views are updated.
        executeBindingsOn(userInformationFragmentMtbInclude);
        executeBindingsOn(userInformationFragmentProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstNameInput
        flag 1 (0x2L): viewModel.lastNameInput
        flag 2 (0x4L): userInformationFragmentProgressInclude
        flag 3 (0x8L): viewModel.birthdayInput
        flag 4 (0x10L): userInformationFragmentMtbInclude
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
