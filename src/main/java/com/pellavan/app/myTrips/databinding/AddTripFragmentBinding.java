/*
 * Defines the data-binding base for the add_trip_fragment layout. It holds final references to
 * eleven views and one bindable AddTripViewModel variable. setViewModel is abstract, so the
 * concrete binding returned by the inflate and bind factories decides how a new view model is
 * stored and rebound; getViewModel only reads the field. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. Those twins reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.add_trip_fragment.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.myTrips.R;
import com.pellavan.app.myTrips.presentation.addTrip.AddTripViewModel;

public abstract class AddTripFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addTripFragmentBtnAddTrip;

  @NonNull
  public final ConstraintLayout addTripFragmentClBackground;

  @NonNull
  public final TextInputEditText addTripFragmentEtLastName;

  @NonNull
  public final TextInputEditText addTripFragmentEtReservationCode;

  @NonNull
  public final ImageView addTripFragmentIvBackground;

  @NonNull
  public final LinearLayout addTripFragmentLl;

  @NonNull
  public final TextInputLayout addTripFragmentTilLastName;

  @NonNull
  public final TextInputLayout addTripFragmentTilReservationCode;

  @NonNull
  public final MaterialToolbar addTripFragmentToolbar;

  @NonNull
  public final TextView addTripFragmentTvTitle;

  @NonNull
  public final View addTripFragmentView;

  /**
   * This is null until setViewModel is called. Bindable makes the property notifiable through the
   * data-binding BR ids.
   */
  @Bindable
  protected AddTripViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks. Each view argument is stored unchanged in its matching public field.
   */
  protected AddTripFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTripFragmentBtnAddTrip, ConstraintLayout addTripFragmentClBackground,
      TextInputEditText addTripFragmentEtLastName, TextInputEditText addTripFragmentEtReservationCode,
      ImageView addTripFragmentIvBackground, LinearLayout addTripFragmentLl,
      TextInputLayout addTripFragmentTilLastName, TextInputLayout addTripFragmentTilReservationCode,
      MaterialToolbar addTripFragmentToolbar, TextView addTripFragmentTvTitle, View addTripFragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTripFragmentBtnAddTrip = addTripFragmentBtnAddTrip;
    this.addTripFragmentClBackground = addTripFragmentClBackground;
    this.addTripFragmentEtLastName = addTripFragmentEtLastName;
    this.addTripFragmentEtReservationCode = addTripFragmentEtReservationCode;
    this.addTripFragmentIvBackground = addTripFragmentIvBackground;
    this.addTripFragmentLl = addTripFragmentLl;
    this.addTripFragmentTilLastName = addTripFragmentTilLastName;
    this.addTripFragmentTilReservationCode = addTripFragmentTilReservationCode;
    this.addTripFragmentToolbar = addTripFragmentToolbar;
    this.addTripFragmentTvTitle = addTripFragmentTvTitle;
    this.addTripFragmentView = addTripFragmentView;
  }

  /**
   * This is implemented by the concrete binding. A null argument is allowed, and getViewModel then
   * returns null.
   */
  public abstract void setViewModel(@Nullable AddTripViewModel viewModel);

  @Nullable
  public AddTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves like the four-argument overload without a custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_trip_fragment into root when attachToRoot is true and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<AddTripFragmentBinding>inflateInternal(inflater, R.layout.add_trip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout detached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<AddTripFragmentBinding>inflateInternal(inflater, R.layout.add_trip_fragment, null, false, component);
  }

  public static AddTripFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTripFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // an already-inflated view of this layout.
    return (AddTripFragmentBinding)bind(component, view, R.layout.add_trip_fragment);
  }
}
