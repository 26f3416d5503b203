/*
 * Keeps three text fields of the create-account screen in two-way sync with the LiveData<String>
 * fields of CreateAccountViewModel, and drives the two included bindings. Every trigger
 * (setViewModel, invalidateAll, or a LiveData change reported through onFieldChange) only sets
 * bits in mDirtyFlags under a lock and asks for a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, and reruns only the reads and writes the bits select. In the other
 * direction, text edits reach the view model through three InverseBindingListeners that are
 * attached as text watchers on the first pass. Calls such as invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are passed on to the toolbar and progress includes.
 */
package com.pellavan.app.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pellavan.app.authentication.BR;
import com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel;
import com.pellavan.app.resources.R;

public class CreateAccountFragmentBindingImpl extends CreateAccountFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count given to mapBindings below. The two includes sit inside the
        // view at slot 1 and receive slots 5 and 6.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"material_toolbar", "progress_indicator"},
            new int[] {5, 6},
            new int[] {R.layout.material_toolbar,
                R.layout.progress_indicator});
        // Maps view ids to binding slots 7 through 17. Slots 0 to 4 are absent here; those views
        // are tagged instead, and the constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_til_email, 7);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_cb_promo_email, 8);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_til_password, 9);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_til_confirm_password, 10);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.ll_conteainer_check_list, 11);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_tv_one_number, 12);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_tv_one_lower_case, 13);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_tv_one_upper_case, 14);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_tv_without_special_character, 15);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_tv_characters, 16);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.create_account_fragment_btn_continue, 17);
    }
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.confirmPasswordInput
    private InverseBindingListener createAccountFragmentEtConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached it as a watcher, and copies
        // the current text into the model.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(createAccountFragmentEtConfirmPassword);
            // mViewModel is read when the edit happens, not when the listener is created, so a
            // model assigned later is still reached. If there is no model or no LiveData, the edit
            // is dropped.
            CreateAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();
                if (viewModelConfirmPasswordInput != null) {
                    // The LiveData observer set up in executeBindings then sets dirty bit 0x2 and
                    // triggers a rebind. The rebind pushes the same text back, and
                    // TextViewBindingAdapter.setText skips it because the text is unchanged, so no
                    // loop forms.
                    viewModelConfirmPasswordInput.setValue(text);
                }
            }
        }
    };
    // writes the edited text back into viewModel.emailInput
    private InverseBindingListener createAccountFragmentEtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the confirm-password listener, but feeds emailInput, whose changes set
            // dirty bit 0x8.
            String text = TextViewBindingAdapter.getTextString(createAccountFragmentEtEmail);
            CreateAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmailInput = viewModel.getEmailInput();
                if (viewModelEmailInput != null) {
                    viewModelEmailInput.setValue(text);
                }
            }
        }
    };
    // writes the edited text back into viewModel.passwordInput
    private InverseBindingListener createAccountFragmentEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the confirm-password listener, but feeds passwordInput, whose changes set
            // dirty bit 0x1.
            String text = TextViewBindingAdapter.getTextString(createAccountFragmentEtPassword);
            CreateAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasswordInput = viewModel.getPasswordInput();
                if (viewModelPasswordInput != null) {
                    viewModelPasswordInput.setValue(text);
                }
            }
        }
    };

    public CreateAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-element array from tags, sIncludes and
        // sViewsWithIds, which the private constructor then takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CreateAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots and matches cases 0 to 4 in onFieldChange. Slot 0
        // is the root CoordinatorLayout, slot 1 is the sub container, and slots 2, 3 and 4 are the
        // email, password and confirm-password fields.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[5]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These views were found through their binding tags, so the tags are cleared once the
        // references are stored.
        this.createAccountFragmentClMainContainer.setTag(null);
        this.createAccountFragmentEtConfirmPassword.setTag(null);
        this.createAccountFragmentEtEmail.setTag(null);
        this.createAccountFragmentEtPassword.setTag(null);
        this.createAccountFragmentLlSubContainer.setTag(null);
        // Registering the includes as contained bindings links them to this binding, so their
        // rebinds follow from this one.
        setContainedBinding(this.createAccountFragmentMtbInclude);
        setContainedBinding(this.createAccountFragmentProgressInclude);
        setRootTag(root);
        // Puts the first full binding pass in order, so the text is loaded and the watchers are
        // attached before the view is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, yet every mask in executeBindings includes 0x40. For
                // example, 0x40 & 0x61 is 0x40, so all three LiveData reads run and the watchers
                // are attached.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        createAccountFragmentMtbInclude.invalidateAll();
        createAccountFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include. Any pending include makes the
        // whole binding count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createAccountFragmentMtbInclude.hasPendingBindings()) {
            return true;
        }
        if (createAccountFragmentProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong
        // class fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the 0x61, 0x62 and 0x68 masks, so a new model causes all three
            // LiveData fields to be read again and their observers to be moved. The watchers are
            // not attached again, because 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing the @Bindable viewModel property before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in data binding needs a lifecycle owner. Passing the owner to the
        // includes lets their LiveData update too.
        super.setLifecycleOwner(lifecycleOwner);
        createAccountFragmentMtbInclude.setLifecycleOwner(lifecycleOwner);
        createAccountFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCreateAccountFragmentMtbInclude((com.pellavan.app.resources.databinding.MaterialToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCreateAccountFragmentProgressInclude((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInput, int fieldId) {
        // LiveData reports every change as BR._all. Any other field id leaves the flags untouched
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountFragmentMtbInclude(com.pellavan.app.resources.databinding.MaterialToolbarBinding CreateAccountFragmentMtbInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountFragmentProgressInclude(com.pellavan.app.resources.databinding.ProgressIndicatorBinding CreateAccountFragmentProgressInclude, int fieldId) {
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
        // Taking the snapshot and clearing the flags under the lock means that a change arriving
        // during this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
        java.lang.String viewModelPasswordInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        java.lang.String viewModelConfirmPasswordInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordInput = null;
        com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailInputGetValue = null;

        // 0x6b is 0x1|0x2|0x8|0x20|0x40, the union of the three read masks. Flags of only 0x4 or
        // 0x10, meaning include changes, give 0 and skip every view-model read.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 covers the passwordInput bit, the viewModel bit and the initial bit. Any of
            // them makes the password value be read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }
                    // Registers the current LiveData in slot 0 and replaces whatever object that
                    // slot observed before. A null model passes null, which stops observing.
                    updateLiveDataRegistration(0, viewModelPasswordInput);


                    // A missing LiveData or an unset value leaves the string null, and setText
                    // then receives null.
                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.getValue()
                        viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                    }
            }
            // 0x62 selects the confirmPasswordInput bit plus the viewModel and initial bits. The
            // flow is the same as for the password, using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordInput
                        viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmPasswordInput);


                    if (viewModelConfirmPasswordInput != null) {
                        // read viewModel.confirmPasswordInput.getValue()
                        viewModelConfirmPasswordInputGetValue = viewModelConfirmPasswordInput.getValue();
                    }
            }
            // 0x68 selects the emailInput bit plus the viewModel and initial bits. It uses slot 3,
            // matching case 3 in onFieldChange.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateLiveDataRegistration(3, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.getValue()
                        viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so a field's text is set only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountFragmentEtConfirmPassword, viewModelConfirmPasswordInputGetValue);
        }
        // Watchers are attached only on the initial or invalidateAll pass. Because the listeners
        // read mViewModel each time they run, a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createAccountFragmentEtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createAccountFragmentEtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createAccountFragmentEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createAccountFragmentEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createAccountFragmentEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createAccountFragmentEtPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountFragmentEtEmail, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountFragmentEtPassword, viewModelPasswordInputGetValue);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(createAccountFragmentMtbInclude);
        executeBindingsOn(createAccountFragmentProgressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInput
        flag 1 (0x2L): viewModel.confirmPasswordInput
        flag 2 (0x4L): createAccountFragmentMtbInclude
        flag 3 (0x8L): viewModel.emailInput
        flag 4 (0x10L): createAccountFragmentProgressInclude
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
