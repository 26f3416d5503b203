/*
 * Typed access to the one-way search screen: seventeen views exposed as final fields, plus three
 * bindable strings for origin, destination and promotional code. Each string has an abstract
 * setter and a getter that returns the last stored value. Unlike the multi-destination binding, it
 * holds plain String values rather than a view model, so a value changes only when its setter is
 * called again. The inflate and bind factories follow the same pattern: each non-deprecated
 * overload adds DataBindingUtil's default component and delegates to a deprecated overload that
 * passes R.layout.one_way_fragment to the base class.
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

/**
 * Abstract; a subclass supplies the three setters and writes the values into the views.
 */
public abstract class OneWayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button oneWayFragmentBtnOutlineAddPromoCode;

  /**
   * Typed as MaterialButton here, while the multi-destination screen's search button is a plain
   * Button, so code shared between the screens must use the common type.
   */
  @NonNull
  public final MaterialButton oneWayFragmentBtnSearch;

  @NonNull
  public final ConstraintLayout oneWayFragmentClDotersSwitch;

  @NonNull
  public final SwitchCompat oneWayFragmentDotersSwitch;

  @NonNull
  public final TextInputEditText oneWayFragmentEtDates;

  @NonNull
  public final TextInputEditText oneWayFragmentEtDestination;

  @NonNull
  public final TextInputEditText oneWayFragmentEtOrigin;

  @NonNull
  public final TextInputEditText oneWayFragmentEtPassengers;

  @NonNull
  public final TextInputEditText oneWayFragmentEtPromoCode;

  /**
   * The swap button for stations, reachable only through this field; nothing in this class binds a
   * click action to it.
   */
  @NonNull
  public final FloatingActionButton oneWayFragmentFabChangeStations;

  @NonNull
  public final TextInputLayout oneWayFragmentTilDates;

  @NonNull
  public final TextInputLayout oneWayFragmentTilDestination;

  @NonNull
  public final TextInputLayout oneWayFragmentTilOrigin;

  @NonNull
  public final TextInputLayout oneWayFragmentTilPassengers;

  @NonNull
  public final TextInputLayout oneWayFragmentTilPromoCode;

  @NonNull
  public final TextView oneWayFragmentTvDotersLabelSwitch;

  /**
   * The container around the origin and destination fields; like the other views, it is not bound
   * to any expression in this class.
   */
  @NonNull
  public final ConstraintLayout oneWayOriginDestinationContainer;

  @Bindable
  protected String mOrigin;

  @Bindable
  protected String mDestination;

  /**
   * Stored as a one-time value, so edits in the promo-code field do not update it unless a
   * subclass writes them back.
   */
  @Bindable
  protected String mPromotionalCode;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the views follow in
   * the order the fields are declared.
   */
  protected OneWayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button oneWayFragmentBtnOutlineAddPromoCode, MaterialButton oneWayFragmentBtnSearch,
      ConstraintLayout oneWayFragmentClDotersSwitch, SwitchCompat oneWayFragmentDotersSwitch,
      TextInputEditText oneWayFragmentEtDates, TextInputEditText oneWayFragmentEtDestination,
      TextInputEditText oneWayFragmentEtOrigin, TextInputEditText oneWayFragmentEtPassengers,
      TextInputEditText oneWayFragmentEtPromoCode,
      FloatingActionButton oneWayFragmentFabChangeStations,
      TextInputLayout oneWayFragmentTilDates, TextInputLayout oneWayFragmentTilDestination,
      TextInputLayout oneWayFragmentTilOrigin, TextInputLayout oneWayFragmentTilPassengers,
      TextInputLayout oneWayFragmentTilPromoCode, TextView oneWayFragmentTvDotersLabelSwitch,
      ConstraintLayout oneWayOriginDestinationContainer) {
    // Must come first because Java requires it; the base class records the component, root and
    // field count before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneWayFragmentBtnOutlineAddPromoCode = oneWayFragmentBtnOutlineAddPromoCode;
    this.oneWayFragmentBtnSearch = oneWayFragmentBtnSearch;
    this.oneWayFragmentClDotersSwitch = oneWayFragmentClDotersSwitch;
    this.oneWayFragmentDotersSwitch = oneWayFragmentDotersSwitch;
    this.oneWayFragmentEtDates = oneWayFragmentEtDates;
    this.oneWayFragmentEtDestination = oneWayFragmentEtDestination;
    this.oneWayFragmentEtOrigin = oneWayFragmentEtOrigin;
    this.oneWayFragmentEtPassengers = oneWayFragmentEtPassengers;
    this.oneWayFragmentEtPromoCode = oneWayFragmentEtPromoCode;
    this.oneWayFragmentFabChangeStations = oneWayFragmentFabChangeStations;
    this.oneWayFragmentTilDates = oneWayFragmentTilDates;
    this.oneWayFragmentTilDestination = oneWayFragmentTilDestination;
    this.oneWayFragmentTilOrigin = oneWayFragmentTilOrigin;
    this.oneWayFragmentTilPassengers = oneWayFragmentTilPassengers;
    this.oneWayFragmentTilPromoCode = oneWayFragmentTilPromoCode;
    this.oneWayFragmentTvDotersLabelSwitch = oneWayFragmentTvDotersLabelSwitch;
    this.oneWayOriginDestinationContainer = oneWayOriginDestinationContainer;
  }

  /**
   * Implemented by a subclass, which is expected to store the value and schedule a rebind; null is
   * allowed.
   */
  public abstract void setOrigin(@Nullable String origin);

  /**
   * Returns null until setOrigin has been called.
   */
  @Nullable
  public String getOrigin() {
    return mOrigin;
  }

  /**
   * Same contract as setOrigin, for the destination string.
   */
  public abstract void setDestination(@Nullable String destination);

  @Nullable
  public String getDestination() {
    return mDestination;
  }

  /**
   * Same contract as setOrigin, for the promotional code string.
   */
  public abstract void setPromotionalCode(@Nullable String promotionalCode);

  /**
   * Reflects only the last value passed to setPromotionalCode, not the text currently in the
   * field.
   */
  @Nullable
  public String getPromotionalCode() {
    return mPromotionalCode;
  }

  /**
   * When attachToRoot is true the inflated view is also added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static OneWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static OneWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<OneWayFragmentBinding>inflateInternal(inflater, R.layout.one_way_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static OneWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static OneWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<OneWayFragmentBinding>inflateInternal(inflater, R.layout.one_way_fragment, null, false, component);
  }

  /**
   * Wraps an already-inflated root of one_way_fragment instead of inflating a new one.
   */
  public static OneWayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static OneWayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (OneWayFragmentBinding)bind(component, view, R.layout.one_way_fragment);
  }
}
