/*
 * View binding for the flight_progress_dot_bay_leaf layout: a material card root plus one required
 * inner view. inflate always inflates without attaching, adds the root to the parent only on
 * request, and then calls bind. bind looks up the inner view by id and throws, naming that id's
 * resource, when the view is absent.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.flightStatus.R;

public final class FlightProgressDotBayLeafBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View flightProgressDotView;

  private FlightProgressDotBayLeafBinding(@NonNull MaterialCardView rootView,
      @NonNull View flightProgressDotView) {
    this.rootView = rootView;
    this.flightProgressDotView = flightProgressDotView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightProgressDotBayLeafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightProgressDotBayLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while
    // attachToParent controls the actual attach. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.flight_progress_dot_bay_leaf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightProgressDotBayLeafBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the view
    // id that was not found.
    missingId: {
      id = R.id.flight_progress_dot_view;
      View flightProgressDotView = ViewBindings.findChildViewById(rootView, id);
      if (flightProgressDotView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding any other view type throws
      // ClassCastException.
      return new FlightProgressDotBayLeafBinding((MaterialCardView) rootView,
          flightProgressDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
