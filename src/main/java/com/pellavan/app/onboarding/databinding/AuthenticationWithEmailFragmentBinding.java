/*
 * Declares the data-binding class for authentication_with_email_fragment, holding its input
 * fields, buttons, toolbar, title and included progress binding along with a bindable
 * AuthenticationWithEmailViewModel. It is abstract: setViewModel has no body here, so a concrete
 * subclass supplies it. Every inflate and bind entry point funnels into ViewDataBinding's
 * inflateInternal or bind with this layout id, and the non-deprecated ones fill in
 * DataBindingUtil's default component.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.onboarding.R;
import com.pellavan.app.onboarding.presentation.authenticationWithEmail.AuthenticationWithEmailViewModel;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class AuthenticationWithEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentAuthBtnCreateAccount;

  @NonNull
  public final MaterialButton fragmentAuthBtnForgotPassword;

  @NonNull
  public final MaterialButton fragmentAuthBtnLogin;

  @NonNull
  public final TextInputEditText fragmentAuthEtEmail;

  @NonNull
  public final TextInputEditText fragmentAuthEtPassword;

  @NonNull
  public final TextInputLayout fragmentAuthTilEmail;

  @NonNull
  public final TextInputLayout fragmentAuthTilPassword;

  @NonNull
  public final ProgressIndicatorBinding includeAuthWithEmailProgress;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final TextView tvAuthEmailTitle;

  @Bindable
  protected AuthenticationWithEmailViewModel mViewModel;

  /**
   * The views arrive already resolved; the constructor only stores them and hands the component,
   * root and local field count to ViewDataBinding.
   */
  protected AuthenticationWithEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton fragmentAuthBtnCreateAccount,
      MaterialButton fragmentAuthBtnForgotPassword, MaterialButton fragmentAuthBtnLogin,
      TextInputEditText fragmentAuthEtEmail, TextInputEditText fragmentAuthEtPassword,
      TextInputLayout fragmentAuthTilEmail, TextInputLayout fragmentAuthTilPassword,
      ProgressIndicatorBinding includeAuthWithEmailProgress, MaterialToolbar mtToolbar,
      TextView tvAuthEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAuthBtnCreateAccount = fragmentAuthBtnCreateAccount;
    this.fragmentAuthBtnForgotPassword = fragmentAuthBtnForgotPassword;
    this.fragmentAuthBtnLogin = fragmentAuthBtnLogin;
    this.fragmentAuthEtEmail = fragmentAuthEtEmail;
    this.fragmentAuthEtPassword = fragmentAuthEtPassword;
    this.fragmentAuthTilEmail = fragmentAuthTilEmail;
    this.fragmentAuthTilPassword = fragmentAuthTilPassword;
    this.includeAuthWithEmailProgress = includeAuthWithEmailProgress;
    this.mtToolbar = mtToolbar;
    this.tvAuthEmailTitle = tvAuthEmailTitle;
  }

  /**
   * Declared without a body; the object returned by inflate or bind is the concrete subclass that
   * implements it.
   */
  public abstract void setViewModel(@Nullable AuthenticationWithEmailViewModel viewModel);

  @Nullable
  public AuthenticationWithEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered through DataBindingUtil; when none has been set, that
    // is null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through DataBindingUtil, so
    // attachToParent is honored there rather than by a separate addView here.
    return ViewDataBinding.<AuthenticationWithEmailFragmentBinding>inflateInternal(inflater, R.layout.authentication_with_email_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AuthenticationWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout params are not taken from any container.
    return ViewDataBinding.<AuthenticationWithEmailFragmentBinding>inflateInternal(inflater, R.layout.authentication_with_email_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationWithEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationWithEmailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast assumes
    // the view was inflated from authentication_with_email_fragment.
    return (AuthenticationWithEmailFragmentBinding)bind(component, view, R.layout.authentication_with_email_fragment);
  }
}
