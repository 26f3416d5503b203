/*
 * Binds the flight_indicator_sm layout to typed references: its ConstraintLayout root and the same
 * five child ids as the flight summary indicator, four ImageViews and a TextView. The inflate
 * overloads inflate the layout detached, attach it when asked, and hand the root to bind. bind
 * builds the binding only after every child is found and otherwise throws a NullPointerException
 * naming the first missing id, so a successful binding never holds a null view.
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

public final class FlightIndicatorSmBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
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

  private FlightIndicatorSmBinding(@NonNull ConstraintLayout rootView,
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
  public static FlightIndicatorSmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightIndicatorSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root, which is
    // what bind must search; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.flight_indicator_sm, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightIndicatorSmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the id that
    // failed; e.g. a missing item_flight_dotted_line_start stops the search after the fill was
    // found.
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

      // Casting to ConstraintLayout assumes that is the layout's root type; any other root throws
      // ClassCastException here.
      return new FlightIndicatorSmBinding((ConstraintLayout) rootView, itemFlightAirplane,
          itemFlightDottedFill, itemFlightDottedLineStart, itemFlightDottedOutline,
          itemFlightSegmentDescription);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
