/*
 * Builds the binding for the forgot-password layout, holding its views and its two included
 * layouts, the toolbar and the progress indicator. The constructor maps the inflated tree into a
 * nine-slot array, hands the slots to the superclass, registers the includes and schedules a first
 * bind. The first time setViewModel receives a model, it links the e-mail field to that model's
 * e-mail LiveData. executeBindings then only clears the dirty flags and runs the includes'
 * bindings, so the layout itself binds no expressions.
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

import com.pellavan.app.authentication.presentation.forgotPassword.ForgotPasswordViewModel;

/** Binding of its layout: views by id and include, the view model's text fields written back as typed. */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the LinearLayout containing the includes, which fill
        // slots 2 and 3; slots 4 to 8 come from sViewsWithIds.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"material_toolbar", "progress_indicator"},
            new int[] {2, 3},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar, com.pellavan.app.resources.R.layout.progress_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.forgot_password_fragment_btn_continue, 4);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.forgot_password_fragment_et_email, 5);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.forgot_password_fragment_til_email, 6);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.forgot_password_tv_label_enter_email, 7);
        sViewsWithIds.put(com.pellavan.app.authentication.R.id.forgot_password_tv_label_enter_email_support, 8);
    }

    public ForgotPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[2]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.forgotPasswordFragmentMtbInclude);
        setContainedBinding(this.forgotPasswordFragmentProgressInclude);
        setRootTag(root);
        // This call comes after the includes are registered because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    /** Writes what is typed in [view] into [target]. */
    private static void twoWay(TextView view, MutableLiveData<String> target) {
        // With a null LiveData no listener is added, so whatever is typed in the field is not
        // stored anywhere.
        if (target == null) return;
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // This fires after every change, including setText from code, and writes the whole
            // text rather than just the edit.
            @Override public void afterTextChanged(Editable s) { target.setValue(s.toString()); }
        });
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        // Listeners are attached only when the binding goes from no model to a non-null model, so
        // replacing the model keeps the listener writing to the first model's LiveData.
        boolean first = mViewModel == null;
        mViewModel = viewModel;
        if (first && viewModel != null) {
            twoWay(forgotPasswordFragmentEtEmail, viewModel.getEmailInput());
        }
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.pellavan.app.authentication.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending 0x1 with 0x2; either value only marks
        // the binding dirty, because executeBindings reads no bits.
        synchronized(this) { mDirtyFlags = 0x2L; }
        this.forgotPasswordFragmentMtbInclude.invalidateAll();
        this.forgotPasswordFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        if (this.forgotPasswordFragmentMtbInclude.hasPendingBindings()) return true;
        if (this.forgotPasswordFragmentProgressInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.pellavan.app.authentication.BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner as this binding, so any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.forgotPasswordFragmentMtbInclude.setLifecycleOwner(lifecycleOwner);
        this.forgotPasswordFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a model set while they bind marks the
        // binding dirty again instead of being lost.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(forgotPasswordFragmentMtbInclude);
        executeBindingsOn(forgotPasswordFragmentProgressInclude);
    }

    /**
     * Field initializers run before the constructor body, so this all-ones value is overwritten
     * with 0x2 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
