/*
 * Exposes the passenger_form_passport_data layout's expiration date picker, country spinner,
 * passport number field and name label as typed final fields, plus one bindable full-name value.
 * The inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.passenger_form_passport_data, using the default binding component unless one is
 * supplied. setFullName is abstract, so the subclass stores the name and schedules the rebind,
 * while getFullName simply returns mFullName.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView;
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public abstract class PassengerFormPassportDataBinding extends ViewDataBinding {
  @NonNull
  public final ConditionalDatePickerView passengerFormPassportDataCdpvPassportExpirationDate;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormPassportDataCfsvPassportCountry;

  @NonNull
  public final ConditionalFieldView passengerFormPassportDataCfvPassportNumber;

  @NonNull
  public final TextView passengerFormPassportDataTvNameLabel;

  /**
   * Set by the subclass's setFullName and returned by getFullName; it is null until a name is
   * assigned.
   */
  @Bindable
  protected String mFullName;

  /**
   * Stores the views that the subclass has already located in the inflated layout;
   * _localFieldCount is handed to ViewDataBinding as is.
   */
  protected PassengerFormPassportDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConditionalDatePickerView passengerFormPassportDataCdpvPassportExpirationDate,
      ConditionalFieldSpinnerView passengerFormPassportDataCfsvPassportCountry,
      ConditionalFieldView passengerFormPassportDataCfvPassportNumber,
      TextView passengerFormPassportDataTvNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormPassportDataCdpvPassportExpirationDate = passengerFormPassportDataCdpvPassportExpirationDate;
    this.passengerFormPassportDataCfsvPassportCountry = passengerFormPassportDataCfsvPassportCountry;
    this.passengerFormPassportDataCfvPassportNumber = passengerFormPassportDataCfvPassportNumber;
    this.passengerFormPassportDataTvNameLabel = passengerFormPassportDataTvNameLabel;
  }

  /**
   * The implementation records the name and requests a rebind, so the label text changes only
   * after bindings execute.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  @NonNull
  public static PassengerFormPassportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormPassportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the passport-data layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<PassengerFormPassportDataBinding>inflateInternal(inflater, R.layout.passenger_form_passport_data, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormPassportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormPassportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout params.
    return ViewDataBinding.<PassengerFormPassportDataBinding>inflateInternal(inflater, R.layout.passenger_form_passport_data, null, false, component);
  }

  @NonNull
  public static PassengerFormPassportDataBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormPassportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding data binding builds for the view before it is cast to
    // this type.
    return (PassengerFormPassportDataBinding)bind(component, view, R.layout.passenger_form_passport_data);
  }
}
