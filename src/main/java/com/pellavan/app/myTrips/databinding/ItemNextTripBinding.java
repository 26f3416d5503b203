/*
 * Holds typed references to the views of the item_next_trip layout together with a bindable
 * station image URL, and offers static factories that either inflate that layout or attach to a
 * view tree already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_next_trip. A concrete
 * subclass implements setStationUrl and pushes the URL into the views on rebind, while
 * getStationUrl only reads the stored field.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.myTrips.R;
import com.pellavan.app.resources.databinding.AlertCancelIropBinding;
import com.pellavan.app.resources.databinding.AlertDelayIropBinding;

public abstract class ItemNextTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemJourneyBtnDetails;

  @NonNull
  public final AppCompatTextView itemNextTripActvDate;

  @NonNull
  public final MaterialButton itemNextTripBtnCheckIn;

  @NonNull
  public final MaterialCardView itemNextTripCv;

  /**
   * Nested binding for the included cancel alert layout, so its views are reached through this
   * object instead of by id lookups.
   */
  @NonNull
  public final AlertCancelIropBinding itemNextTripIAlertCancel;

  @NonNull
  public final AlertDelayIropBinding itemNextTripIAlertDelay;

  @NonNull
  public final ImageView itemNextTripIv;

  @NonNull
  public final LinearLayout itemNextTripLlCheckIn;

  @NonNull
  public final MaterialCardView itemNextTripMcvStationImage;

  @NonNull
  public final TextView itemNextTripTvCheckIn;

  @NonNull
  public final TextView itemNextTripTvDestination;

  @NonNull
  public final TextView itemNextTripTvPnr;

  /**
   * Last value given to setStationUrl, null until one is set; protected so the subclass can write
   * it and read it during its binding pass.
   */
  @Bindable
  protected String mStationUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the views arrive already found and are only stored here.
   */
  protected ItemNextTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemJourneyBtnDetails, AppCompatTextView itemNextTripActvDate,
      MaterialButton itemNextTripBtnCheckIn, MaterialCardView itemNextTripCv,
      AlertCancelIropBinding itemNextTripIAlertCancel, AlertDelayIropBinding itemNextTripIAlertDelay,
      ImageView itemNextTripIv, LinearLayout itemNextTripLlCheckIn,
      MaterialCardView itemNextTripMcvStationImage, TextView itemNextTripTvCheckIn,
      TextView itemNextTripTvDestination, TextView itemNextTripTvPnr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJourneyBtnDetails = itemJourneyBtnDetails;
    this.itemNextTripActvDate = itemNextTripActvDate;
    this.itemNextTripBtnCheckIn = itemNextTripBtnCheckIn;
    this.itemNextTripCv = itemNextTripCv;
    this.itemNextTripIAlertCancel = itemNextTripIAlertCancel;
    this.itemNextTripIAlertDelay = itemNextTripIAlertDelay;
    this.itemNextTripIv = itemNextTripIv;
    this.itemNextTripLlCheckIn = itemNextTripLlCheckIn;
    this.itemNextTripMcvStationImage = itemNextTripMcvStationImage;
    this.itemNextTripTvCheckIn = itemNextTripTvCheckIn;
    this.itemNextTripTvDestination = itemNextTripTvDestination;
    this.itemNextTripTvPnr = itemNextTripTvPnr;
  }

  /**
   * The subclass stores the URL and schedules a rebind, so the image is loaded later in the
   * binding pass, not within this call.
   */
  public abstract void setStationUrl(@Nullable String stationUrl);

  @Nullable
  public String getStationUrl() {
    return mStationUrl;
  }

  @NonNull
  public static ItemNextTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds it to root only when attachToRoot is
    // true, and returns the binding for the inflated tree.
    return ViewDataBinding.<ItemNextTripBinding>inflateInternal(inflater, R.layout.item_next_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemNextTripBinding>inflateInternal(inflater, R.layout.item_next_trip, null, false, component);
  }

  public static ItemNextTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from item_next_trip.
    return (ItemNextTripBinding)bind(component, view, R.layout.item_next_trip);
  }
}
