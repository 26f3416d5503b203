/*
 * Declares the view handles and view-model slot for the passenger passport-form layout, plus
 * static entry points that inflate it or attach to an existing view of it. Each overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.add_passenger_passport_form. That call
 * builds the binding for the layout and passes the mapped views through the protected constructor.
 * The views go into public final fields set once, and mViewModel remains null until setViewModel
 * is called.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.search.R;

/** Data binding of layout/add_passenger_passport_form: the passenger's passport and other documents (KTN, redress). */
public abstract class AddPassengerPassportFormBinding extends ViewDataBinding {
  /**
   * Holds views found by id in the layout. The constructor assigns them by argument position, so
   * two same-typed arguments passed in the wrong order would end up in each other's fields.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView addPassengerPassportFormActvIssuingCountry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addPassengerPassportFormClOtherDocuments;

  /**
   * A RecyclerView exposed for callers; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addPassengerPassportFormRvAutocomplete;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietExpirationDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietKnownTravelerNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietPassportNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietRedressNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilExpirationDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilIssuingCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilKnownTravelerNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilPassportNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilRedressNumber;

  @NonNull
  public final android.widget.TextView addPassengerPassportFormTvOtherDocuments;

  @NonNull
  public final android.widget.TextView addPassengerPassportFormTvPassportLabel;

  @Bindable
  protected com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel mViewModel;

  protected AddPassengerPassportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.MaterialAutoCompleteTextView addPassengerPassportFormActvIssuingCountry,
      androidx.constraintlayout.widget.ConstraintLayout addPassengerPassportFormClOtherDocuments,
      androidx.recyclerview.widget.RecyclerView addPassengerPassportFormRvAutocomplete,
      com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietExpirationDate,
      com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietKnownTravelerNumber,
      com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietPassportNumber,
      com.google.android.material.textfield.TextInputEditText addPassengerPassportFormTietRedressNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilExpirationDate,
      com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilIssuingCountry,
      com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilKnownTravelerNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilPassportNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerPassportFormTilRedressNumber,
      android.widget.TextView addPassengerPassportFormTvOtherDocuments,
      android.widget.TextView addPassengerPassportFormTvPassportLabel) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerPassportFormActvIssuingCountry = addPassengerPassportFormActvIssuingCountry;
    this.addPassengerPassportFormClOtherDocuments = addPassengerPassportFormClOtherDocuments;
    this.addPassengerPassportFormRvAutocomplete = addPassengerPassportFormRvAutocomplete;
    this.addPassengerPassportFormTietExpirationDate = addPassengerPassportFormTietExpirationDate;
    this.addPassengerPassportFormTietKnownTravelerNumber = addPassengerPassportFormTietKnownTravelerNumber;
    this.addPassengerPassportFormTietPassportNumber = addPassengerPassportFormTietPassportNumber;
    this.addPassengerPassportFormTietRedressNumber = addPassengerPassportFormTietRedressNumber;
    this.addPassengerPassportFormTilExpirationDate = addPassengerPassportFormTilExpirationDate;
    this.addPassengerPassportFormTilIssuingCountry = addPassengerPassportFormTilIssuingCountry;
    this.addPassengerPassportFormTilKnownTravelerNumber = addPassengerPassportFormTilKnownTravelerNumber;
    this.addPassengerPassportFormTilPassportNumber = addPassengerPassportFormTilPassportNumber;
    this.addPassengerPassportFormTilRedressNumber = addPassengerPassportFormTilRedressNumber;
    this.addPassengerPassportFormTvOtherDocuments = addPassengerPassportFormTvOtherDocuments;
    this.addPassengerPassportFormTvPassportLabel = addPassengerPassportFormTvPassportLabel;
  }

  /**
   * Implementations are expected to store the view model and queue a rebind of the layout's bound
   * fields.
   */
  public abstract void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel);

  @Nullable
  public com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPassengerPassportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerPassportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding of the new view.
    return ViewDataBinding.<AddPassengerPassportFormBinding>inflateInternal(inflater, R.layout.add_passenger_passport_form, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerPassportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root ignores the layout_ attributes declared on the
    // layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerPassportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddPassengerPassportFormBinding>inflateInternal(inflater, R.layout.add_passenger_passport_form, null, false, component);
  }

  public static AddPassengerPassportFormBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPassengerPassportFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds, and the result is cast to this type.
    return (AddPassengerPassportFormBinding)bind(component, view, R.layout.add_passenger_passport_form);
  }
}
