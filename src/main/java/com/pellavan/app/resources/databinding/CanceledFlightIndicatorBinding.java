/*
 * Gives typed access to a constraint-layout indicator built from an airplane image, three
 * dotted-line images and a segment description text. inflate creates the layout without attaching
 * it, adds it to the parent only on request, and hands the root to bind. bind looks up the five
 * children in a fixed order and builds the holder only if every one is found. Otherwise it throws,
 * naming the first id it could not find.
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

public final class CanceledFlightIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView canceledFlightIndicatorAirplane;

  @NonNull
  public final ImageView canceledFlightIndicatorDottedFill;

  @NonNull
  public final ImageView canceledFlightIndicatorDottedLineStart;

  @NonNull
  public final ImageView canceledFlightIndicatorDottedOutline;

  @NonNull
  public final TextView canceledFlightIndicatorSegmentDescription;

  private CanceledFlightIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView canceledFlightIndicatorAirplane,
      @NonNull ImageView canceledFlightIndicatorDottedFill,
      @NonNull ImageView canceledFlightIndicatorDottedLineStart,
      @NonNull ImageView canceledFlightIndicatorDottedOutline,
      @NonNull TextView canceledFlightIndicatorSegmentDescription) {
    this.rootView = rootView;
    this.canceledFlightIndicatorAirplane = canceledFlightIndicatorAirplane;
    this.canceledFlightIndicatorDottedFill = canceledFlightIndicatorDottedFill;
    this.canceledFlightIndicatorDottedLineStart = canceledFlightIndicatorDottedLineStart;
    this.canceledFlightIndicatorDottedOutline = canceledFlightIndicatorDottedOutline;
    this.canceledFlightIndicatorSegmentDescription = canceledFlightIndicatorSegmentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanceledFlightIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanceledFlightIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the layout's own root as the return value. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.canceled_flight_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanceledFlightIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if the airplane and the dotted fill are found but the dotted line start is not, the
    // error names canceled_flight_indicator_dotted_line_start, and the last two views are never
    // looked up.
    missingId: {
      id = R.id.canceled_flight_indicator_airplane;
      ImageView canceledFlightIndicatorAirplane = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightIndicatorAirplane == null) {
        break missingId;
      }

      id = R.id.canceled_flight_indicator_dotted_fill;
      ImageView canceledFlightIndicatorDottedFill = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightIndicatorDottedFill == null) {
        break missingId;
      }

      id = R.id.canceled_flight_indicator_dotted_line_start;
      ImageView canceledFlightIndicatorDottedLineStart = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightIndicatorDottedLineStart == null) {
        break missingId;
      }

      id = R.id.canceled_flight_indicator_dotted_outline;
      ImageView canceledFlightIndicatorDottedOutline = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightIndicatorDottedOutline == null) {
        break missingId;
      }

      // The description must resolve to a TextView. findChildViewById returns a generic type, so a
      // view with this id but of an unrelated class throws ClassCastException on assignment.
      id = R.id.canceled_flight_indicator_segmentDescription;
      TextView canceledFlightIndicatorSegmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightIndicatorSegmentDescription == null) {
        break missingId;
      }

      // The root cast requires the layout to have a ConstraintLayout at its top.
      return new CanceledFlightIndicatorBinding((ConstraintLayout) rootView,
          canceledFlightIndicatorAirplane, canceledFlightIndicatorDottedFill,
          canceledFlightIndicatorDottedLineStart, canceledFlightIndicatorDottedOutline,
          canceledFlightIndicatorSegmentDescription);
    }
    // The numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
