/*
 * Abstract data-binding class for the flight number search screen. It holds the search button, the
 * flight number field, the date and flight number input layouts, the binding of the included
 * subscriptions layout, and a bindable view model reference. The static inflate and bind methods
 * resolve the flight_number_fragment layout through the ViewDataBinding helpers, using
 * DataBindingUtil's default component unless one is passed in; subclasses supply setViewModel.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.flightStatus.R;
import com.pellavan.app.flightStatus.presentation.flightNumber.FlightNumberViewModel;

public abstract class FlightNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton flightNumberFragmentBtnSearch;

  @NonNull
  public final TextInputEditText flightNumberFragmentEtFlightNumber;

  /**
   * This is a nested binding object for an included layout, not a plain view.
   */
  @NonNull
  public final FlightStatusSubscriptionsBinding flightNumberFragmentISubscriptions;

  @NonNull
  public final TextInputLayout flightNumberFragmentTilDate;

  @NonNull
  public final TextInputLayout flightNumberFragmentTilFlightNumber;

  @Bindable
  protected FlightNumberViewModel mViewModel;

  protected FlightNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton flightNumberFragmentBtnSearch,
      TextInputEditText flightNumberFragmentEtFlightNumber,
      FlightStatusSubscriptionsBinding flightNumberFragmentISubscriptions,
      TextInputLayout flightNumberFragmentTilDate,
      TextInputLayout flightNumberFragmentTilFlightNumber) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightNumberFragmentBtnSearch = flightNumberFragmentBtnSearch;
    this.flightNumberFragmentEtFlightNumber = flightNumberFragmentEtFlightNumber;
    this.flightNumberFragmentISubscriptions = flightNumberFragmentISubscriptions;
    this.flightNumberFragmentTilDate = flightNumberFragmentTilDate;
    this.flightNumberFragmentTilFlightNumber = flightNumberFragmentTilFlightNumber;
  }

  public abstract void setViewModel(FlightNumberViewModel viewModel);

  public FlightNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Builds the binding for this layout resource; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<FlightNumberFragmentBinding>inflateInternal(inflater, R.layout.flight_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightNumberFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightNumberFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FlightNumberFragmentBinding>inflateInternal(inflater, R.layout.flight_number_fragment, null, false, component);
  }

  @NonNull
  public static FlightNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightNumberFragmentBinding bind(@NonNull View view, Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
    return (FlightNumberFragmentBinding)bind(component, view, R.layout.flight_number_fragment);
  }
}
