/*
 * Declares the data binding for the header_trip_details layout. It holds final references to
 * thirteen views and three bindable strings: a station image URL, a partner PNR and a partner
 * folio. The setters for these strings are abstract, so a subclass writes the protected fields and
 * the getters here only read them back. Instances come from the static inflate and bind methods.
 * They hand this layout's resource id and a binding component to ViewDataBinding, which returns
 * the binding for that layout cast to this type.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.tripDetails.R;

public abstract class HeaderTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerTripDetailsClPartnerData;

  @NonNull
  public final Group headerTripDetailsGroupTripDetails;

  @NonNull
  public final Guideline headerTripDetailsGuideline;

  @NonNull
  public final ImageView headerTripDetailsIvBackground;

  @NonNull
  public final ImageView headerTripDetailsIvIcPerson;

  @NonNull
  public final LinearLayout headerTripDetailsLlPnrDateAndPassengers;

  @NonNull
  public final TextView headerTripDetailsTvCityName;

  @NonNull
  public final TextView headerTripDetailsTvDate;

  @NonNull
  public final TextView headerTripDetailsTvFlightId;

  @NonNull
  public final TextView headerTripDetailsTvFlightStatus;

  @NonNull
  public final TextView headerTripDetailsTvNumberPassengers;

  @NonNull
  public final TextView headerTripDetailsTvPartnerFolio;

  @NonNull
  public final TextView headerTripDetailsTvPartnerPnr;

  @Bindable
  protected String mStationUrlImage;

  @Bindable
  protected String mPartnerPnr;

  @Bindable
  protected String mPartnerFolio;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored unchanged.
   */
  protected HeaderTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerTripDetailsClPartnerData, Group headerTripDetailsGroupTripDetails,
      Guideline headerTripDetailsGuideline, ImageView headerTripDetailsIvBackground,
      ImageView headerTripDetailsIvIcPerson,
      LinearLayout headerTripDetailsLlPnrDateAndPassengers, TextView headerTripDetailsTvCityName,
      TextView headerTripDetailsTvDate, TextView headerTripDetailsTvFlightId,
      TextView headerTripDetailsTvFlightStatus, TextView headerTripDetailsTvNumberPassengers,
      TextView headerTripDetailsTvPartnerFolio, TextView headerTripDetailsTvPartnerPnr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTripDetailsClPartnerData = headerTripDetailsClPartnerData;
    this.headerTripDetailsGroupTripDetails = headerTripDetailsGroupTripDetails;
    this.headerTripDetailsGuideline = headerTripDetailsGuideline;
    this.headerTripDetailsIvBackground = headerTripDetailsIvBackground;
    this.headerTripDetailsIvIcPerson = headerTripDetailsIvIcPerson;
    this.headerTripDetailsLlPnrDateAndPassengers = headerTripDetailsLlPnrDateAndPassengers;
    this.headerTripDetailsTvCityName = headerTripDetailsTvCityName;
    this.headerTripDetailsTvDate = headerTripDetailsTvDate;
    this.headerTripDetailsTvFlightId = headerTripDetailsTvFlightId;
    this.headerTripDetailsTvFlightStatus = headerTripDetailsTvFlightStatus;
    this.headerTripDetailsTvNumberPassengers = headerTripDetailsTvNumberPassengers;
    this.headerTripDetailsTvPartnerFolio = headerTripDetailsTvPartnerFolio;
    this.headerTripDetailsTvPartnerPnr = headerTripDetailsTvPartnerPnr;
  }

  /**
   * Left to a subclass. getStationUrlImage returns whatever that implementation stored in
   * mStationUrlImage, which is null until it is set.
   */
  public abstract void setStationUrlImage(@Nullable String stationUrlImage);

  @Nullable
  public String getStationUrlImage() {
    return mStationUrlImage;
  }

  /**
   * Same pattern as the station URL: the subclass writes mPartnerPnr and the getter below reads
   * it.
   */
  public abstract void setPartnerPnr(@Nullable String partnerPnr);

  @Nullable
  public String getPartnerPnr() {
    return mPartnerPnr;
  }

  /**
   * Same pattern again, for mPartnerFolio.
   */
  public abstract void setPartnerFolio(@Nullable String partnerFolio);

  @Nullable
  public String getPartnerFolio() {
    return mPartnerFolio;
  }

  @NonNull
  public static HeaderTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so unlike the ViewBinding classes nearby, attaching
    // here is done by the inflation itself.
    return ViewDataBinding.<HeaderTripDetailsBinding>inflateInternal(inflater, R.layout.header_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the single-argument inflate above.
    return ViewDataBinding.<HeaderTripDetailsBinding>inflateInternal(inflater, R.layout.header_trip_details, null, false, component);
  }

  /**
   * For a view already inflated from header_trip_details; the layout id lets ViewDataBinding map
   * the view to this layout's binding.
   */
  public static HeaderTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding registered for header_trip_details extends this class.
    return (HeaderTripDetailsBinding)bind(component, view, R.layout.header_trip_details);
  }
}
