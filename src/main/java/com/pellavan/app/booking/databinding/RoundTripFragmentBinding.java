/*
 * Declares the typed view fields and the three bindable string variables (destination, origin,
 * promotionalCode) for the round_trip_fragment layout. The setters are abstract: a subclass stores
 * the value, marks it dirty and schedules a rebind, while the getters here only read the protected
 * fields. The static inflate and bind overloads pass this layout's id to ViewDataBinding, using
 * the default DataBindingUtil component unless a caller supplies one. Each view field is set once
 * in the constructor from references the subclass has already resolved.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.booking.R;

public abstract class RoundTripFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button roundTripFragmentBtnOutlineAddPromoCode;

  @NonNull
  public final MaterialButton roundTripFragmentBtnSearch;

  @NonNull
  public final ConstraintLayout roundTripFragmentClDotersSwitch;

  @NonNull
  public final SwitchCompat roundTripFragmentDotersSwitch;

  @NonNull
  public final TextInputEditText roundTripFragmentEtDates;

  @NonNull
  public final TextInputEditText roundTripFragmentEtDestination;

  @NonNull
  public final TextInputEditText roundTripFragmentEtOrigin;

  @NonNull
  public final TextInputEditText roundTripFragmentEtPassengers;

  @NonNull
  public final TextInputEditText roundTripFragmentEtPromoCode;

  @NonNull
  public final FloatingActionButton roundTripFragmentFabChangeStations;

  @NonNull
  public final ConstraintLayout roundTripFragmentOriginDestinationContainer;

  @NonNull
  public final TextInputLayout roundTripFragmentTilDates;

  @NonNull
  public final TextInputLayout roundTripFragmentTilDestination;

  @NonNull
  public final TextInputLayout roundTripFragmentTilOrigin;

  @NonNull
  public final TextInputLayout roundTripFragmentTilPassengers;

  @NonNull
  public final TextInputLayout roundTripFragmentTilPromoCode;

  @NonNull
  public final TextView roundTripFragmentTvDotersLabelSwitch;

  /**
   * Written only through setDestination. It may hold either a value set by app code or text pushed
   * back from the destination field by a two-way listener.
   */
  @Bindable
  protected String mDestination;

  @Bindable
  protected String mOrigin;

  @Bindable
  protected String mPromotionalCode;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view references arrive already
   * resolved, in the fixed parameter order the subclass must match.
   */
  protected RoundTripFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button roundTripFragmentBtnOutlineAddPromoCode, MaterialButton roundTripFragmentBtnSearch,
      ConstraintLayout roundTripFragmentClDotersSwitch, SwitchCompat roundTripFragmentDotersSwitch,
      TextInputEditText roundTripFragmentEtDates, TextInputEditText roundTripFragmentEtDestination,
      TextInputEditText roundTripFragmentEtOrigin, TextInputEditText roundTripFragmentEtPassengers,
      TextInputEditText roundTripFragmentEtPromoCode,
      FloatingActionButton roundTripFragmentFabChangeStations,
      ConstraintLayout roundTripFragmentOriginDestinationContainer,
      TextInputLayout roundTripFragmentTilDates, TextInputLayout roundTripFragmentTilDestination,
      TextInputLayout roundTripFragmentTilOrigin, TextInputLayout roundTripFragmentTilPassengers,
      TextInputLayout roundTripFragmentTilPromoCode, TextView roundTripFragmentTvDotersLabelSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTripFragmentBtnOutlineAddPromoCode = roundTripFragmentBtnOutlineAddPromoCode;
    this.roundTripFragmentBtnSearch = roundTripFragmentBtnSearch;
    this.roundTripFragmentClDotersSwitch = roundTripFragmentClDotersSwitch;
    this.roundTripFragmentDotersSwitch = roundTripFragmentDotersSwitch;
    this.roundTripFragmentEtDates = roundTripFragmentEtDates;
    this.roundTripFragmentEtDestination = roundTripFragmentEtDestination;
    this.roundTripFragmentEtOrigin = roundTripFragmentEtOrigin;
    this.roundTripFragmentEtPassengers = roundTripFragmentEtPassengers;
    this.roundTripFragmentEtPromoCode = roundTripFragmentEtPromoCode;
    this.roundTripFragmentFabChangeStations = roundTripFragmentFabChangeStations;
    this.roundTripFragmentOriginDestinationContainer = roundTripFragmentOriginDestinationContainer;
    this.roundTripFragmentTilDates = roundTripFragmentTilDates;
    this.roundTripFragmentTilDestination = roundTripFragmentTilDestination;
    this.roundTripFragmentTilOrigin = roundTripFragmentTilOrigin;
    this.roundTripFragmentTilPassengers = roundTripFragmentTilPassengers;
    this.roundTripFragmentTilPromoCode = roundTripFragmentTilPromoCode;
    this.roundTripFragmentTvDotersLabelSwitch = roundTripFragmentTvDotersLabelSwitch;
  }

  /**
   * Abstract so the subclass can record a dirty flag and request a rebind. getDestination returns
   * the stored field without touching the view.
   */
  public abstract void setDestination(@Nullable String destination);

  @Nullable
  public String getDestination() {
    return mDestination;
  }

  /**
   * Same contract as setDestination, but for the origin text.
   */
  public abstract void setOrigin(@Nullable String origin);

  @Nullable
  public String getOrigin() {
    return mOrigin;
  }

  /**
   * Same contract as setDestination, but for the promotional-code text.
   */
  public abstract void setPromotionalCode(@Nullable String promotionalCode);

  @Nullable
  public String getPromotionalCode() {
    return mPromotionalCode;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root, which
   * then must be non-null.
   */
  @NonNull
  public static RoundTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoundTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates round_trip_fragment and returns the binding attached to its root,
    // typed through the explicit type argument.
    return ViewDataBinding.<RoundTripFragmentBinding>inflateInternal(inflater, R.layout.round_trip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoundTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller owns where the root view ends up.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoundTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoundTripFragmentBinding>inflateInternal(inflater, R.layout.round_trip_fragment, null, false, component);
  }

  public static RoundTripFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundTripFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind call is matched on R.layout.round_trip_fragment, and its result is cast to
    // this type.
    return (RoundTripFragmentBinding)bind(component, view, R.layout.round_trip_fragment);
  }
}
