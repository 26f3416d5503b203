/*
 * Binds the flight_in_indicator layout: a ConstraintLayout with an airplane image, fill, outline
 * and start and end dotted-line images, plus a segment description text. inflate builds the tree
 * from that layout, and bind looks up the six children by id, stopping at the first missing one.
 * Fields, ids and lookup order match FlightCancelledIndicatorBinding exactly, with only the
 * inflated layout differing. A change to a shared item_flight_* id therefore affects both classes,
 * and FlightIndicatorBinding as well.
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

public final class FlightInIndicatorBinding implements ViewBinding {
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
   * bind is the only caller and passes the views in field order, so each field is non-null once
   * the object exists.
   */
  private FlightInIndicatorBinding(@NonNull ConstraintLayout rootView,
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
  public static FlightInIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightInIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_in_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightInIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The airplane is checked first, so it is the id reported when the given tree contains none
      // of these views.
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

      // A View with this id but of another type fails the assignment with ClassCastException
      // instead of reaching the missing-view branch.
      id = R.id.item_flight_segmentDescription;
      TextView itemFlightSegmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightSegmentDescription == null) {
        break missingId;
      }

      return new FlightInIndicatorBinding((ConstraintLayout) rootView, itemFlightAirplane,
          itemFlightDottedFill, itemFlightDottedLineEnd, itemFlightDottedLineStart,
          itemFlightDottedOutline, itemFlightSegmentDescription);
    }
    // The qualified resource name carries package, type and entry, so the message identifies the
    // id without needing its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
