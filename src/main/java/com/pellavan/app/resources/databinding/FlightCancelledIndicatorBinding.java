/*
 * Binds the flight_cancelled_indicator layout, a ConstraintLayout with an airplane image, four
 * dotted-line images and a segment description text. inflate creates the view tree from that
 * layout and passes it to bind. bind resolves the six children in a fixed order and fails fast on
 * the first one that is absent. The ids, types and lookup order match FlightInIndicatorBinding
 * exactly, so the two classes differ only in the layout resource their inflate loads.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class FlightCancelledIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFlightAirplane;

  @NonNull
  public final ImageView itemFlightDottedFill;

  @NonNull
  public final ImageView itemFlightDottedLineEnd;

  @NonNull
  public final ImageView itemFlightDottedLineStart;

  @NonNull
  public final ImageView itemFlightDottedOutline;

  @NonNull
  public final TextView itemFlightSegmentDescription;

  /**
   * Private constructor: instances only come out of bind, after all six views have been found.
   */
  private FlightCancelledIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFlightAirplane, @NonNull ImageView itemFlightDottedFill,
      @NonNull ImageView itemFlightDottedLineEnd, @NonNull ImageView itemFlightDottedLineStart,
      @NonNull ImageView itemFlightDottedOutline, @NonNull TextView itemFlightSegmentDescription) {
    this.rootView = rootView;
    this.itemFlightAirplane = itemFlightAirplane;
    this.itemFlightDottedFill = itemFlightDottedFill;
    this.itemFlightDottedLineEnd = itemFlightDottedLineEnd;
    this.itemFlightDottedLineStart = itemFlightDottedLineStart;
    this.itemFlightDottedOutline = itemFlightDottedOutline;
    this.itemFlightSegmentDescription = itemFlightSegmentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightCancelledIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightCancelledIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; when attachToParent is
    // true the view is added below, and a null parent would then fail on addView.
    View root = inflater.inflate(R.layout.flight_cancelled_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightCancelledIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_flight_airplane;
      ImageView itemFlightAirplane = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightAirplane == null) {
        break missingId;
      }

      id = R.id.item_flight_dotted_fill;
      ImageView itemFlightDottedFill = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDottedFill == null) {
        break missingId;
      }

      id = R.id.item_flight_dotted_line_end;
      ImageView itemFlightDottedLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDottedLineEnd == null) {
        break missingId;
      }

      id = R.id.item_flight_dotted_line_start;
      ImageView itemFlightDottedLineStart = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDottedLineStart == null) {
        break missingId;
      }

      id = R.id.item_flight_dotted_outline;
      ImageView itemFlightDottedOutline = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDottedOutline == null) {
        break missingId;
      }

      // The description is the only TextView looked up. A view of another type under this id fails
      // the assignment with ClassCastException, not the missing-view message.
      id = R.id.item_flight_segmentDescription;
      TextView itemFlightSegmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightSegmentDescription == null) {
        break missingId;
      }

      return new FlightCancelledIndicatorBinding((ConstraintLayout) rootView, itemFlightAirplane,
          itemFlightDottedFill, itemFlightDottedLineEnd, itemFlightDottedLineStart,
          itemFlightDottedOutline, itemFlightSegmentDescription);
    }
    // Example: if the airplane and the description are both absent, the very first lookup fails,
    // so the message names item_flight_airplane and the remaining five ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
