/*
 * Data-binding implementation for the email sign-in layout. Construction maps the view tree into
 * eleven slots: typed fields for the buttons, inputs, toolbar and title, plus the included
 * progress indicator. Binding a view model attaches text watchers that push the email and password
 * text into its LiveData, so data flows only from the views to the model. executeBindings only
 * forwards to the included binding, and dirty flags, guarded by synchronizing on the instance,
 * record whether a pass is pending.
 */
package com.pellavan.app.onboarding.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.pellavan.app.onboarding.presentation.authenticationWithEmail.AuthenticationWithEmailViewModel;

/** Binding of its layout: views by id and include, the view model's text fields written back as typed. */
public class AuthenticationWithEmailFragmentBindingImpl extends AuthenticationWithEmailFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all: slot 0 is the root, and it holds the progress_indicator
        // include in slot 1.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"progress_indicator"},
            new int[] {1},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // View ids map to slots 2 to 10, matching the order of the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_btn_create_account, 2);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_btn_forgot_password, 3);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_btn_login, 4);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_et_email, 5);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_et_password, 6);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_til_email, 7);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.fragment_auth_til_password, 8);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.mt_toolbar, 9);
        sViewsWithIds.put(com.pellavan.app.onboarding.R.id.tv_auth_email_title, 10);
    }

    public AuthenticationWithEmailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the slot array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AuthenticationWithEmailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the include as a child of this binding, so it is not handled as a standalone
        // binding.
        setContainedBinding(this.includeAuthWithEmailProgress);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    /** Writes what is typed in [view] into [target]. */
    private static void twoWay(TextView view, MutableLiveData<String> target) {
        // If the view model has no such LiveData, no watcher is added and typing goes nowhere.
        if (target == null) return;
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // The whole text is copied after each edit. setValue needs the main thread, and text
            // watchers are called there.
            @Override public void afterTextChanged(Editable s) { target.setValue(s.toString()); }
        });
    }

    @Override
    public void setViewModel(@Nullable AuthenticationWithEmailViewModel viewModel) {
        // Watchers are attached only when no view model was set before, so setting a model again
        // adds no second pair on the same fields.
        boolean first = mViewModel == null;
        mViewModel = viewModel;
        if (first && viewModel != null) {
            twoWay(fragmentAuthEtEmail, viewModel.getEmailInput());
            twoWay(fragmentAuthEtPassword, viewModel.getPasswordInput());
        }
        // Bit 0x1 marks the view model as changed; the OR keeps any other pending bit.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.pellavan.app.resources.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: whatever bits were set, only 0x2 remains, and any
        // non-zero value counts as pending.
        synchronized(this) { mDirtyFlags = 0x2L; }
        this.includeAuthWithEmailProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // A pending include counts as pending here too, even when this binding's own flags are
        // clear.
        if (this.includeAuthWithEmailProgress.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (com.pellavan.app.resources.BR.viewModel == variableId) {
            setViewModel((AuthenticationWithEmailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData observations follow this screen's
        // lifecycle.
        this.includeAuthWithEmailProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every flag is cleared before binding. No expression here reads the view model, so only
        // the include is bound.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(includeAuthWithEmailProgress);
    }

    /**
     * Java runs this initializer after the superclass constructor. invalidateAll, at the end of
     * construction, then replaces the all-ones value with 0x2, leaving a first pass pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
