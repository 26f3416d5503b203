/*
 * Declares typed handles for the views of the add_passenger_emergency_contact layout and for the
 * AddPassengerViewModel variable it binds; the body of setViewModel is left to a subclass. Callers
 * get an instance either by inflating the layout through an inflate overload or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it. The phone number input
 * is held as its own PhoneNumberFieldBinding rather than as a view.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

public abstract class AddPassengerEmergencyContactBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emergencyContactFragmentEtEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emergencyContactFragmentEtFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emergencyContactFragmentEtLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emergencyContactFragmentTilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emergencyContactFragmentTilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emergencyContactFragmentTilLastName;

  /**
   * A binding for a nested layout, not a view; the phone number's own views are reached through
   * it.
   */
  @NonNull
  public final PhoneNumberFieldBinding emergencyContactIPhoneNumber;

  @NonNull
  public final LinearLayout emergencyContactLlForm;

  @NonNull
  public final SwitchCompat emergencyContactScEnableForm;

  @NonNull
  public final TextView emergencyContactTvOptionalLabel;

  @NonNull
  public final TextView emergencyContactTvTitle;

  @NonNull
  public final TextView emergencyContactTvWarning;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it. The views are stored in the same order as the arguments.
   */
  protected AddPassengerEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emergencyContactFragmentEtEmail,
      TextInputEditText emergencyContactFragmentEtFirstName,
      TextInputEditText emergencyContactFragmentEtLastName,
      TextInputLayout emergencyContactFragmentTilEmail,
      TextInputLayout emergencyContactFragmentTilFirstName,
      TextInputLayout emergencyContactFragmentTilLastName,
      PhoneNumberFieldBinding emergencyContactIPhoneNumber, LinearLayout emergencyContactLlForm,
      SwitchCompat emergencyContactScEnableForm, TextView emergencyContactTvOptionalLabel,
      TextView emergencyContactTvTitle, TextView emergencyContactTvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emergencyContactFragmentEtEmail = emergencyContactFragmentEtEmail;
    this.emergencyContactFragmentEtFirstName = emergencyContactFragmentEtFirstName;
    this.emergencyContactFragmentEtLastName = emergencyContactFragmentEtLastName;
    this.emergencyContactFragmentTilEmail = emergencyContactFragmentTilEmail;
    this.emergencyContactFragmentTilFirstName = emergencyContactFragmentTilFirstName;
    this.emergencyContactFragmentTilLastName = emergencyContactFragmentTilLastName;
    this.emergencyContactIPhoneNumber = emergencyContactIPhoneNumber;
    this.emergencyContactLlForm = emergencyContactLlForm;
    this.emergencyContactScEnableForm = emergencyContactScEnableForm;
    this.emergencyContactTvOptionalLabel = emergencyContactTvOptionalLabel;
    this.emergencyContactTvTitle = emergencyContactTvTitle;
    this.emergencyContactTvWarning = emergencyContactTvWarning;
  }

  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static AddPassengerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPassengerEmergencyContactBinding>inflateInternal(inflater, com.pellavan.app.search.R.layout.add_passenger_emergency_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static AddPassengerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPassengerEmergencyContactBinding>inflateInternal(inflater, com.pellavan.app.search.R.layout.add_passenger_emergency_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_passenger_emergency_contact instead of inflating a new
   * one.
   */
  @NonNull
  public static AddPassengerEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type for the caller.
    return (AddPassengerEmergencyContactBinding)bind(component, view, com.pellavan.app.search.R.layout.add_passenger_emergency_contact);
  }
}
