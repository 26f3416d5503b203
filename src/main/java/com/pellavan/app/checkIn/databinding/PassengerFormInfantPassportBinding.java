/*
 * Declares the binding for the infant passport layout. It holds six public view references and a
 * bindable fullName that a subclass writes to the screen. The static inflate and bind overloads
 * all resolve to this layout's id. Those without a component argument use DataBindingUtil's
 * default component. The parent infant binding passes one full name to this binding and to the
 * visa binding through setFullName.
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

/**
 * Abstract binding for R.layout.passenger_form_infant_passport. It exposes the passport number,
 * country and expiration views along with a bindable fullName.
 */
public abstract class PassengerFormInfantPassportBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, from the slots the subclass
   * resolved.
   */
  @NonNull
  public final ConditionalDatePickerView passengerFormInfantPassportCdpvPassportExpirationDate;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormInfantPassportCfsvPassportCountry;

  @NonNull
  public final ConditionalFieldView passengerFormInfantPassportCfvPassportNumber;

  @NonNull
  public final TextView passengerFormInfantPassportTvNameLabel;

  @NonNull
  public final TextView passengerFormInfantPassportTvSectionPassport;

  @NonNull
  public final TextView passengerFormInfantPassportTvTypeCount;

  @Bindable
  protected String mFullName;

  protected PassengerFormInfantPassportBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConditionalDatePickerView passengerFormInfantPassportCdpvPassportExpirationDate,
      ConditionalFieldSpinnerView passengerFormInfantPassportCfsvPassportCountry,
      ConditionalFieldView passengerFormInfantPassportCfvPassportNumber,
      TextView passengerFormInfantPassportTvNameLabel,
      TextView passengerFormInfantPassportTvSectionPassport,
      TextView passengerFormInfantPassportTvTypeCount) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormInfantPassportCdpvPassportExpirationDate = passengerFormInfantPassportCdpvPassportExpirationDate;
    this.passengerFormInfantPassportCfsvPassportCountry = passengerFormInfantPassportCfsvPassportCountry;
    this.passengerFormInfantPassportCfvPassportNumber = passengerFormInfantPassportCfvPassportNumber;
    this.passengerFormInfantPassportTvNameLabel = passengerFormInfantPassportTvNameLabel;
    this.passengerFormInfantPassportTvSectionPassport = passengerFormInfantPassportTvSectionPassport;
    this.passengerFormInfantPassportTvTypeCount = passengerFormInfantPassportTvTypeCount;
  }

  /**
   * The subclass implements this by storing the name and scheduling a rebind. getFullName below
   * just reads the field.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    // Null until a name is set, and after setFullName(null).
    return mFullName;
  }

  @NonNull
  public static PassengerFormInfantPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates passenger_form_infant_passport against root. With attachToRoot false, root supplies
    // layout parameters only.
    return ViewDataBinding.<PassengerFormInfantPassportBinding>inflateInternal(inflater, R.layout.passenger_form_infant_passport, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormInfantPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned view to a parent.
    return ViewDataBinding.<PassengerFormInfantPassportBinding>inflateInternal(inflater, R.layout.passenger_form_infant_passport, null, false, component);
  }

  @NonNull
  public static PassengerFormInfantPassportBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a passenger_form_infant_passport tree. Binding
    // a view from another layout cannot return this type.
    return (PassengerFormInfantPassportBinding)bind(component, view, R.layout.passenger_form_infant_passport);
  }
}
