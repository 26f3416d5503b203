/*
 * Defines the data-binding base for one item_last_trip row: nine final view references plus one
 * bindable String, stationUrl. setStationUrl is abstract, and ItemLastTripBindingImpl implements
 * it by storing the value and scheduling a rebind that loads the image. The factory overloads
 * mirror each other. Those without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_last_trip.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.myTrips.R;

public abstract class ItemLastTripBinding extends ViewDataBinding {
  /**
   * This field keeps its itemJourney prefix even though it belongs to this row layout.
   */
  @NonNull
  public final ImageView itemJourneyBtnDetails;

  @NonNull
  public final AppCompatTextView itemLastTripActvDate;

  @NonNull
  public final Button itemLastTripBtnRate;

  @NonNull
  public final MaterialCardView itemLastTripCv;

  @NonNull
  public final ImageView itemLastTripIv;

  @NonNull
  public final LinearLayout itemLastTripLlRate;

  @NonNull
  public final MaterialCardView itemLastTripMcvStationImage;

  @NonNull
  public final TextView itemLastTripPnr;

  @NonNull
  public final TextView itemLastTripTvDestination;

  /**
   * This is null until setStationUrl is called. ItemLastTripBindingImpl reads it when binding and
   * passes it to the image loader for itemLastTripIv.
   */
  @Bindable
  protected String mStationUrl;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of tracked observable fields. Each
   * view argument is stored in its matching field unchanged.
   */
  protected ItemLastTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemJourneyBtnDetails, AppCompatTextView itemLastTripActvDate,
      Button itemLastTripBtnRate, MaterialCardView itemLastTripCv, ImageView itemLastTripIv,
      LinearLayout itemLastTripLlRate, MaterialCardView itemLastTripMcvStationImage,
      TextView itemLastTripPnr, TextView itemLastTripTvDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJourneyBtnDetails = itemJourneyBtnDetails;
    this.itemLastTripActvDate = itemLastTripActvDate;
    this.itemLastTripBtnRate = itemLastTripBtnRate;
    this.itemLastTripCv = itemLastTripCv;
    this.itemLastTripIv = itemLastTripIv;
    this.itemLastTripLlRate = itemLastTripLlRate;
    this.itemLastTripMcvStationImage = itemLastTripMcvStationImage;
    this.itemLastTripPnr = itemLastTripPnr;
    this.itemLastTripTvDestination = itemLastTripTvDestination;
  }

  /**
   * A null URL is accepted, and it still reaches the image loader on the next bind.
   */
  public abstract void setStationUrl(@Nullable String stationUrl);

  @Nullable
  public String getStationUrl() {
    return mStationUrl;
  }

  @NonNull
  public static ItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this equal to the four-argument overload with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_last_trip and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLastTripBinding>inflateInternal(inflater, R.layout.item_last_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so parent layout params are not applied and the caller
    // attaches the root itself.
    return ViewDataBinding.<ItemLastTripBinding>inflateInternal(inflater, R.layout.item_last_trip, null, false, component);
  }

  public static ItemLastTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result for a view already inflated from
    // item_last_trip.
    return (ItemLastTripBinding)bind(component, view, R.layout.item_last_trip);
  }
}
