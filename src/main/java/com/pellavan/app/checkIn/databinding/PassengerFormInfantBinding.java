/*
 * Declares the data-binding contract for the passenger_form_infant layout: a title text view and
 * three nested bindings for the included general-data, passport and visa sections. Two bindable
 * values, the infant's data and full name, are each held in a field and set through abstract
 * setters that a generated subclass implements. The static inflate and bind overloads route
 * through ViewDataBinding, and those without a component use DataBindingUtil's default.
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

public abstract class PassengerFormInfantBinding extends ViewDataBinding {
  /**
   * Each included section is exposed as its own binding object, so its views and variables are
   * reached through that object rather than directly on this one.
   */
  @NonNull
  public final PassengerFormInfantGeneralDataBinding passengerFormInfantIGeneralData;

  @NonNull
  public final PassengerFormInfantPassportBinding passengerFormInfantIPassport;

  @NonNull
  public final PassengerFormInfantVisaBinding passengerFormInfantIVisa;

  @NonNull
  public final TextView passengerFormInfantTvTitle;

  /**
   * Last value passed to setInfantData, null until set.
   */
  @Bindable
  protected NoEditablePassengerData mInfantData;

  /**
   * Last value passed to setInfantFullName, null until set.
   */
  @Bindable
  protected String mInfantFullName;

  /**
   * The nested bindings are built before this constructor runs and are handed in together with the
   * title view.
   */
  protected PassengerFormInfantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassengerFormInfantGeneralDataBinding passengerFormInfantIGeneralData,
      PassengerFormInfantPassportBinding passengerFormInfantIPassport,
      PassengerFormInfantVisaBinding passengerFormInfantIVisa, TextView passengerFormInfantTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormInfantIGeneralData = passengerFormInfantIGeneralData;
    this.passengerFormInfantIPassport = passengerFormInfantIPassport;
    this.passengerFormInfantIVisa = passengerFormInfantIVisa;
    this.passengerFormInfantTvTitle = passengerFormInfantTvTitle;
  }

  public abstract void setInfantData(@Nullable NoEditablePassengerData infantData);

  @Nullable
  public NoEditablePassengerData getInfantData() {
    return mInfantData;
  }

  public abstract void setInfantFullName(@Nullable String infantFullName);

  @Nullable
  public String getInfantFullName() {
    return mInfantFullName;
  }

  @NonNull
  public static PassengerFormInfantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates passenger_form_infant and creates its binding, with the nested section bindings, in
    // one step.
    return ViewDataBinding.<PassengerFormInfantBinding>inflateInternal(inflater, R.layout.passenger_form_infant, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormInfantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<PassengerFormInfantBinding>inflateInternal(inflater, R.layout.passenger_form_infant, null, false, component);
  }

  public static PassengerFormInfantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerFormInfantBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and casts it to this type.
    return (PassengerFormInfantBinding)bind(component, view, R.layout.passenger_form_infant);
  }
}
