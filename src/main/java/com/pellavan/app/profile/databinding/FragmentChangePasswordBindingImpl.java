/*
 * Binds the change-password screen without dirty flags, wiring two-way text for both password
 * fields by hand. One TextWatcher per field writes each edit into the matching view-model
 * LiveData. LiveData observers registered in setViewModel write values back into the fields, and
 * setIfChanged stops the echo between the two. The lifecycle owner must already be set when
 * setViewModel runs, or no observer is registered. Rebinds only touch the toolbar and progress
 * includes.
 */
package com.pellavan.app.profile.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.change_password.ChangePasswordViewModel;

/** Binding of fragment_change_password: both password fields write their text to the view model's inputs. */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 and 2 are the includes, 3 to 6 are the fields and 13 is
        // the button. Slots 7 and 12 have no id and are located by their binding tags, which are
        // cleared below.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"material_toolbar", "progress_indicator"}, new int[] {1, 2},
            new int[] {com.pellavan.app.resources.R.layout.material_toolbar, com.pellavan.app.resources.R.layout.progress_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_change_password_til_current_password, 3);
        sViewsWithIds.put(R.id.fragment_change_password_tiet_current_password, 4);
        sViewsWithIds.put(R.id.fragment_change_password_til_new_password, 5);
        sViewsWithIds.put(R.id.fragment_change_password_tiet_new_password, 6);
        sViewsWithIds.put(R.id.fragment_change_password_tv_one_upper_case, 8);
        sViewsWithIds.put(R.id.fragment_change_password_tv_one_lower_case, 9);
        sViewsWithIds.put(R.id.fragment_change_password_tv_one_number, 10);
        sViewsWithIds.put(R.id.fragment_change_password_tv_characters, 11);
        sViewsWithIds.put(R.id.fragment_change_password_btn_continue, 13);
    }

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0,
            (com.pellavan.app.resources.databinding.MaterialToolbarBinding) bindings[1],
            (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[2],
            (com.google.android.material.textfield.TextInputLayout) bindings[3],
            (com.google.android.material.textfield.TextInputEditText) bindings[4],
            (com.google.android.material.textfield.TextInputLayout) bindings[5],
            (com.google.android.material.textfield.TextInputEditText) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (com.google.android.material.button.MaterialButton) bindings[13]);
        ((View) bindings[0]).setTag(null);
        llConteainerCheckList.setTag(null);
        fragmentChangePasswordTvWithoutSpecialCharacter.setTag(null);
        setContainedBinding(fragmentChangePasswordMtbInclude);
        setContainedBinding(forgotPasswordFragmentProgressInclude);
        setRootTag(root);
        // true selects the current-password input and false the new-password input.
        fragmentChangePasswordTietCurrentPassword.addTextChangedListener(new Writer(true));
        fragmentChangePasswordTietNewPassword.addTextChangedListener(new Writer(false));
        invalidateAll();
    }

    /** Two-way text: what is typed goes to the view model's input LiveData. */
    private final class Writer implements TextWatcher {
        private final boolean current;
        Writer(boolean current) { this.current = current; }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        /**
         * Writes on every keystroke. With no view model the edit is dropped and the field keeps
         * its text.
         */
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            ChangePasswordViewModel vm = mViewModel;
            if (vm == null) return;
            (current ? vm.getCurrentPasswordInput() : vm.getNewPasswordInput()).setValue(s.toString());
        }
        @Override public void afterTextChanged(Editable s) { }
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model leaves the fields as they are and registers nothing.
        if (viewModel == null) return;
        // What the view model holds shows in the fields (a reset after success clears them).
        androidx.lifecycle.LifecycleOwner owner = getLifecycleOwner();
        // Without an owner the view model's values never reach the fields, so setLifecycleOwner
        // has to be called before setViewModel.
        if (owner != null) {
            viewModel.getCurrentPasswordInput().observe(owner, v -> setIfChanged(fragmentChangePasswordTietCurrentPassword, v));
            viewModel.getNewPasswordInput().observe(owner, v -> setIfChanged(fragmentChangePasswordTietNewPassword, v));
        }
    }

    private static void setIfChanged(android.widget.TextView view, String value) {
        String text = value == null ? "" : value;
        // A value that just came from the field is not set again. For example, typing "ab" makes
        // the watcher post "ab", and the observer sees equal text and skips setText, which would
        // re-fire the watcher and move the cursor. A null reset turns into "", which clears the
        // field, and the watcher then posts "".
        if (!text.contentEquals(view.getText())) view.setText(text);
    }

    /**
     * There are no own bits to mark, so only the includes are invalidated before the rebind
     * request.
     */
    @Override public void invalidateAll() {
        fragmentChangePasswordMtbInclude.invalidateAll();
        forgotPasswordFragmentProgressInclude.invalidateAll();
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        // This binding keeps no pending state of its own; only the includes can have pending work.
        return fragmentChangePasswordMtbInclude.hasPendingBindings() || forgotPasswordFragmentProgressInclude.hasPendingBindings();
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.pellavan.app.profile.BR.viewModel == variableId) { setViewModel((ChangePasswordViewModel) variable); return true; }
        return false;
    }
    @Override public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentChangePasswordMtbInclude.setLifecycleOwner(lifecycleOwner);
        forgotPasswordFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        // The password fields are not touched here: their text comes only from the observers and
        // watchers.
        executeBindingsOn(fragmentChangePasswordMtbInclude);
        executeBindingsOn(forgotPasswordFragmentProgressInclude);
    }
}
