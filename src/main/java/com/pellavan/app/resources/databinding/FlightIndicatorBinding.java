/*
 * Binds the flight_indicator layout, a ConstraintLayout with an airplane image, dotted fill,
 * dotted line start, dotted outline and a segment description text. It shares the item_flight_*
 * ids with the cancelled and in variants but has no dotted-line-end view, so bind checks five
 * children instead of six. Both inflate overloads end in bind, which either returns a complete
 * binding or throws naming the first id it could not find.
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

public final class FlightIndicatorBinding implements ViewBinding {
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

  /**
   * Five views plus the root; with no end-line field, code written against the six-view variants
   * cannot read that view through this binding.
   */
  private FlightIndicatorBinding(@NonNull ConstraintLayout rootView,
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
  public static FlightIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here because attachToRoot is false; attachToParent true
    // adds the view below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightIndicatorBinding bind(@NonNull View rootView) {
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

      // The start line follows the fill directly, with no end-line lookup between them. A tree
      // that also contains item_flight_dotted_line_end still binds, since children beyond these
      // five are never checked.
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

      // The root cast requires a ConstraintLayout root, the same as the other flight indicator
      // bindings; anything else throws ClassCastException.
      return new FlightIndicatorBinding((ConstraintLayout) rootView, itemFlightAirplane,
          itemFlightDottedFill, itemFlightDottedLineStart, itemFlightDottedOutline,
          itemFlightSegmentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
