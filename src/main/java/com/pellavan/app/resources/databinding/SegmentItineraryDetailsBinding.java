/*
 * Binds the segment_itinerary_details layout, a LinearLayout root, to typed references for its
 * text views, two AppCompat text views and an included support-text layout. inflate creates the
 * views and calls bind, and bind casts the root and constructs the binding. The constructor
 * resolves every child through find, so a binding object exists only when all ten children were
 * found.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

/** View binding for segment_itinerary_details: the views the itinerary rows fill. */
public final class SegmentItineraryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView segmentItineraryTvDepartureTime;

  @NonNull
  public final TextView segmentItineraryTvStation;

  @NonNull
  public final TextView segmentItineraryTvCode;

  @NonNull
  public final ItemSupportTextBinding segmentItineararyDetailsIncludeSupport;

  @NonNull
  public final TextView segmentItineraryTvHourAdvice;

  @NonNull
  public final TextView segmentItineraryTvDuration;

  @NonNull
  public final TextView segmentItineraryTvDurationConnection;

  @NonNull
  public final TextView segmentItineraryTvTerminal;

  @NonNull
  public final AppCompatTextView segmentItineraryTvFlightInfo;

  @NonNull
  public final AppCompatTextView travelTypeAlert;

  private SegmentItineraryDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order, and the first missing id throws, leaving no partly built
    // binding.
    this.segmentItineraryTvDepartureTime = find(rootView, R.id.segment_itinerary_tv_departure_time);
    this.segmentItineraryTvStation = find(rootView, R.id.segment_itinerary_tv_station);
    this.segmentItineraryTvCode = find(rootView, R.id.segment_itinerary_tv_code);
    // The included view is wrapped by ItemSupportTextBinding.bind, so its children are reached
    // through that binding.
    this.segmentItineararyDetailsIncludeSupport = ItemSupportTextBinding.bind(find(rootView, R.id.segment_itinearary_details_include_support));
    this.segmentItineraryTvHourAdvice = find(rootView, R.id.segment_itinerary_tv_hour_advice);
    this.segmentItineraryTvDuration = find(rootView, R.id.segment_itinerary_tv_duration);
    this.segmentItineraryTvDurationConnection = find(rootView, R.id.segment_itinerary_tv_duration_connection);
    this.segmentItineraryTvTerminal = find(rootView, R.id.segment_itinerary_tv_terminal);
    this.segmentItineraryTvFlightInfo = find(rootView, R.id.segment_itinerary_tv_flight_info);
    this.travelTypeAlert = find(rootView, R.id.travel_type_alert);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_itinerary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentItineraryDetailsBinding bind(@NonNull View rootView) {
    // The view must be this layout's LinearLayout root, or the cast throws before any lookup.
    return new SegmentItineraryDetailsBinding((LinearLayout) rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches below the root. The generic result type is inferred from the
    // field it is assigned to, so a wrong view type surfaces as a ClassCastException at that
    // assignment.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
