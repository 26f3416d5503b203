/*
 * Gives typed access to the views of the item_flight_status_result layout and holds the Journey
 * that layout displays. Callers get an instance from one of the static inflate or bind methods,
 * each of which ends in a ViewDataBinding call carrying this layout's resource id, and then pass
 * data in through setJourney. The concrete subclass decides how the journey reaches the views;
 * this class only keeps the views its constructor receives and returns the current journey from
 * getJourney.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.flightStatus.R;
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey;

/**
 * Abstract so that the layout-specific work, setJourney and the rebinding steps, sits in a
 * subclass, while callers depend only on this type and its view fields.
 */
public abstract class ItemFlightStatusResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the non-null annotations mean
   * the subclass must pass a real view for every parameter.
   */
  @NonNull
  public final ImageView itemFlightStatusIvArrowNext;

  @NonNull
  public final ImageView itemFlightStatusResultIvFlightCancelled;

  @NonNull
  public final LinearLayout itemFlightStatusResultLlContainerIndicator;

  @NonNull
  public final LinearLayout itemFlightStatusResultLlStatusTrip;

  @NonNull
  public final MaterialCardView itemFlightStatusResultMcvStatusTrip;

  @NonNull
  public final TextView itemFlightStatusResultTvArrivalHour;

  @NonNull
  public final TextView itemFlightStatusResultTvArrivalTimeDelay;

  @NonNull
  public final TextView itemFlightStatusResultTvDepartureTimeDelay;

  @NonNull
  public final TextView itemFlightStatusResultTvDestination;

  @NonNull
  public final TextView itemFlightStatusResultTvOrigin;

  @NonNull
  public final TextView itemFlightStatusResultTvOriginHours;

  @NonNull
  public final TextView itemFlightStatusResultTvScales;

  @NonNull
  public final TextView itemFlightStatusResultTvStatusTrip;

  @NonNull
  public final TextView itemFlightStatusResultTvTrip;

  @NonNull
  public final TextView itemFlightStatusResultTvTripFolio;

  /**
   * Held through a ViewStubProxy because the stubbed content exists only after the stub is
   * inflated; until then the proxy has no binding to offer.
   */
  @NonNull
  public final ViewStubProxy itemFlightStatusResultVsContentPlane;

  /**
   * The journey last passed to setJourney; it starts as null, so getJourney returns null until a
   * journey is set.
   */
  @Bindable
  protected Journey mJourney;

  protected ItemFlightStatusResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFlightStatusIvArrowNext, ImageView itemFlightStatusResultIvFlightCancelled,
      LinearLayout itemFlightStatusResultLlContainerIndicator,
      LinearLayout itemFlightStatusResultLlStatusTrip,
      MaterialCardView itemFlightStatusResultMcvStatusTrip,
      TextView itemFlightStatusResultTvArrivalHour,
      TextView itemFlightStatusResultTvArrivalTimeDelay,
      TextView itemFlightStatusResultTvDepartureTimeDelay,
      TextView itemFlightStatusResultTvDestination, TextView itemFlightStatusResultTvOrigin,
      TextView itemFlightStatusResultTvOriginHours, TextView itemFlightStatusResultTvScales,
      TextView itemFlightStatusResultTvStatusTrip, TextView itemFlightStatusResultTvTrip,
      TextView itemFlightStatusResultTvTripFolio,
      ViewStubProxy itemFlightStatusResultVsContentPlane) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; this
    // constructor only stores the views it is given.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlightStatusIvArrowNext = itemFlightStatusIvArrowNext;
    this.itemFlightStatusResultIvFlightCancelled = itemFlightStatusResultIvFlightCancelled;
    this.itemFlightStatusResultLlContainerIndicator = itemFlightStatusResultLlContainerIndicator;
    this.itemFlightStatusResultLlStatusTrip = itemFlightStatusResultLlStatusTrip;
    this.itemFlightStatusResultMcvStatusTrip = itemFlightStatusResultMcvStatusTrip;
    this.itemFlightStatusResultTvArrivalHour = itemFlightStatusResultTvArrivalHour;
    this.itemFlightStatusResultTvArrivalTimeDelay = itemFlightStatusResultTvArrivalTimeDelay;
    this.itemFlightStatusResultTvDepartureTimeDelay = itemFlightStatusResultTvDepartureTimeDelay;
    this.itemFlightStatusResultTvDestination = itemFlightStatusResultTvDestination;
    this.itemFlightStatusResultTvOrigin = itemFlightStatusResultTvOrigin;
    this.itemFlightStatusResultTvOriginHours = itemFlightStatusResultTvOriginHours;
    this.itemFlightStatusResultTvScales = itemFlightStatusResultTvScales;
    this.itemFlightStatusResultTvStatusTrip = itemFlightStatusResultTvStatusTrip;
    this.itemFlightStatusResultTvTrip = itemFlightStatusResultTvTrip;
    this.itemFlightStatusResultTvTripFolio = itemFlightStatusResultTvTripFolio;
    this.itemFlightStatusResultVsContentPlane = itemFlightStatusResultVsContentPlane;
  }

  /**
   * The subclass stores the value, marks its bindings dirty and schedules a rebind; null is
   * accepted, and the views are then rebound from null values.
   */
  public abstract void setJourney(@Nullable Journey journey);

  @Nullable
  public Journey getJourney() {
    return mJourney;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated item is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it;
    // the explicit type argument only fixes the return type.
    return ViewDataBinding.<ItemFlightStatusResultBinding>inflateInternal(inflater, R.layout.item_flight_status_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument variant, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFlightStatusResultBinding>inflateInternal(inflater, R.layout.item_flight_status_result, null, false, component);
  }

  /**
   * For an item view that is already inflated; the view should be the root of
   * item_flight_status_result.
   */
  @NonNull
  public static ItemFlightStatusResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type tied to this layout id.
    return (ItemFlightStatusResultBinding)bind(component, view, R.layout.item_flight_status_result);
  }
}
