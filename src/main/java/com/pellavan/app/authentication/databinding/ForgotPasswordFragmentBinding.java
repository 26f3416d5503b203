/*
 * Holds typed references to the views of the forgot-password layout, its toolbar and progress
 * include bindings, and the ForgotPasswordViewModel bound to it. Static inflate and bind overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to those that take one. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.forgot_password_fragment. Assigning
 * the model is abstract, left for the subclass to turn into a rebind, while reading it back
 * returns the stored field.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.R;
import com.pellavan.app.authentication.presentation.forgotPassword.ForgotPasswordViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Each view field is final and assigned once in the constructor, so the references stay valid as
 * long as the binding lives.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton forgotPasswordFragmentBtnContinue;

  @NonNull
  public final TextInputEditText forgotPasswordFragmentEtEmail;

  @NonNull
  public final LinearLayout forgotPasswordFragmentLlSubContainer;

  /**
   * These two are bindings of included layouts, not views, so the toolbar and progress views are
   * reached through them.
   */
  @NonNull
  public final MaterialToolbarBinding forgotPasswordFragmentMtbInclude;

  @NonNull
  public final ProgressIndicatorBinding forgotPasswordFragmentProgressInclude;

  @NonNull
  public final TextInputLayout forgotPasswordFragmentTilEmail;

  @NonNull
  public final TextView forgotPasswordTvLabelEnterEmail;

  @NonNull
  public final TextView forgotPasswordTvLabelEnterEmailSupport;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel, it is null until a
   * model is assigned.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed objects. The
   * arguments are copied into the fields of the same names in order.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton forgotPasswordFragmentBtnContinue,
      TextInputEditText forgotPasswordFragmentEtEmail,
      LinearLayout forgotPasswordFragmentLlSubContainer,
      MaterialToolbarBinding forgotPasswordFragmentMtbInclude,
      ProgressIndicatorBinding forgotPasswordFragmentProgressInclude,
      TextInputLayout forgotPasswordFragmentTilEmail, TextView forgotPasswordTvLabelEnterEmail,
      TextView forgotPasswordTvLabelEnterEmailSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordFragmentBtnContinue = forgotPasswordFragmentBtnContinue;
    this.forgotPasswordFragmentEtEmail = forgotPasswordFragmentEtEmail;
    this.forgotPasswordFragmentLlSubContainer = forgotPasswordFragmentLlSubContainer;
    this.forgotPasswordFragmentMtbInclude = forgotPasswordFragmentMtbInclude;
    this.forgotPasswordFragmentProgressInclude = forgotPasswordFragmentProgressInclude;
    this.forgotPasswordFragmentTilEmail = forgotPasswordFragmentTilEmail;
    this.forgotPasswordTvLabelEnterEmail = forgotPasswordTvLabelEnterEmail;
    this.forgotPasswordTvLabelEnterEmailSupport = forgotPasswordTvLabelEnterEmailSupport;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind of the views that depend
   * on the model.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    // Returns null until setViewModel has run, or after it ran with null.
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates forgot_password_fragment and returns its binding as this type. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which the overload below expresses by passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
