/*
 * Declares the binding type for the add_passenger_destination_information layout: fifteen non-null
 * view references, an AddPassengerViewModel variable and static factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in the
 * static bind with the same id. The forms without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and is the object the factories
 * return.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.search.R;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

public abstract class AddPassengerDestinationInformationBinding extends ViewDataBinding {



    @Bindable protected AddPassengerViewModel mViewModel;

    @NonNull
    public final AutoCompleteTextView addPassengerDestinationInformationActvCountry;

    @NonNull
    public final AutoCompleteTextView addPassengerDestinationInformationActvState;

    @NonNull
    public final AppCompatCheckBox addPassengerDestinationInformationCbRepeatAddress;

    @NonNull
    public final LinearLayout addPassengerDestinationInformationLlForm;

    @NonNull
    public final SwitchCompat addPassengerDestinationInformationScEnableForm;

    @NonNull
    public final TextInputEditText addPassengerDestinationInformationTietAddress;

    @NonNull
    public final TextInputEditText addPassengerDestinationInformationTietCity;

    @NonNull
    public final TextInputEditText addPassengerDestinationInformationTietZipCode;

    @NonNull
    public final TextInputLayout addPassengerDestinationInformationTilAddress;

    @NonNull
    public final TextInputLayout addPassengerDestinationInformationTilCity;

    @NonNull
    public final TextInputLayout addPassengerDestinationInformationTilCountry;

    @NonNull
    public final TextInputLayout addPassengerDestinationInformationTilState;

    @NonNull
    public final TextInputLayout addPassengerDestinationInformationTilZipCode;

    @NonNull
    public final TextView addPassengerDestinationInformationTvOptionalLabel;

    @NonNull
    public final TextView addPassengerDestinationInformationTvTitle;

  /**
   * Views arrive already cast, in a fixed parameter order that the subclass must match exactly;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected AddPassengerDestinationInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView addPassengerDestinationInformationActvCountry,
        AutoCompleteTextView addPassengerDestinationInformationActvState,
        AppCompatCheckBox addPassengerDestinationInformationCbRepeatAddress,
        LinearLayout addPassengerDestinationInformationLlForm,
        SwitchCompat addPassengerDestinationInformationScEnableForm,
        TextInputEditText addPassengerDestinationInformationTietAddress,
        TextInputEditText addPassengerDestinationInformationTietCity,
        TextInputEditText addPassengerDestinationInformationTietZipCode,
        TextInputLayout addPassengerDestinationInformationTilAddress,
        TextInputLayout addPassengerDestinationInformationTilCity,
        TextInputLayout addPassengerDestinationInformationTilCountry,
        TextInputLayout addPassengerDestinationInformationTilState,
        TextInputLayout addPassengerDestinationInformationTilZipCode,
        TextView addPassengerDestinationInformationTvOptionalLabel,
        TextView addPassengerDestinationInformationTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerDestinationInformationActvCountry = addPassengerDestinationInformationActvCountry;
    this.addPassengerDestinationInformationActvState = addPassengerDestinationInformationActvState;
    this.addPassengerDestinationInformationCbRepeatAddress = addPassengerDestinationInformationCbRepeatAddress;
    this.addPassengerDestinationInformationLlForm = addPassengerDestinationInformationLlForm;
    this.addPassengerDestinationInformationScEnableForm = addPassengerDestinationInformationScEnableForm;
    this.addPassengerDestinationInformationTietAddress = addPassengerDestinationInformationTietAddress;
    this.addPassengerDestinationInformationTietCity = addPassengerDestinationInformationTietCity;
    this.addPassengerDestinationInformationTietZipCode = addPassengerDestinationInformationTietZipCode;
    this.addPassengerDestinationInformationTilAddress = addPassengerDestinationInformationTilAddress;
    this.addPassengerDestinationInformationTilCity = addPassengerDestinationInformationTilCity;
    this.addPassengerDestinationInformationTilCountry = addPassengerDestinationInformationTilCountry;
    this.addPassengerDestinationInformationTilState = addPassengerDestinationInformationTilState;
    this.addPassengerDestinationInformationTilZipCode = addPassengerDestinationInformationTilZipCode;
    this.addPassengerDestinationInformationTvOptionalLabel = addPassengerDestinationInformationTvOptionalLabel;
    this.addPassengerDestinationInformationTvTitle = addPassengerDestinationInformationTvTitle;
  }

  /**
   * Left to the concrete binding, which owns the dirty bits that a new model must set; the
   * argument may be null.
   */
  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPassengerDestinationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerDestinationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case a non-null
    // root supplies the layout params for the layout's top view.
    return ViewDataBinding.<AddPassengerDestinationInformationBinding>inflateInternal(inflater, R.layout.add_passenger_destination_information, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerDestinationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerDestinationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top view gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<AddPassengerDestinationInformationBinding>inflateInternal(inflater, R.layout.add_passenger_destination_information, null, false, component);
  }

  /**
   * The view must be the root of an inflated add_passenger_destination_information layout, because
   * the layout id passed on decides how its children are mapped.
   */
  public static AddPassengerDestinationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object instead of
   * type <code>DataBindingComponent</code>.
   */
  @Deprecated
  public static AddPassengerDestinationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (AddPassengerDestinationInformationBinding)bind(component, view, R.layout.add_passenger_destination_information);
  }
}
