/*
 * Inflates or wraps the activity_trip_details layout and keeps typed references to its views.
 * inflate builds the view tree and passes its root to bind, which finds the one required child and
 * constructs the binding. The root itself is cast to ConstraintLayout and stored twice: as the
 * private root that getRoot returns and as the public activityTripDetailsRootView.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ActivityTripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so bind needs no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout activityTripDetailsRootView;

  @NonNull
  public final FragmentContainerView tripDetailsNavHost;

  private ActivityTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTripDetailsRootView,
      @NonNull FragmentContainerView tripDetailsNavHost) {
    this.rootView = rootView;
    this.activityTripDetailsRootView = activityTripDetailsRootView;
    this.tripDetailsNavHost = tripDetailsNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. The flag below decides
    // whether the root is added, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any child
      // is searched.
      ConstraintLayout activityTripDetailsRootView = (ConstraintLayout) rootView;

      id = R.id.trip_details_nav_host;
      FragmentContainerView tripDetailsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsNavHost == null) {
        break missingId;
      }

      return new ActivityTripDetailsBinding((ConstraintLayout) rootView,
          activityTripDetailsRootView, tripDetailsNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
