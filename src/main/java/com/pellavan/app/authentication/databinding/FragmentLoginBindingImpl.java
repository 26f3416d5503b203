/*
 * Builds the binding for the login layout: its buttons, its e-mail and password fields, and three
 * included layouts (the toolbar, the progress indicator and the guest-fee alert). The constructor
 * maps the inflated tree into a seventeen-slot array, passes the typed slots to the superclass,
 * registers the three includes and invalidates everything. When the first view model arrives,
 * setViewModel links the e-mail and password fields to its LiveData. Later binding passes clear
 * the dirty flags and run only the includes, so the model reaches this layout through those text
 * listeners alone.
 */
package com.pellavan.app.authentication.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.pellavan.app.authentication.presentation.login.LoginViewModel;

/** Binding of its layout: views by id and include, the view model's text fields written back as typed. */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 is the CoordinatorLayout root, 1 is the LinearLayout
        // holding the includes at 2, 3 and 4, and 5 to 16 are the views listed in sViewsWithIds.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"material_toolbar", "progress_indicator", "guest_fee_alert"},
            new int[] {2, 3, 4},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar, com.pellavan.app.resources.R.layout.progress_indicator, com.pellavan.app.resources.R.layout.guest_fee_alert});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_btn_create_account, 5);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_btn_forgot_password, 6);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_btn_login, 7);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_btn_login_google, 8);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_et_email, 9);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_et_password, 10);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_til_email, 11);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_til_password, 12);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_tv_label_login, 13);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_tv_label_login_mail, 14);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.fragment_login_tv_label_login_support, 15);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.title_viva_account, 16);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view is expected to have, so a layout change that puts
        // a different view type in a slot throws ClassCastException here; the 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.pellavan.app.resources.databinding.GuestFeeAlertBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[2]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.fragmentLoginMtbInclude);
        setContainedBinding(this.fragmentLoginProgressInclude);
        setContainedBinding(this.fragmentLoginIGuestFeeAlert);
        setRootTag(root);
        // Invalidating last, after setRootTag, lets the first pass cover this binding and all
        // three includes.
        invalidateAll();
    }

    /** Writes what is typed in [view] into [target]. */
    private static void twoWay(TextView view, MutableLiveData<String> target) {
        // A null LiveData leaves only that field unlinked; the other field is still linked by its
        // own call.
        if (target == null) return;
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Each change, including setText from code, copies the full text into the LiveData
            // with setValue, which LiveData requires to be called on the main thread.
            @Override public void afterTextChanged(Editable s) { target.setValue(s.toString()); }
        });
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        boolean first = mViewModel == null;
        mViewModel = viewModel;
        // Both listeners are added together, and only when the binding goes from no model to a
        // model, so replacing the model keeps both writing to the first model's LiveData.
        if (first && viewModel != null) {
            twoWay(fragmentLoginEtEmail, viewModel.getEmailInput());
            twoWay(fragmentLoginEtPassword, viewModel.getPasswordInput());
        }
        // Bit 0x1 marks a new model; requestRebind then schedules executeBindings, which does not
        // look at which bits are set.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.pellavan.app.authentication.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        this.fragmentLoginMtbInclude.invalidateAll();
        this.fragmentLoginProgressInclude.invalidateAll();
        this.fragmentLoginIGuestFeeAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each include in turn; any pending
        // include makes the whole binding report pending work.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        if (this.fragmentLoginMtbInclude.hasPendingBindings()) return true;
        if (this.fragmentLoginProgressInclude.hasPendingBindings()) return true;
        if (this.fragmentLoginIGuestFeeAlert.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel (244) is accepted; a value of another type fails the LoginViewModel
        // cast.
        if (com.pellavan.app.authentication.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner as this binding, so their LiveData observation
        // follows one lifecycle.
        this.fragmentLoginMtbInclude.setLifecycleOwner(lifecycleOwner);
        this.fragmentLoginProgressInclude.setLifecycleOwner(lifecycleOwner);
        this.fragmentLoginIGuestFeeAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the includes run means a model set while they bind leaves the binding
        // dirty again.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(fragmentLoginMtbInclude);
        executeBindingsOn(fragmentLoginProgressInclude);
        executeBindingsOn(fragmentLoginIGuestFeeAlert);
    }

    /**
     * The field starts as all ones, but by the time the binding can be used, the constructor's
     * invalidateAll has already replaced it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
