/*
 * Binds one journey row of the flight summary. bind looks up eleven plain views and three include
 * roots by id in a fixed order, and passes each include root straight to that layout's own bind,
 * so the views inside it are checked as part of the same call. The result exposes the views and
 * the three child bindings as final fields for callers to fill. The first absent outer view ends
 * the lookup with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.databinding.FlightIndicatorFlightSummaryBinding;
import com.pellavan.app.resources.databinding.ItemSupportTextBinding;
import com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding;
import com.pellavan.app.search.R;

/**
 * Binding for flight_summary_journey_details: one journey of the summary (date, city, flight numbers,
 * hours and codes with the stop indicator, the support text, and the expandable trip schedule).
 */
public final class FlightSummaryJourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvDate;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvTripCity;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvFlightNumbers;

  @NonNull
  public final LinearLayout viewJourney;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvOriginHour;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvOriginCityShort;

  /**
   * This field holds the include's own binding rather than a View; the view found by the include
   * id is the one passed to its bind.
   */
  @NonNull
  public final FlightIndicatorFlightSummaryBinding flightSummaryJourneyDetailsIncludeIndicator;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvArrivalHour;

  @NonNull
  public final TextView flightSummaryJourneyDetailsTvArrivalCityShort;

  @NonNull
  public final ImageView flightSummaryJourneyDetailsBtnRightArrow;

  @NonNull
  public final ImageView flightSummaryJourneyDetailsBtnDownArrow;

  /**
   * The support text include is also held as its binding, built from the view found by
   * flight_summary_journey_details_include.
   */
  @NonNull
  public final ItemSupportTextBinding flightSummaryJourneyDetailsInclude;

  /**
   * This container is looked up under its own id, separately from the trip schedule include held
   * in the next field.
   */
  @NonNull
  public final LinearLayout flightSummaryJourneyDetailsLlIncludeTripSchedule;

  @NonNull
  public final JourneysItineraryDetailsBinding flightSummaryJourneyDetailsIncludeTripSchedule;

  /**
   * The constructor is private; bind passes the arguments in the same order as its lookups.
   */
  private FlightSummaryJourneyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightSummaryJourneyDetailsTvDate,
      @NonNull TextView flightSummaryJourneyDetailsTvTripCity,
      @NonNull TextView flightSummaryJourneyDetailsTvFlightNumbers,
      @NonNull LinearLayout viewJourney,
      @NonNull TextView flightSummaryJourneyDetailsTvOriginHour,
      @NonNull TextView flightSummaryJourneyDetailsTvOriginCityShort,
      @NonNull FlightIndicatorFlightSummaryBinding flightSummaryJourneyDetailsIncludeIndicator,
      @NonNull TextView flightSummaryJourneyDetailsTvArrivalHour,
      @NonNull TextView flightSummaryJourneyDetailsTvArrivalCityShort,
      @NonNull ImageView flightSummaryJourneyDetailsBtnRightArrow,
      @NonNull ImageView flightSummaryJourneyDetailsBtnDownArrow,
      @NonNull ItemSupportTextBinding flightSummaryJourneyDetailsInclude,
      @NonNull LinearLayout flightSummaryJourneyDetailsLlIncludeTripSchedule,
      @NonNull JourneysItineraryDetailsBinding flightSummaryJourneyDetailsIncludeTripSchedule) {
    this.rootView = rootView;
    this.flightSummaryJourneyDetailsTvDate = flightSummaryJourneyDetailsTvDate;
    this.flightSummaryJourneyDetailsTvTripCity = flightSummaryJourneyDetailsTvTripCity;
    this.flightSummaryJourneyDetailsTvFlightNumbers = flightSummaryJourneyDetailsTvFlightNumbers;
    this.viewJourney = viewJourney;
    this.flightSummaryJourneyDetailsTvOriginHour = flightSummaryJourneyDetailsTvOriginHour;
    this.flightSummaryJourneyDetailsTvOriginCityShort = flightSummaryJourneyDetailsTvOriginCityShort;
    this.flightSummaryJourneyDetailsIncludeIndicator = flightSummaryJourneyDetailsIncludeIndicator;
    this.flightSummaryJourneyDetailsTvArrivalHour = flightSummaryJourneyDetailsTvArrivalHour;
    this.flightSummaryJourneyDetailsTvArrivalCityShort = flightSummaryJourneyDetailsTvArrivalCityShort;
    this.flightSummaryJourneyDetailsBtnRightArrow = flightSummaryJourneyDetailsBtnRightArrow;
    this.flightSummaryJourneyDetailsBtnDownArrow = flightSummaryJourneyDetailsBtnDownArrow;
    this.flightSummaryJourneyDetailsInclude = flightSummaryJourneyDetailsInclude;
    this.flightSummaryJourneyDetailsLlIncludeTripSchedule = flightSummaryJourneyDetailsLlIncludeTripSchedule;
    this.flightSummaryJourneyDetailsIncludeTripSchedule = flightSummaryJourneyDetailsIncludeTripSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not applied until a caller adds it to a
   * container.
   */
  @NonNull
  public static FlightSummaryJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummaryJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, then added by hand only when asked;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.flight_summary_journey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so after any break it names the view that failed. The
   * searches run beneath rootView, which must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static FlightSummaryJourneyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_summary_journey_details_tv_date;
      TextView flightSummaryJourneyDetailsTvDate = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvDate == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_tv_trip_city;
      TextView flightSummaryJourneyDetailsTvTripCity = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvTripCity == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_tv_flight_numbers;
      TextView flightSummaryJourneyDetailsTvFlightNumbers = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvFlightNumbers == null) {
        break missingId;
      }

      id = R.id.view_journey;
      LinearLayout viewJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewJourney == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_tv_origin_hour;
      TextView flightSummaryJourneyDetailsTvOriginHour = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvOriginHour == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_tv_origin_city_short;
      TextView flightSummaryJourneyDetailsTvOriginCityShort = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvOriginCityShort == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_include_indicator;
      // An include root is fetched as a plain View, because only the child binding knows its type.
      View flightSummaryJourneyDetailsIncludeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsIncludeIndicator == null) {
        break missingId;
      }
      // The child bind runs right away, before the arrival views are looked up, so a problem
      // inside the indicator layout shows up here before later outer ids are checked.
      FlightIndicatorFlightSummaryBinding binding_flightSummaryJourneyDetailsIncludeIndicator = FlightIndicatorFlightSummaryBinding.bind(flightSummaryJourneyDetailsIncludeIndicator);

      id = R.id.flight_summary_journey_details_tv_arrival_hour;
      TextView flightSummaryJourneyDetailsTvArrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvArrivalHour == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_tv_arrival_city_short;
      TextView flightSummaryJourneyDetailsTvArrivalCityShort = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsTvArrivalCityShort == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_btn_right_arrow;
      ImageView flightSummaryJourneyDetailsBtnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsBtnRightArrow == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_btn_down_arrow;
      ImageView flightSummaryJourneyDetailsBtnDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsBtnDownArrow == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_include;
      View flightSummaryJourneyDetailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsInclude == null) {
        break missingId;
      }
      // This follows the indicator pattern: the view found by the include id goes straight to
      // ItemSupportTextBinding.bind.
      ItemSupportTextBinding binding_flightSummaryJourneyDetailsInclude = ItemSupportTextBinding.bind(flightSummaryJourneyDetailsInclude);

      id = R.id.flight_summary_journey_details_ll_include_trip_schedule;
      LinearLayout flightSummaryJourneyDetailsLlIncludeTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsLlIncludeTripSchedule == null) {
        break missingId;
      }

      id = R.id.flight_summary_journey_details_include_trip_schedule;
      View flightSummaryJourneyDetailsIncludeTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryJourneyDetailsIncludeTripSchedule == null) {
        break missingId;
      }
      // The trip schedule is the last lookup; once it binds, every required view has been found.
      JourneysItineraryDetailsBinding binding_flightSummaryJourneyDetailsIncludeTripSchedule = JourneysItineraryDetailsBinding.bind(flightSummaryJourneyDetailsIncludeTripSchedule);

      // The three child bindings are passed in place of the include views, which is why their
      // fields are binding types.
      return new FlightSummaryJourneyDetailsBinding((LinearLayout) rootView,
          flightSummaryJourneyDetailsTvDate,
          flightSummaryJourneyDetailsTvTripCity,
          flightSummaryJourneyDetailsTvFlightNumbers,
          viewJourney,
          flightSummaryJourneyDetailsTvOriginHour,
          flightSummaryJourneyDetailsTvOriginCityShort,
          binding_flightSummaryJourneyDetailsIncludeIndicator,
          flightSummaryJourneyDetailsTvArrivalHour,
          flightSummaryJourneyDetailsTvArrivalCityShort,
          flightSummaryJourneyDetailsBtnRightArrow,
          flightSummaryJourneyDetailsBtnDownArrow,
          binding_flightSummaryJourneyDetailsInclude,
          flightSummaryJourneyDetailsLlIncludeTripSchedule,
          binding_flightSummaryJourneyDetailsIncludeTripSchedule);
    }
    // This runs only after a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
