/*
 * Exposes the views of the item_flight_status_search layout as typed fields and keeps the
 * SubscriptionsData that layout shows. A caller creates an instance through a static inflate or
 * bind method, which hands the layout id to ViewDataBinding, and then passes data in with
 * setSubscription. The subclass decides how the subscription becomes view content; this class only
 * keeps the views given to its constructor and returns the current subscription from
 * getSubscription.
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
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData;

/**
 * Abstract so that the subscription wiring and rebinding live in the subclass, leaving callers
 * this type and its view fields.
 */
public abstract class ItemFlightStatusSearchBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the non-null annotations mean the subclass passes a
   * real view for each parameter.
   */
  @NonNull
  public final ImageView itemFlightStatusSearchIvArrowNext;

  @NonNull
  public final ImageView itemFlightStatusSearchIvCover;

  @NonNull
  public final ImageView itemFlightStatusSearchIvFlightCancelled;

  @NonNull
  public final LinearLayout itemFlightStatusSearchLlFlightStatus;

  @NonNull
  public final MaterialCardView itemFlightStatusSearchMcvStatusTrip;

  @NonNull
  public final TextView itemFlightStatusSearchTvArrivalDelayTime;

  @NonNull
  public final TextView itemFlightStatusSearchTvArrivalTime;

  @NonNull
  public final TextView itemFlightStatusSearchTvDepartureDelayTime;

  @NonNull
  public final TextView itemFlightStatusSearchTvDepartureTime;

  @NonNull
  public final TextView itemFlightStatusSearchTvDestination;

  @NonNull
  public final TextView itemFlightStatusSearchTvFlightNumber;

  @NonNull
  public final TextView itemFlightStatusSearchTvOrigin;

  @NonNull
  public final TextView itemFlightStatusSearchTvScales;

  @NonNull
  public final TextView itemFlightStatusSearchTvTime;

  @NonNull
  public final TextView itemFlightStatusSearchTvTrip;

  /**
   * A ViewStubProxy because the stub's content exists only after inflation, and until then the
   * proxy holds no binding.
   */
  @NonNull
  public final ViewStubProxy itemFlightStatusSearchVsContentPlane;

  /**
   * Last value passed to setSubscription; it is null until one is set, and getSubscription then
   * returns null.
   */
  @Bindable
  protected SubscriptionsData mSubscription;

  protected ItemFlightStatusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFlightStatusSearchIvArrowNext, ImageView itemFlightStatusSearchIvCover,
      ImageView itemFlightStatusSearchIvFlightCancelled,
      LinearLayout itemFlightStatusSearchLlFlightStatus,
      MaterialCardView itemFlightStatusSearchMcvStatusTrip,
      TextView itemFlightStatusSearchTvArrivalDelayTime,
      TextView itemFlightStatusSearchTvArrivalTime,
      TextView itemFlightStatusSearchTvDepartureDelayTime,
      TextView itemFlightStatusSearchTvDepartureTime, TextView itemFlightStatusSearchTvDestination,
      TextView itemFlightStatusSearchTvFlightNumber, TextView itemFlightStatusSearchTvOrigin,
      TextView itemFlightStatusSearchTvScales, TextView itemFlightStatusSearchTvTime,
      TextView itemFlightStatusSearchTvTrip, ViewStubProxy itemFlightStatusSearchVsContentPlane) {
    // Passes the component, root and local field count to ViewDataBinding unchanged and only
    // stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlightStatusSearchIvArrowNext = itemFlightStatusSearchIvArrowNext;
    this.itemFlightStatusSearchIvCover = itemFlightStatusSearchIvCover;
    this.itemFlightStatusSearchIvFlightCancelled = itemFlightStatusSearchIvFlightCancelled;
    this.itemFlightStatusSearchLlFlightStatus = itemFlightStatusSearchLlFlightStatus;
    this.itemFlightStatusSearchMcvStatusTrip = itemFlightStatusSearchMcvStatusTrip;
    this.itemFlightStatusSearchTvArrivalDelayTime = itemFlightStatusSearchTvArrivalDelayTime;
    this.itemFlightStatusSearchTvArrivalTime = itemFlightStatusSearchTvArrivalTime;
    this.itemFlightStatusSearchTvDepartureDelayTime = itemFlightStatusSearchTvDepartureDelayTime;
    this.itemFlightStatusSearchTvDepartureTime = itemFlightStatusSearchTvDepartureTime;
    this.itemFlightStatusSearchTvDestination = itemFlightStatusSearchTvDestination;
    this.itemFlightStatusSearchTvFlightNumber = itemFlightStatusSearchTvFlightNumber;
    this.itemFlightStatusSearchTvOrigin = itemFlightStatusSearchTvOrigin;
    this.itemFlightStatusSearchTvScales = itemFlightStatusSearchTvScales;
    this.itemFlightStatusSearchTvTime = itemFlightStatusSearchTvTime;
    this.itemFlightStatusSearchTvTrip = itemFlightStatusSearchTvTrip;
    this.itemFlightStatusSearchVsContentPlane = itemFlightStatusSearchVsContentPlane;
  }

  /**
   * The subclass stores the value, marks its bindings dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setSubscription(@Nullable SubscriptionsData subscription);

  @Nullable
  public SubscriptionsData getSubscription() {
    return mSubscription;
  }

  /**
   * Uses the default DataBindingComponent. Root becomes the parent only when attachToRoot is true;
   * otherwise it at most supplies layout parameters.
   */
  @NonNull
  public static ItemFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to inflateInternal, which inflates it and returns its binding.
    return ViewDataBinding.<ItemFlightStatusSearchBinding>inflateInternal(inflater, R.layout.item_flight_status_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static ItemFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFlightStatusSearchBinding>inflateInternal(inflater, R.layout.item_flight_status_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which should be the root of item_flight_status_search.
   */
  @NonNull
  public static ItemFlightStatusSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method if you don't need to provide a custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFlightStatusSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding type registered for this layout id.
    return (ItemFlightStatusSearchBinding)bind(component, view, R.layout.item_flight_status_search);
  }
}
