/*
 * Holds typed references to the views of the create-account layout, including two nested include
 * bindings, along with the CreateAccountViewModel bound to it. It also provides static factories
 * that inflate or bind that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.create_account_fragment, which returns the
 * concrete binding for that layout as this type. Assigning the view model is left abstract, so the
 * subclass decides how a new model schedules a rebind, while reading it back only returns the
 * stored field.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.R;
import com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Every view field is final and set once in the constructor, so callers can hold these references
 * for the binding's whole life without null checks.
 */
public abstract class CreateAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountFragmentBtnContinue;

  @NonNull
  public final CheckBox createAccountFragmentCbPromoEmail;

  @NonNull
  public final CoordinatorLayout createAccountFragmentClMainContainer;

  @NonNull
  public final TextInputEditText createAccountFragmentEtConfirmPassword;

  @NonNull
  public final TextInputEditText createAccountFragmentEtEmail;

  @NonNull
  public final TextInputEditText createAccountFragmentEtPassword;

  @NonNull
  public final LinearLayout createAccountFragmentLlSubContainer;

  /**
   * These two fields are the bindings of included layouts, not views, so their own views are
   * reached through them.
   */
  @NonNull
  public final MaterialToolbarBinding createAccountFragmentMtbInclude;

  @NonNull
  public final ProgressIndicatorBinding createAccountFragmentProgressInclude;

  @NonNull
  public final TextInputLayout createAccountFragmentTilConfirmPassword;

  @NonNull
  public final TextInputLayout createAccountFragmentTilEmail;

  @NonNull
  public final TextInputLayout createAccountFragmentTilPassword;

  @NonNull
  public final AppCompatTextView createAccountFragmentTvCharacters;

  @NonNull
  public final AppCompatTextView createAccountFragmentTvOneLowerCase;

  @NonNull
  public final AppCompatTextView createAccountFragmentTvOneNumber;

  @NonNull
  public final AppCompatTextView createAccountFragmentTvOneUpperCase;

  @NonNull
  public final AppCompatTextView createAccountFragmentTvWithoutSpecialCharacter;

  @NonNull
  public final LinearLayout llConteainerCheckList;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel. It stays null until a
   * model is assigned.
   */
  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the table of observed objects. The
   * argument order must match the field order, because each parameter is copied into the field of
   * the same name.
   */
  protected CreateAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountFragmentBtnContinue, CheckBox createAccountFragmentCbPromoEmail,
      CoordinatorLayout createAccountFragmentClMainContainer,
      TextInputEditText createAccountFragmentEtConfirmPassword,
      TextInputEditText createAccountFragmentEtEmail,
      TextInputEditText createAccountFragmentEtPassword,
      LinearLayout createAccountFragmentLlSubContainer,
      MaterialToolbarBinding createAccountFragmentMtbInclude,
      ProgressIndicatorBinding createAccountFragmentProgressInclude,
      TextInputLayout createAccountFragmentTilConfirmPassword,
      TextInputLayout createAccountFragmentTilEmail,
      TextInputLayout createAccountFragmentTilPassword,
      AppCompatTextView createAccountFragmentTvCharacters,
      AppCompatTextView createAccountFragmentTvOneLowerCase,
      AppCompatTextView createAccountFragmentTvOneNumber,
      AppCompatTextView createAccountFragmentTvOneUpperCase,
      AppCompatTextView createAccountFragmentTvWithoutSpecialCharacter,
      LinearLayout llConteainerCheckList) {
    // The superclass must be constructed before any field is assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountFragmentBtnContinue = createAccountFragmentBtnContinue;
    this.createAccountFragmentCbPromoEmail = createAccountFragmentCbPromoEmail;
    this.createAccountFragmentClMainContainer = createAccountFragmentClMainContainer;
    this.createAccountFragmentEtConfirmPassword = createAccountFragmentEtConfirmPassword;
    this.createAccountFragmentEtEmail = createAccountFragmentEtEmail;
    this.createAccountFragmentEtPassword = createAccountFragmentEtPassword;
    this.createAccountFragmentLlSubContainer = createAccountFragmentLlSubContainer;
    this.createAccountFragmentMtbInclude = createAccountFragmentMtbInclude;
    this.createAccountFragmentProgressInclude = createAccountFragmentProgressInclude;
    this.createAccountFragmentTilConfirmPassword = createAccountFragmentTilConfirmPassword;
    this.createAccountFragmentTilEmail = createAccountFragmentTilEmail;
    this.createAccountFragmentTilPassword = createAccountFragmentTilPassword;
    this.createAccountFragmentTvCharacters = createAccountFragmentTvCharacters;
    this.createAccountFragmentTvOneLowerCase = createAccountFragmentTvOneLowerCase;
    this.createAccountFragmentTvOneNumber = createAccountFragmentTvOneNumber;
    this.createAccountFragmentTvOneUpperCase = createAccountFragmentTvOneUpperCase;
    this.createAccountFragmentTvWithoutSpecialCharacter = createAccountFragmentTvWithoutSpecialCharacter;
    this.llConteainerCheckList = llConteainerCheckList;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind whenever the model
   * changes.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates create_account_fragment and returns its binding. The generic type
    // argument fixes the result to this class.
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, null, false, component);
  }

  public static CreateAccountFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for the given layout
    // id.
    return (CreateAccountFragmentBinding)bind(component, view, R.layout.create_account_fragment);
  }
}
