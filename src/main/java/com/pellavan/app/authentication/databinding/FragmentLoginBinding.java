/*
 * Binds the login screen layout to a data-binding object that keeps direct references to its
 * views, its included sub-layouts and a LoginViewModel. Callers get an instance through the static
 * inflate or bind methods, each of which ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_login and a binding component, by default
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references it is given;
 * storing the view model is left to the abstract setViewModel, and getViewModel reads mViewModel
 * back.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.R;
import com.pellavan.app.authentication.presentation.login.LoginViewModel;
import com.pellavan.app.resources.databinding.GuestFeeAlertBinding;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentLoginBtnCreateAccount;

  @NonNull
  public final Button fragmentLoginBtnForgotPassword;

  @NonNull
  public final MaterialButton fragmentLoginBtnLogin;

  @NonNull
  public final Button fragmentLoginBtnLoginGoogle;

  @NonNull
  public final CoordinatorLayout fragmentLoginClMainContainer;

  @NonNull
  public final TextInputEditText fragmentLoginEtEmail;

  @NonNull
  public final TextInputEditText fragmentLoginEtPassword;

  /**
   * Included sub-layouts such as this guest fee alert are exposed as their own binding objects
   * rather than plain views, so their children are reached through this field's members.
   */
  @NonNull
  public final GuestFeeAlertBinding fragmentLoginIGuestFeeAlert;

  @NonNull
  public final LinearLayout fragmentLoginLlSubContainer;

  @NonNull
  public final MaterialToolbarBinding fragmentLoginMtbInclude;

  @NonNull
  public final ProgressIndicatorBinding fragmentLoginProgressInclude;

  @NonNull
  public final TextInputLayout fragmentLoginTilEmail;

  @NonNull
  public final TextInputLayout fragmentLoginTilPassword;

  @NonNull
  public final TextView fragmentLoginTvLabelLogin;

  @NonNull
  public final TextView fragmentLoginTvLabelLoginMail;

  @NonNull
  public final AppCompatTextView fragmentLoginTvLabelLoginSupport;

  @NonNull
  public final LinearLayout titleVivaAccount;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Every view argument is stored unchanged in the final field of the same name, while
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentLoginBtnCreateAccount, Button fragmentLoginBtnForgotPassword,
      MaterialButton fragmentLoginBtnLogin, Button fragmentLoginBtnLoginGoogle,
      CoordinatorLayout fragmentLoginClMainContainer, TextInputEditText fragmentLoginEtEmail,
      TextInputEditText fragmentLoginEtPassword, GuestFeeAlertBinding fragmentLoginIGuestFeeAlert,
      LinearLayout fragmentLoginLlSubContainer, MaterialToolbarBinding fragmentLoginMtbInclude,
      ProgressIndicatorBinding fragmentLoginProgressInclude, TextInputLayout fragmentLoginTilEmail,
      TextInputLayout fragmentLoginTilPassword, TextView fragmentLoginTvLabelLogin,
      TextView fragmentLoginTvLabelLoginMail,
      AppCompatTextView fragmentLoginTvLabelLoginSupport, LinearLayout titleVivaAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginBtnCreateAccount = fragmentLoginBtnCreateAccount;
    this.fragmentLoginBtnForgotPassword = fragmentLoginBtnForgotPassword;
    this.fragmentLoginBtnLogin = fragmentLoginBtnLogin;
    this.fragmentLoginBtnLoginGoogle = fragmentLoginBtnLoginGoogle;
    this.fragmentLoginClMainContainer = fragmentLoginClMainContainer;
    this.fragmentLoginEtEmail = fragmentLoginEtEmail;
    this.fragmentLoginEtPassword = fragmentLoginEtPassword;
    this.fragmentLoginIGuestFeeAlert = fragmentLoginIGuestFeeAlert;
    this.fragmentLoginLlSubContainer = fragmentLoginLlSubContainer;
    this.fragmentLoginMtbInclude = fragmentLoginMtbInclude;
    this.fragmentLoginProgressInclude = fragmentLoginProgressInclude;
    this.fragmentLoginTilEmail = fragmentLoginTilEmail;
    this.fragmentLoginTilPassword = fragmentLoginTilPassword;
    this.fragmentLoginTvLabelLogin = fragmentLoginTvLabelLogin;
    this.fragmentLoginTvLabelLoginMail = fragmentLoginTvLabelLoginMail;
    this.fragmentLoginTvLabelLoginSupport = fragmentLoginTvLabelLoginSupport;
    this.titleVivaAccount = titleVivaAccount;
  }

  /**
   * Abstract, so how the view model is stored and which bound views respond to it is decided by a
   * concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login with the given parent and attach flag, then
    // binds the result using the supplied component.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A fixed null parent and false attach flag make this the detached form of the four-argument
    // inflate.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_login hierarchy instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this layout id, hence the cast to
    // FragmentLoginBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
