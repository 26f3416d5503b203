/*
 * Declares the binding for the infant general-data layout. It holds final references to seven of
 * that layout's views and the bindable passengerData value, and it offers static factories that
 * inflate the layout or bind an existing view to it. Inflate overloads without a component fall
 * back to DataBindingUtil's default component and end in inflateInternal with this layout's id.
 * Bind overloads end in the superclass bind with the same id. A subclass receives the views
 * through the constructor and supplies setPassengerData.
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
import com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData;
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView;
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView;

/**
 * Binding for R.layout.passenger_form_infant_general_data with a single variable, passengerData. Writing
 * that variable to the views is left to the subclass through setPassengerData.
 */
public abstract class PassengerFormInfantGeneralDataBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, from the slots the subclass
   * resolved.
   */
  @NonNull
  public final ConditionalDatePickerView passengerFormInfantGeneralDataCdpvBirthdate;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormInfantGeneralDataCfsvGender;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormInfantGeneralDataCfsvNationality;

  @NonNull
  public final TextView passengerFormInfantGeneralDataTvLastnameLabel;

  @NonNull
  public final TextView passengerFormInfantGeneralDataTvNameLabel;

  /**
   * This is the user id value, not its label below. The subclass writes passengerData's user id
   * into this view.
   */
  @NonNull
  public final TextView passengerFormInfantGeneralDataTvUserId;

  @NonNull
  public final TextView passengerFormInfantGeneralDataTvUserIdLabel;

  @Bindable
  protected NoEditablePassengerData mPassengerData;

  protected PassengerFormInfantGeneralDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionalDatePickerView passengerFormInfantGeneralDataCdpvBirthdate,
      ConditionalFieldSpinnerView passengerFormInfantGeneralDataCfsvGender,
      ConditionalFieldSpinnerView passengerFormInfantGeneralDataCfsvNationality,
      TextView passengerFormInfantGeneralDataTvLastnameLabel, TextView passengerFormInfantGeneralDataTvNameLabel,
      TextView passengerFormInfantGeneralDataTvUserId, TextView passengerFormInfantGeneralDataTvUserIdLabel) {
    // _localFieldCount sizes the superclass's table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormInfantGeneralDataCdpvBirthdate = passengerFormInfantGeneralDataCdpvBirthdate;
    this.passengerFormInfantGeneralDataCfsvGender = passengerFormInfantGeneralDataCfsvGender;
    this.passengerFormInfantGeneralDataCfsvNationality = passengerFormInfantGeneralDataCfsvNationality;
    this.passengerFormInfantGeneralDataTvLastnameLabel = passengerFormInfantGeneralDataTvLastnameLabel;
    this.passengerFormInfantGeneralDataTvNameLabel = passengerFormInfantGeneralDataTvNameLabel;
    this.passengerFormInfantGeneralDataTvUserId = passengerFormInfantGeneralDataTvUserId;
    this.passengerFormInfantGeneralDataTvUserIdLabel = passengerFormInfantGeneralDataTvUserIdLabel;
  }

  /**
   * The subclass implements this. getPassengerData below only returns what this setter stored.
   */
  public abstract void setPassengerData(@Nullable NoEditablePassengerData passengerData);

  @Nullable
  public NoEditablePassengerData getPassengerData() {
    // Returns null before any value is set, and after setPassengerData(null).
    return mPassengerData;
  }

  @NonNull
  public static PassengerFormInfantGeneralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantGeneralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout against root and returns its binding. With attachToRoot
    // false, root supplies layout parameters only, and the view is not added to it.
    return ViewDataBinding.<PassengerFormInfantGeneralDataBinding>inflateInternal(inflater, R.layout.passenger_form_infant_general_data, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormInfantGeneralDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantGeneralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view stands alone and the caller must add it to a
    // parent.
    return ViewDataBinding.<PassengerFormInfantGeneralDataBinding>inflateInternal(inflater, R.layout.passenger_form_infant_general_data, null, false, component);
  }

  public static PassengerFormInfantGeneralDataBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerFormInfantGeneralDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from passenger_form_infant_general_data. Binding another
    // layout's view cannot yield this type.
    return (PassengerFormInfantGeneralDataBinding)bind(component, view, R.layout.passenger_form_infant_general_data);
  }
}
