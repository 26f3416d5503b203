/*
 * Exposes the views of the change-password layout as typed fields, plus a bindable
 * ChangePasswordViewModel, and offers static inflate and bind entry points that go through
 * ViewDataBinding to the implementation class registered for R.layout.change_password_fragment.
 * Callers inflate or bind first, then call setViewModel and setLifecycleOwner so the
 * LiveData-backed text is observed. The concrete subclass fills every field from the view array it
 * maps and does the binding work; this abstract type only stores the references and the current
 * view model.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.R;
import com.pellavan.app.authentication.presentation.forgotPassword.changePassword.ChangePasswordViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Each view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding; the two include fields are nested bindings for the toolbar and progress
 * layouts, not plain views.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    public final MaterialButton changePasswordFragmentBtnSave;
    public final TextInputEditText changePasswordFragmentEtPassword;
    public final MaterialToolbarBinding changePasswordFragmentMtbInclude;
    public final ProgressIndicatorBinding changePasswordFragmentProgressInclude;
    public final TextInputLayout changePasswordFragmentTilPassword;
    public final AppCompatTextView changePasswordFragmentTvCharacters;
    public final AppCompatTextView changePasswordFragmentTvOneLowerCase;
    public final AppCompatTextView changePasswordFragmentTvOneNumber;
    public final AppCompatTextView changePasswordFragmentTvOneUpperCase;
    public final AppCompatTextView changePasswordFragmentTvWithoutSpecialCharacter;
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The subclass also marks its bindings dirty and requests a rebind here.
     */
    public abstract void setViewModel(ChangePasswordViewModel changePasswordViewModel);

    /**
     * _localFieldCount reserves observable slots in ViewDataBinding; the subclass passes 3, one
     * for the password LiveData and one for each include.
     */
    protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton changePasswordFragmentBtnSave, TextInputEditText changePasswordFragmentEtPassword, MaterialToolbarBinding changePasswordFragmentMtbInclude, ProgressIndicatorBinding changePasswordFragmentProgressInclude, TextInputLayout changePasswordFragmentTilPassword, AppCompatTextView changePasswordFragmentTvCharacters, AppCompatTextView changePasswordFragmentTvOneLowerCase, AppCompatTextView changePasswordFragmentTvOneNumber, AppCompatTextView changePasswordFragmentTvOneUpperCase, AppCompatTextView changePasswordFragmentTvWithoutSpecialCharacter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordFragmentBtnSave = changePasswordFragmentBtnSave;
        this.changePasswordFragmentEtPassword = changePasswordFragmentEtPassword;
        this.changePasswordFragmentMtbInclude = changePasswordFragmentMtbInclude;
        this.changePasswordFragmentProgressInclude = changePasswordFragmentProgressInclude;
        this.changePasswordFragmentTilPassword = changePasswordFragmentTilPassword;
        this.changePasswordFragmentTvCharacters = changePasswordFragmentTvCharacters;
        this.changePasswordFragmentTvOneLowerCase = changePasswordFragmentTvOneLowerCase;
        this.changePasswordFragmentTvOneNumber = changePasswordFragmentTvOneNumber;
        this.changePasswordFragmentTvOneUpperCase = changePasswordFragmentTvOneUpperCase;
        this.changePasswordFragmentTvWithoutSpecialCharacter = changePasswordFragmentTvWithoutSpecialCharacter;
    }

    public ChangePasswordViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot true the inflated layout
     * is added to root.
     */
    public static ChangePasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal builds the binding registered for the
     * change_password_fragment layout.
     */
    @Deprecated
    public static ChangePasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChangePasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static ChangePasswordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (ChangePasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
    }

    /**
     * The view must be the root of a change_password_fragment layout for the cast on the result to
     * succeed.
     */
    public static ChangePasswordFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordFragmentBinding bind(View view, Object component) {
        return (ChangePasswordFragmentBinding) bind(component, view, R.layout.change_password_fragment);
    }
}
