/*
 * Gives typed access to the views of the add_passenger_visa_form layout and carries the
 * AddPassengerViewModel bound to it, on top of the data binding base class. The static inflate
 * methods build the layout and return its binding. The bind methods wrap a view that was already
 * inflated from that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and that overload
 * calls into ViewDataBinding. Storing a view model is left to a concrete subclass, while
 * getViewModel reads the protected field that subclass fills.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.search.R;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

/**
 * The class is abstract and its constructor is protected, so callers get instances only through
 * inflate or bind, never with new.
 */
public abstract class AddPassengerVisaFormBinding extends ViewDataBinding {
  public final ImageView addPassengerVisaFormIvPrintedVisa;

  public final ImageView addPassengerVisaFormIvRegularVisa;

  public final RecyclerView addPassengerVisaFormRvAutocomplete;

  public final TextInputEditText addPassengerVisaFormTietExpirationDate;

  public final TextInputEditText addPassengerVisaFormTietVisaNumber;

  public final TextInputLayout addPassengerVisaFormTilExpirationDate;

  public final TextInputLayout addPassengerVisaFormTilVisaNumber;

  public final TextView addPassengerVisaFormTvPrintedVisaImageTitle;

  public final TextView addPassengerVisaFormTvVisaImageTitle;

  public final TextView addPassengerVisaFormTvVisaLabel;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout and are kept as final fields, so they
   * can never be swapped later; _localFieldCount is handed to the base class unchanged.
   */
  protected AddPassengerVisaFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPassengerVisaFormIvPrintedVisa, ImageView addPassengerVisaFormIvRegularVisa,
      RecyclerView addPassengerVisaFormRvAutocomplete,
      TextInputEditText addPassengerVisaFormTietExpirationDate,
      TextInputEditText addPassengerVisaFormTietVisaNumber,
      TextInputLayout addPassengerVisaFormTilExpirationDate,
      TextInputLayout addPassengerVisaFormTilVisaNumber,
      TextView addPassengerVisaFormTvPrintedVisaImageTitle,
      TextView addPassengerVisaFormTvVisaImageTitle, TextView addPassengerVisaFormTvVisaLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerVisaFormIvPrintedVisa = addPassengerVisaFormIvPrintedVisa;
    this.addPassengerVisaFormIvRegularVisa = addPassengerVisaFormIvRegularVisa;
    this.addPassengerVisaFormRvAutocomplete = addPassengerVisaFormRvAutocomplete;
    this.addPassengerVisaFormTietExpirationDate = addPassengerVisaFormTietExpirationDate;
    this.addPassengerVisaFormTietVisaNumber = addPassengerVisaFormTietVisaNumber;
    this.addPassengerVisaFormTilExpirationDate = addPassengerVisaFormTilExpirationDate;
    this.addPassengerVisaFormTilVisaNumber = addPassengerVisaFormTilVisaNumber;
    this.addPassengerVisaFormTvPrintedVisaImageTitle = addPassengerVisaFormTvPrintedVisaImageTitle;
    this.addPassengerVisaFormTvVisaImageTitle = addPassengerVisaFormTvVisaImageTitle;
    this.addPassengerVisaFormTvVisaLabel = addPassengerVisaFormTvVisaLabel;
  }

  /**
   * A null view model is accepted; the concrete subclass decides how storing it schedules the
   * layout's expressions to run again.
   */
  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPassengerVisaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach set to false means the root's layout parameters are
    // not resolved against any parent here.
    return ViewDataBinding.<AddPassengerVisaFormBinding>inflateInternal(inflater, R.layout.add_passenger_visa_form, null, false, component);
  }

  @NonNull
  public static AddPassengerVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every binding returned by this family of methods describes
    // add_passenger_visa_form, whatever root is passed.
    return ViewDataBinding.<AddPassengerVisaFormBinding>inflateInternal(inflater, R.layout.add_passenger_visa_form, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerVisaFormBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example a view inflated elsewhere from this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerVisaFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_passenger_visa_form; the base bind looks up
    // the binding by that layout id.
    return (AddPassengerVisaFormBinding)bind(component, view, R.layout.add_passenger_visa_form);
  }
}
