/*
 * Holds typed references to the views of the user information layout, including the gender picker,
 * name and birthday inputs, the terms WebView and three included sub-layouts, together with a
 * UserInformationViewModel. Instances come from the static inflate and bind methods, which all
 * route to ViewDataBinding.inflateInternal or bind with R.layout.user_information_fragment, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent(). Storing the
 * view model is left to the abstract setViewModel, while getViewModel reads mViewModel back.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.R;
import com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class UserInformationFragmentBinding extends ViewDataBinding {
  /**
   * Gender is an AutoCompleteTextView, so its value can come from a dropdown of suggestions rather
   * than only free typing as in the TextInputEditText fields.
   */
  @NonNull
  public final AutoCompleteTextView userInformationFragmentActvGender;

  @NonNull
  public final Button userInformationFragmentBtnContinue;

  @NonNull
  public final TextInputEditText userInformationFragmentEtBirthday;

  @NonNull
  public final TextInputEditText userInformationFragmentEtFirstName;

  @NonNull
  public final TextInputEditText userInformationFragmentEtLastName;

  /**
   * The phone number field is an included layout, exposed as its own PhoneNumberFieldBinding whose
   * members give access to its inner views.
   */
  @NonNull
  public final PhoneNumberFieldBinding userInformationFragmentIPhoneNumber;

  @NonNull
  public final LinearLayout userInformationFragmentLlSubContainer;

  @NonNull
  public final LinearLayout userInformationFragmentLlTerms;

  @NonNull
  public final MaterialToolbarBinding userInformationFragmentMtbInclude;

  @NonNull
  public final ProgressIndicatorBinding userInformationFragmentProgressInclude;

  @NonNull
  public final TextInputLayout userInformationFragmentTilBirthday;

  @NonNull
  public final TextInputLayout userInformationFragmentTilFistName;

  @NonNull
  public final TextInputLayout userInformationFragmentTilGender;

  @NonNull
  public final TextInputLayout userInformationFragmentTilLastName;

  @NonNull
  public final AppCompatTextView userInformationFragmentTvLabelPersonalInfoSupport;

  /**
   * Held as a WebView, so the terms content is rendered as web content rather than set as plain
   * text.
   */
  @NonNull
  public final WebView userInformationFragmentWvTerms;

  @Bindable
  protected UserInformationViewModel mViewModel;

  /**
   * Argument order must match the field list exactly: three TextInputEditText and four
   * TextInputLayout parameters share a type, so swapping two of them still compiles but binds the
   * wrong views. The first three arguments go unchanged to ViewDataBinding.
   */
  protected UserInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView userInformationFragmentActvGender, Button userInformationFragmentBtnContinue,
      TextInputEditText userInformationFragmentEtBirthday, TextInputEditText userInformationFragmentEtFirstName,
      TextInputEditText userInformationFragmentEtLastName,
      PhoneNumberFieldBinding userInformationFragmentIPhoneNumber,
      LinearLayout userInformationFragmentLlSubContainer, LinearLayout userInformationFragmentLlTerms,
      MaterialToolbarBinding userInformationFragmentMtbInclude,
      ProgressIndicatorBinding userInformationFragmentProgressInclude,
      TextInputLayout userInformationFragmentTilBirthday, TextInputLayout userInformationFragmentTilFistName,
      TextInputLayout userInformationFragmentTilGender, TextInputLayout userInformationFragmentTilLastName,
      AppCompatTextView userInformationFragmentTvLabelPersonalInfoSupport,
      WebView userInformationFragmentWvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInformationFragmentActvGender = userInformationFragmentActvGender;
    this.userInformationFragmentBtnContinue = userInformationFragmentBtnContinue;
    this.userInformationFragmentEtBirthday = userInformationFragmentEtBirthday;
    this.userInformationFragmentEtFirstName = userInformationFragmentEtFirstName;
    this.userInformationFragmentEtLastName = userInformationFragmentEtLastName;
    this.userInformationFragmentIPhoneNumber = userInformationFragmentIPhoneNumber;
    this.userInformationFragmentLlSubContainer = userInformationFragmentLlSubContainer;
    this.userInformationFragmentLlTerms = userInformationFragmentLlTerms;
    this.userInformationFragmentMtbInclude = userInformationFragmentMtbInclude;
    this.userInformationFragmentProgressInclude = userInformationFragmentProgressInclude;
    this.userInformationFragmentTilBirthday = userInformationFragmentTilBirthday;
    this.userInformationFragmentTilFistName = userInformationFragmentTilFistName;
    this.userInformationFragmentTilGender = userInformationFragmentTilGender;
    this.userInformationFragmentTilLastName = userInformationFragmentTilLastName;
    this.userInformationFragmentTvLabelPersonalInfoSupport = userInformationFragmentTvLabelPersonalInfoSupport;
    this.userInformationFragmentWvTerms = userInformationFragmentWvTerms;
  }

  /**
   * Abstract: a subclass decides how a view model, or null, is stored and which bound views react
   * to it.
   */
  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Common entry point, with the default component filled in and the parent and attach flag
    // passed straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_information_fragment against root, attaching only
    // when attachToRoot is true, and binds the result with the given component.
    return ViewDataBinding.<UserInformationFragmentBinding>inflateInternal(inflater, R.layout.user_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, so the returned root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hard-coded null parent and false flag give the detached inflate with an explicit
    // component.
    return ViewDataBinding.<UserInformationFragmentBinding>inflateInternal(inflater, R.layout.user_information_fragment, null, false, component);
  }

  @NonNull
  public static UserInformationFragmentBinding bind(@NonNull View view) {
    // For a view tree that already exists, this binds it with the default component instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the user_information_fragment layout id, so the
    // result is cast to this type.
    return (UserInformationFragmentBinding)bind(component, view, R.layout.user_information_fragment);
  }
}
