/*
 * Binds the flight_start_indicator layout: a ConstraintLayout root with three ImageViews for the
 * airplane, the dotted fill and the dotted line start. Every inflate path ends in bind, which
 * finds the three children by id in that order. It returns a binding only when all three are
 * present and otherwise throws a NullPointerException naming the first missing id.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class FlightStartIndicatorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flightStartIndicatorIvAirplane;

  @NonNull
  public final ImageView flightStartIndicatorIvDottedFill;

  @NonNull
  public final ImageView flightStartIndicatorIvDottedLineStart;

  private FlightStartIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flightStartIndicatorIvAirplane,
      @NonNull ImageView flightStartIndicatorIvDottedFill,
      @NonNull ImageView flightStartIndicatorIvDottedLineStart) {
    this.rootView = rootView;
    this.flightStartIndicatorIvAirplane = flightStartIndicatorIvAirplane;
    this.flightStartIndicatorIvDottedFill = flightStartIndicatorIvDottedFill;
    this.flightStartIndicatorIvDottedLineStart = flightStartIndicatorIvDottedLineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached layout with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so inflate returns the layout's own root rather than the parent; bind relies
    // on that to find the children.
    View root = inflater.inflate(R.layout.flight_start_indicator, parent, false);
    // attachToParent true needs a non-null parent, which then receives the root as a new child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStartIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is updated before each lookup, so a break carries the failing id out of the block;
    // e.g. with the airplane found and the fill missing, id ends as
    // flight_start_indicator_iv_dotted_fill.
    missingId: {
      id = R.id.flight_start_indicator_iv_airplane;
      ImageView flightStartIndicatorIvAirplane = ViewBindings.findChildViewById(rootView, id);
      if (flightStartIndicatorIvAirplane == null) {
        break missingId;
      }

      id = R.id.flight_start_indicator_iv_dotted_fill;
      ImageView flightStartIndicatorIvDottedFill = ViewBindings.findChildViewById(rootView, id);
      if (flightStartIndicatorIvDottedFill == null) {
        break missingId;
      }

      id = R.id.flight_start_indicator_iv_dotted_line_start;
      ImageView flightStartIndicatorIvDottedLineStart = ViewBindings.findChildViewById(rootView, id);
      if (flightStartIndicatorIvDottedLineStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FlightStartIndicatorBinding((ConstraintLayout) rootView,
          flightStartIndicatorIvAirplane, flightStartIndicatorIvDottedFill,
          flightStartIndicatorIvDottedLineStart);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
