/*
 * Holds the data-bound card for one flight_results_journey item. It keeps references to its icons,
 * containers, and detail and partner views, plus nested bindings for the included origin,
 * destination, fare, non-stop, connection and express-stopover sections. Three bindable strings
 * carry the flight duration, details label and promo name; a concrete subclass supplies the
 * setters, and the getters read the protected fields back. Instances come only from inflate or
 * bind, whose component-free overloads forward to the deprecated ones using DataBindingUtil's
 * default component and R.layout.flight_results_journey.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.presentation.journeyDetails.JourneyDetails;
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner;
import com.pellavan.app.search.R;

public abstract class FlightResultsJourneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flightResultPromosInformationIvIcon;

  @NonNull
  public final LinearLayout flightResultPromosInformationLlPromo;

  @NonNull
  public final TextView flightResultPromosInformationTvPromoName;

  @NonNull
  public final ConstraintLayout flightResultsJourneyClAreaSelectFlight;

  /**
   * Nested bindings for included layouts carry their own bindable values. For example, the fare
   * price is set through flightResultsJourneyIFare.setFarePrice, not on this binding.
   */
  @NonNull
  public final ConnectionFlightBinding flightResultsJourneyIConnectionFlight;

  @NonNull
  public final EssentialFlightInfoBinding flightResultsJourneyIDestinationInfo;

  @NonNull
  public final ExpressStopoverFlightBinding flightResultsJourneyIExpressStopover;

  @NonNull
  public final FareInformationBinding flightResultsJourneyIFare;

  @NonNull
  public final NonStopBinding flightResultsJourneyINonStop;

  /**
   * Origin and destination share the EssentialFlightInfoBinding type, so the field name is the
   * only way to tell which section a reference points at.
   */
  @NonNull
  public final EssentialFlightInfoBinding flightResultsJourneyIOriginInfo;

  @NonNull
  public final ImageView flightResultsJourneyIvArrow;

  @NonNull
  public final ImageView flightResultsJourneyIvClock;

  /**
   * JourneyDetails and OperatedByPartner are view classes from the resources presentation package,
   * held like any other child view.
   */
  @NonNull
  public final JourneyDetails flightResultsJourneyJdDetails;

  @NonNull
  public final LinearLayout flightResultsJourneyLlDetails;

  @NonNull
  public final MaterialCardView flightResultsJourneyMcvMainContainer;

  @NonNull
  public final OperatedByPartner flightResultsJourneyObpOperatedByPartner;

  @Bindable
  protected String mFlightDuration;

  @Bindable
  protected String mDetailsLabel;

  @Bindable
  protected String mPromoName;

  /**
   * Parameters arrive in the same order as the fields they fill. Swapping two arguments of the
   * same type, such as the two EssentialFlightInfoBinding values or the ImageViews, would still
   * compile but wire the wrong views.
   */
  protected FlightResultsJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flightResultPromosInformationIvIcon,
      LinearLayout flightResultPromosInformationLlPromo,
      TextView flightResultPromosInformationTvPromoName,
      ConstraintLayout flightResultsJourneyClAreaSelectFlight,
      ConnectionFlightBinding flightResultsJourneyIConnectionFlight,
      EssentialFlightInfoBinding flightResultsJourneyIDestinationInfo,
      ExpressStopoverFlightBinding flightResultsJourneyIExpressStopover,
      FareInformationBinding flightResultsJourneyIFare, NonStopBinding flightResultsJourneyINonStop,
      EssentialFlightInfoBinding flightResultsJourneyIOriginInfo,
      ImageView flightResultsJourneyIvArrow, ImageView flightResultsJourneyIvClock,
      JourneyDetails flightResultsJourneyJdDetails, LinearLayout flightResultsJourneyLlDetails,
      MaterialCardView flightResultsJourneyMcvMainContainer,
      OperatedByPartner flightResultsJourneyObpOperatedByPartner) {
    // ViewDataBinding is constructed first; the child references are then stored in final fields
    // that cannot be reassigned for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightResultPromosInformationIvIcon = flightResultPromosInformationIvIcon;
    this.flightResultPromosInformationLlPromo = flightResultPromosInformationLlPromo;
    this.flightResultPromosInformationTvPromoName = flightResultPromosInformationTvPromoName;
    this.flightResultsJourneyClAreaSelectFlight = flightResultsJourneyClAreaSelectFlight;
    this.flightResultsJourneyIConnectionFlight = flightResultsJourneyIConnectionFlight;
    this.flightResultsJourneyIDestinationInfo = flightResultsJourneyIDestinationInfo;
    this.flightResultsJourneyIExpressStopover = flightResultsJourneyIExpressStopover;
    this.flightResultsJourneyIFare = flightResultsJourneyIFare;
    this.flightResultsJourneyINonStop = flightResultsJourneyINonStop;
    this.flightResultsJourneyIOriginInfo = flightResultsJourneyIOriginInfo;
    this.flightResultsJourneyIvArrow = flightResultsJourneyIvArrow;
    this.flightResultsJourneyIvClock = flightResultsJourneyIvClock;
    this.flightResultsJourneyJdDetails = flightResultsJourneyJdDetails;
    this.flightResultsJourneyLlDetails = flightResultsJourneyLlDetails;
    this.flightResultsJourneyMcvMainContainer = flightResultsJourneyMcvMainContainer;
    this.flightResultsJourneyObpOperatedByPartner = flightResultsJourneyObpOperatedByPartner;
  }

  public abstract void setFlightDuration(@Nullable String flightDuration);

  @Nullable
  public String getFlightDuration() {
    // Null until a value has been stored in the field; the details-label and promo-name getters
    // behave the same way.
    return mFlightDuration;
  }

  public abstract void setDetailsLabel(@Nullable String detailsLabel);

  @Nullable
  public String getDetailsLabel() {
    return mDetailsLabel;
  }

  public abstract void setPromoName(@Nullable String promoName);

  @Nullable
  public String getPromoName() {
    return mPromoName;
  }

  @NonNull
  public static FlightResultsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightResultsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightResultsJourneyBinding>inflateInternal(inflater, R.layout.flight_results_journey, root, attachToRoot, component);
  }

  @NonNull
  public static FlightResultsJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightResultsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated unattached and gets no layout parameters from a
    // parent; the overloads with root supply them.
    return ViewDataBinding.<FlightResultsJourneyBinding>inflateInternal(inflater, R.layout.flight_results_journey, null, false, component);
  }

  public static FlightResultsJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightResultsJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result for the flight_results_journey layout id to this type.
    return (FlightResultsJourneyBinding)bind(component, view, R.layout.flight_results_journey);
  }
}
