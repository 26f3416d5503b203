/*
 * Binds the flight_end_indicator layout, a ConstraintLayout with three ImageViews: an airplane, a
 * dotted image and a dotted outline. inflate loads the layout, and bind resolves the three
 * children in declaration order. bind returns the binding only if all three are present; otherwise
 * it throws with the resource name of the first missing id.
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

public final class FlightEndIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flightEndIndicatorIvAirplane;

  @NonNull
  public final ImageView flightEndIndicatorIvDotted;

  @NonNull
  public final ImageView flightEndIndicatorIvDottedOutline;

  /**
   * Only bind calls this, so each of the three image fields holds the view found under its id.
   */
  private FlightEndIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flightEndIndicatorIvAirplane, @NonNull ImageView flightEndIndicatorIvDotted,
      @NonNull ImageView flightEndIndicatorIvDottedOutline) {
    this.rootView = rootView;
    this.flightEndIndicatorIvAirplane = flightEndIndicatorIvAirplane;
    this.flightEndIndicatorIvDotted = flightEndIndicatorIvDotted;
    this.flightEndIndicatorIvDottedOutline = flightEndIndicatorIvDottedOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightEndIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightEndIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, since attachToRoot is false; attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_end_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightEndIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Unlike the item_flight_* bindings, this class looks up its own flight_end_indicator_* ids,
      // so a tree lacking these ids fails on this first lookup.
      id = R.id.flight_end_indicator_iv_airplane;
      ImageView flightEndIndicatorIvAirplane = ViewBindings.findChildViewById(rootView, id);
      if (flightEndIndicatorIvAirplane == null) {
        break missingId;
      }

      id = R.id.flight_end_indicator_iv_dotted;
      ImageView flightEndIndicatorIvDotted = ViewBindings.findChildViewById(rootView, id);
      if (flightEndIndicatorIvDotted == null) {
        break missingId;
      }

      id = R.id.flight_end_indicator_iv_dotted_outline;
      ImageView flightEndIndicatorIvDottedOutline = ViewBindings.findChildViewById(rootView, id);
      if (flightEndIndicatorIvDottedOutline == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException, and only after all three lookups have passed.
      return new FlightEndIndicatorBinding((ConstraintLayout) rootView,
          flightEndIndicatorIvAirplane, flightEndIndicatorIvDotted,
          flightEndIndicatorIvDottedOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
