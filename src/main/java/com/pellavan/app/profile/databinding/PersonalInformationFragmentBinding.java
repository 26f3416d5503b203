/*
 * Declares the binding type for the personal information layout. It holds final typed references
 * to the layout's views and to four included layout bindings (alert, phone number field, progress
 * indicator, toolbar), plus the bindable view model. A subclass constructor supplies every
 * reference in a fixed parameter order and implements setViewModel. The inflate overloads that
 * take no component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal with the personal_information_fragment layout. The bind
 * overloads go through ViewDataBinding's bind with that same layout id.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class PersonalInformationFragmentBinding extends ViewDataBinding {
  /**
   * Dropdown-style text field; paired with the TextInputLayout in
   * personalInformationFragmentTilGender.
   */
  @NonNull
  public final AutoCompleteTextView personalInformationFragmentActvGender;

  @NonNull
  public final AutoCompleteTextView personalInformationFragmentActvNationality;

  /**
   * An included layout's binding, not a view; its own views are reached through this object.
   */
  @NonNull
  public final GenericAlertBinding personalInformationFragmentAlert;

  @NonNull
  public final MaterialButton personalInformationFragmentBtnSave;

  @NonNull
  public final TextInputEditText personalInformationFragmentEtEmail;

  @NonNull
  public final TextInputEditText personalInformationFragmentEtFirstName;

  @NonNull
  public final TextInputEditText personalInformationFragmentEtLastName;

  /**
   * Binding of the included phone number field layout, reached the same way as the alert.
   */
  @NonNull
  public final PhoneNumberFieldBinding personalInformationFragmentIPhoneNumber;

  /**
   * Plain container view; declared LinearLayout, so the layout's view in this slot must be one.
   */
  @NonNull
  public final LinearLayout personalInformationFragmentLlFieldsContainer;

  /**
   * Binding of the included progress indicator layout.
   */
  @NonNull
  public final ProgressIndicatorBinding personalInformationFragmentProgressInclude;

  @NonNull
  public final TextInputEditText personalInformationFragmentTietBirthday;

  @NonNull
  public final TextInputEditText personalInformationFragmentTietCustomerNumber;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilBirthday;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilCustomerNumber;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilEmail;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilFirstName;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilGender;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilLastName;

  @NonNull
  public final TextInputLayout personalInformationFragmentTilNationality;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final MaterialToolbarBinding personalInformationFragmentToolbar;

  @NonNull
  public final TextView personalInformationFragmentTvCancel;

  @NonNull
  public final TextView personalInformationFragmentTvTitleAccountInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View personalInformationFragmentViewBlockFields;

  /**
   * Protected and bindable: subclasses write it, and getViewModel returns it, giving null until a
   * view model is stored.
   */
  @Bindable
  protected PersonalInformationViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass, which passes views by position; swapping
   * two of the same type would compile yet bind the wrong views.
   */
  protected PersonalInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView personalInformationFragmentActvGender,
      AutoCompleteTextView personalInformationFragmentActvNationality,
      GenericAlertBinding personalInformationFragmentAlert,
      MaterialButton personalInformationFragmentBtnSave,
      TextInputEditText personalInformationFragmentEtEmail,
      TextInputEditText personalInformationFragmentEtFirstName,
      TextInputEditText personalInformationFragmentEtLastName,
      PhoneNumberFieldBinding personalInformationFragmentIPhoneNumber,
      LinearLayout personalInformationFragmentLlFieldsContainer,
      ProgressIndicatorBinding personalInformationFragmentProgressInclude,
      TextInputEditText personalInformationFragmentTietBirthday,
      TextInputEditText personalInformationFragmentTietCustomerNumber,
      TextInputLayout personalInformationFragmentTilBirthday,
      TextInputLayout personalInformationFragmentTilCustomerNumber,
      TextInputLayout personalInformationFragmentTilEmail,
      TextInputLayout personalInformationFragmentTilFirstName,
      TextInputLayout personalInformationFragmentTilGender,
      TextInputLayout personalInformationFragmentTilLastName,
      TextInputLayout personalInformationFragmentTilNationality,
      MaterialToolbarBinding personalInformationFragmentToolbar,
      TextView personalInformationFragmentTvCancel,
      TextView personalInformationFragmentTvTitleAccountInfo,
      View personalInformationFragmentViewBlockFields) {
    // _localFieldCount tells the superclass how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every reference is final, so each field points at the same view for the life of the binding.
    this.personalInformationFragmentActvGender = personalInformationFragmentActvGender;
    this.personalInformationFragmentActvNationality = personalInformationFragmentActvNationality;
    this.personalInformationFragmentAlert = personalInformationFragmentAlert;
    this.personalInformationFragmentBtnSave = personalInformationFragmentBtnSave;
    this.personalInformationFragmentEtEmail = personalInformationFragmentEtEmail;
    this.personalInformationFragmentEtFirstName = personalInformationFragmentEtFirstName;
    this.personalInformationFragmentEtLastName = personalInformationFragmentEtLastName;
    this.personalInformationFragmentIPhoneNumber = personalInformationFragmentIPhoneNumber;
    this.personalInformationFragmentLlFieldsContainer = personalInformationFragmentLlFieldsContainer;
    this.personalInformationFragmentProgressInclude = personalInformationFragmentProgressInclude;
    this.personalInformationFragmentTietBirthday = personalInformationFragmentTietBirthday;
    this.personalInformationFragmentTietCustomerNumber = personalInformationFragmentTietCustomerNumber;
    this.personalInformationFragmentTilBirthday = personalInformationFragmentTilBirthday;
    this.personalInformationFragmentTilCustomerNumber = personalInformationFragmentTilCustomerNumber;
    this.personalInformationFragmentTilEmail = personalInformationFragmentTilEmail;
    this.personalInformationFragmentTilFirstName = personalInformationFragmentTilFirstName;
    this.personalInformationFragmentTilGender = personalInformationFragmentTilGender;
    this.personalInformationFragmentTilLastName = personalInformationFragmentTilLastName;
    this.personalInformationFragmentTilNationality = personalInformationFragmentTilNationality;
    this.personalInformationFragmentToolbar = personalInformationFragmentToolbar;
    this.personalInformationFragmentTvCancel = personalInformationFragmentTvCancel;
    this.personalInformationFragmentTvTitleAccountInfo = personalInformationFragmentTvTitleAccountInfo;
    this.personalInformationFragmentViewBlockFields = personalInformationFragmentViewBlockFields;
  }

  /**
   * Only declared here; the getter below reads the protected mViewModel field.
   */
  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    // Returns whatever was last stored, with no defaulting on null.
    return mViewModel;
  }

  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the new root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater does not attach the view, and the
    // XML root's layout parameters are not generated without a parent.
    return ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(inflater, R.layout.personal_information_fragment, null, false, component);
  }

  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the inflated view to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields this binding type.
    return ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(inflater, R.layout.personal_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInformationFragmentBinding bind(@NonNull View view) {
    // The view must be a root inflated from personal_information_fragment; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (PersonalInformationFragmentBinding)bind(component, view, R.layout.personal_information_fragment);
  }
}
