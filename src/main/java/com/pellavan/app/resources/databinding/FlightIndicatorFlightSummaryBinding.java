/*
 * Binds the flight_indicator_flight_summary layout to typed references: its ConstraintLayout root
 * and five children, four ImageViews and one TextView. Both inflate overloads inflate the layout
 * and then pass its root to bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up each child by id and builds the binding only when all five are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class FlightIndicatorFlightSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFlightAirplane;

  @NonNull
  public final ImageView itemFlightDottedFill;

  @NonNull
  public final ImageView itemFlightDottedLineStart;

  @NonNull
  public final ImageView itemFlightDottedOutline;

  @NonNull
  public final TextView itemFlightSegmentDescription;

  private FlightIndicatorFlightSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFlightAirplane, @NonNull ImageView itemFlightDottedFill,
      @NonNull ImageView itemFlightDottedLineStart, @NonNull ImageView itemFlightDottedOutline,
      @NonNull TextView itemFlightSegmentDescription) {
    this.rootView = rootView;
    this.itemFlightAirplane = itemFlightAirplane;
    this.itemFlightDottedFill = itemFlightDottedFill;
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
  public static FlightIndicatorFlightSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightIndicatorFlightSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.flight_indicator_flight_summary, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightIndicatorFlightSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure, so if both the fill and the
    // outline were absent, only the fill's id is reported.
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

      id = R.id.item_flight_segmentDescription;
      TextView itemFlightSegmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightSegmentDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after all five children were found.
      return new FlightIndicatorFlightSummaryBinding((ConstraintLayout) rootView,
          itemFlightAirplane, itemFlightDottedFill, itemFlightDottedLineStart,
          itemFlightDottedOutline, itemFlightSegmentDescription);
    }
    // Converts the id left by the failed lookup into its full package:type/entry resource name, so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
