/*
 * Declares the data-binding contract for the flight_summary_header layout: four view fields (a
 * share ImageButton, two ImageViews and a TextView) and one bindable String variable,
 * stationUrlImage. The setter is abstract and left to a subclass, which stores the value in
 * mStationUrlImage. Each inflate and bind overload without a component parameter passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls into
 * ViewDataBinding with the flight_summary_header layout id.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

public abstract class FlightSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton flightSummaryHeaderBtnShare;

  @NonNull
  public final ImageView flightSummaryHeaderIv;

  @NonNull
  public final ImageView flightSummaryHeaderIvAirplane;

  @NonNull
  public final TextView flightSummaryHeaderTv;

  /**
   * Protected so that the subclass setter can write it; it stays null until a value is set.
   */
  @Bindable
  protected String mStationUrlImage;

  protected FlightSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton flightSummaryHeaderBtnShare, ImageView flightSummaryHeaderIv,
      ImageView flightSummaryHeaderIvAirplane, TextView flightSummaryHeaderTv) {
    // _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSummaryHeaderBtnShare = flightSummaryHeaderBtnShare;
    this.flightSummaryHeaderIv = flightSummaryHeaderIv;
    this.flightSummaryHeaderIvAirplane = flightSummaryHeaderIvAirplane;
    this.flightSummaryHeaderTv = flightSummaryHeaderTv;
  }

  /**
   * Implementations must store the value and arrange a rebind; the getter only reads the stored
   * field.
   */
  public abstract void setStationUrlImage(@Nullable String stationUrlImage);

  @Nullable
  public String getStationUrlImage() {
    // Returns the last value set, or null if none was set.
    return mStationUrlImage;
  }

  @NonNull
  public static FlightSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so inflateInternal both inflates and attaches in a
    // single call.
    return ViewDataBinding.<FlightSummaryHeaderBinding>inflateInternal(inflater, R.layout.flight_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static FlightSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout params.
    return ViewDataBinding.<FlightSummaryHeaderBinding>inflateInternal(inflater, R.layout.flight_summary_header, null, false, component);
  }

  public static FlightSummaryHeaderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSummaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id and casts the result to this
    // type.
    return (FlightSummaryHeaderBinding)bind(component, view, R.layout.flight_summary_header);
  }
}
