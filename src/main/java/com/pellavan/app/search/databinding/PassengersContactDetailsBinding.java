/*
 * Base data binding for the passenger contact details section, exposing six views and a bindable
 * PassengersViewModel. The views come in through the protected constructor and are final; the
 * phone number field is itself a nested binding for another layout. A concrete subclass implements
 * setViewModel, which should store the value in mViewModel for getViewModel to return. The static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * resolve the binding for this layout resource.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.search.R;
import com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel;

abstract public class PassengersContactDetailsBinding extends ViewDataBinding {
  public final AutoCompleteTextView passengersContactDetailsActvPhoneType;
  /**
   * A nested binding for the included phone number layout, so its inner views are reached through
   * this object and not directly.
   */
  public final PhoneNumberFieldBinding passengersContactDetailsIPhoneNumber;
  public final TextInputEditText passengersContactDetailsTietEmail;
  public final TextInputLayout passengersContactDetailsTilEmail;
  /**
   * The email and phone-type fields each have a TextInputLayout next to their inner input view,
   * and both are kept as separate fields.
   */
  public final TextInputLayout passengersContactDetailsTilPhoneType;
  public final TextView passengersContactDetailsTvTitle;
  @Bindable
  protected PassengersViewModel mViewModel;

  protected PassengersContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView passengersContactDetailsActvPhoneType,
      PhoneNumberFieldBinding passengersContactDetailsIPhoneNumber,
      TextInputEditText passengersContactDetailsTietEmail,
      TextInputLayout passengersContactDetailsTilEmail,
      TextInputLayout passengersContactDetailsTilPhoneType,
      TextView passengersContactDetailsTvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.passengersContactDetailsActvPhoneType = passengersContactDetailsActvPhoneType;
    this.passengersContactDetailsIPhoneNumber = passengersContactDetailsIPhoneNumber;
    this.passengersContactDetailsTietEmail = passengersContactDetailsTietEmail;
    this.passengersContactDetailsTilEmail = passengersContactDetailsTilEmail;
    this.passengersContactDetailsTilPhoneType = passengersContactDetailsTilPhoneType;
    this.passengersContactDetailsTvTitle = passengersContactDetailsTvTitle;
  }

  /**
   * Takes null, which leaves the layout without a view model.
   */
  public abstract void setViewModel(@Nullable PassengersViewModel viewModel);

  @Nullable
  public PassengersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PassengersContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PassengersContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout is a PassengersContactDetailsBinding.
    return (PassengersContactDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passengers_contact_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PassengersContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PassengersContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller has to add the root to the
    // hierarchy.
    return (PassengersContactDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passengers_contact_details, null, false, bindingComponent);
  }
  public static PassengersContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PassengersContactDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already-inflated view against this layout's resource id and
    // casts it to this type.
    return (PassengersContactDetailsBinding)bind(bindingComponent, view, R.layout.passengers_contact_details);
  }
}
