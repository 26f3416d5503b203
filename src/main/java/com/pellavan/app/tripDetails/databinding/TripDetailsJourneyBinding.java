/*
 * Binds trip_details_journey: date and destination, a flight status pill with its shimmer loader,
 * departure and arrival rows, an expandable itinerary, flight numbers, an operated-by view, delay,
 * cancel and check-in alerts, a canceled-flight footer and two buttons. bind hands the root to a
 * constructor that resolves all twenty-eight views through find in declaration order. The seven
 * included layouts are each wrapped in their own binding. Any missing id, at this level or inside
 * an include, throws, and no binding is returned.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding for trip_details_journey. */
public final class TripDetailsJourneyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvDate;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvDestination;

  /**
   * Included layouts are kept as their own bindings, each wrapping the root view that carries the
   * include's id.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.ItemSupportTextBinding tripDetailsJourneyIncludeAirport;

  /**
   * Its id, alert_canceled, lacks the trip_details_journey prefix the other ids share, so a search
   * for that prefix misses it.
   */
  @NonNull
  public final android.widget.TextView alertCanceled;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tripDetailsJourneyClFlightStatus;

  @NonNull
  public final android.widget.LinearLayout tripDetailsJourneyLlFlightStatusAnimation;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvFlightStatus;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so the cast behind find fails if the
   * layout puts another view type under this id.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout tripDetailsJourneySflFlightStatusPillLoader;

  @NonNull
  public final android.widget.LinearLayout tripDetailsJourneyLlRoute;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvDepartureHour;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvDepartureTimeDelay;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvOriginCityShort;

  @NonNull
  public final com.pellavan.app.resources.databinding.FlightIndicatorBinding tripDetailsJourneyIncludeIndicator;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvSegmentDescription;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvArrivalHour;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvArrivalTimeDelay;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvArrivalCityShort;

  @NonNull
  public final android.widget.LinearLayout tripDetailsJourneyLlItineraryExpand;

  /**
   * Uses a flight_summary prefix instead of this layout's own, in both the field and the id. It
   * holds a JourneysItineraryDetailsBinding.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding flightSummaryJourneyDetailsIncludeTripSchedule;

  @NonNull
  public final android.widget.TextView tripDetailsJourneyTvFlightsNumbers;

  /**
   * A custom view type: find returns it cast to OperatedByPartner, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner tripDetailsJourneyObpOperatedBy;

  @NonNull
  public final android.widget.ImageButton tripDetailsJourneyIbShowItinerary;

  /**
   * The delay alert binding comes from this module's databinding package, while the cancel alert
   * below comes from the resources module.
   */
  @NonNull
  public final com.pellavan.app.tripDetails.databinding.AlertDelayIropCtaBinding tripDetailsJourneyIAlertDelay;

  @NonNull
  public final com.pellavan.app.resources.databinding.AlertCancelIropCtaBinding tripDetailsJourneyIAlertCancel;

  @NonNull
  public final com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding tripDetailsJourneyCheckInRestriction;

  @NonNull
  public final com.pellavan.app.resources.databinding.CanceledFlightFooterBinding tripDetailsJourneyCanceledFlight;

  @NonNull
  public final com.google.android.material.button.MaterialButton tripDetailsJourneyBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton tripDetailsJourneyBtnMoveFlightUp;

  private TripDetailsJourneyBinding(@NonNull View rootView) {
    // The LinearLayout cast runs first. Lookups then follow declaration order, so the first
    // missing id in that order is the one reported.
    this.rootView = (android.widget.LinearLayout) rootView;
    this.tripDetailsJourneyTvDate = find(rootView, R.id.trip_details_journey_tv_date);
    this.tripDetailsJourneyTvDestination = find(rootView, R.id.trip_details_journey_tv_destination);
    // find resolves the include's root, and the nested bind then checks the views inside it. A
    // missing inner view throws from that bind, naming the inner id.
    this.tripDetailsJourneyIncludeAirport = com.pellavan.app.resources.databinding.ItemSupportTextBinding.bind(find(rootView, R.id.trip_details_journey_include_airport));
    this.alertCanceled = find(rootView, R.id.alert_canceled);
    this.tripDetailsJourneyClFlightStatus = find(rootView, R.id.trip_details_journey_cl_flight_status);
    this.tripDetailsJourneyLlFlightStatusAnimation = find(rootView, R.id.trip_details_journey_ll_flight_status_animation);
    this.tripDetailsJourneyTvFlightStatus = find(rootView, R.id.trip_details_journey_tv_flight_status);
    this.tripDetailsJourneySflFlightStatusPillLoader = find(rootView, R.id.trip_details_journey_sfl_flight_status_pill_loader);
    this.tripDetailsJourneyLlRoute = find(rootView, R.id.trip_details_journey_ll_route);
    this.tripDetailsJourneyTvDepartureHour = find(rootView, R.id.trip_details_journey_tv_departure_hour);
    this.tripDetailsJourneyTvDepartureTimeDelay = find(rootView, R.id.trip_details_journey_tv_departure_time_delay);
    this.tripDetailsJourneyTvOriginCityShort = find(rootView, R.id.trip_details_journey_tv_origin_city_short);
    this.tripDetailsJourneyIncludeIndicator = com.pellavan.app.resources.databinding.FlightIndicatorBinding.bind(find(rootView, R.id.trip_details_journey_include_indicator));
    this.tripDetailsJourneyTvSegmentDescription = find(rootView, R.id.trip_details_journey_tv_segment_description);
    this.tripDetailsJourneyTvArrivalHour = find(rootView, R.id.trip_details_journey_tv_arrival_hour);
    this.tripDetailsJourneyTvArrivalTimeDelay = find(rootView, R.id.trip_details_journey_tv_arrival_time_delay);
    this.tripDetailsJourneyTvArrivalCityShort = find(rootView, R.id.trip_details_journey_tv_arrival_city_short);
    // This id comes from com.pellavan.app.R instead of the imported module R. The same holds for
    // the ids of the itinerary include and the canceled-flight footer.
    this.tripDetailsJourneyLlItineraryExpand = find(rootView, com.pellavan.app.R.id.trip_details_journey_ll_itinerary_expand);
    this.flightSummaryJourneyDetailsIncludeTripSchedule = com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding.bind(find(rootView, com.pellavan.app.R.id.flight_summary_journey_details_include_trip_schedule));
    this.tripDetailsJourneyTvFlightsNumbers = find(rootView, R.id.trip_details_journey_tv_flights_numbers);
    this.tripDetailsJourneyObpOperatedBy = find(rootView, R.id.trip_details_journey_obp_operated_by);
    this.tripDetailsJourneyIbShowItinerary = find(rootView, R.id.trip_details_journey_ib_show_itinerary);
    // Four includes in a row; each nested bind runs only if every lookup before it succeeded.
    this.tripDetailsJourneyIAlertDelay = com.pellavan.app.tripDetails.databinding.AlertDelayIropCtaBinding.bind(find(rootView, R.id.trip_details_journey_i_alert_delay));
    this.tripDetailsJourneyIAlertCancel = com.pellavan.app.resources.databinding.AlertCancelIropCtaBinding.bind(find(rootView, R.id.trip_details_journey_i_alert_cancel));
    this.tripDetailsJourneyCheckInRestriction = com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding.bind(find(rootView, R.id.trip_details_journey_check_in_restriction));
    this.tripDetailsJourneyCanceledFlight = com.pellavan.app.resources.databinding.CanceledFlightFooterBinding.bind(find(rootView, com.pellavan.app.R.id.trip_details_journey_canceled_flight));
    this.tripDetailsJourneyBtn = find(rootView, R.id.trip_details_journey_btn);
    this.tripDetailsJourneyBtnMoveFlightUp = find(rootView, R.id.trip_details_journey_btn_move_flight_up);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the view when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.trip_details_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsJourneyBinding bind(@NonNull View rootView) {
    return new TripDetailsJourneyBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // The view is typed by the assignment at each call site; the unchecked cast behind that is why
    // the warning is suppressed.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
