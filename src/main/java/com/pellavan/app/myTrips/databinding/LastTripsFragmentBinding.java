/*
 * Gives typed access to last_trips_fragment: a swipe-refresh list of trips, an empty-state text
 * and image, and an included progress indicator. Instances are built only by bind, reached
 * directly or after inflate. bind finds each required child under the root and throws
 * NullPointerException naming the first id it cannot find. The included indicator is wrapped in
 * its own ProgressIndicatorBinding before this binding is built.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.myTrips.R;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class LastTripsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lastTripsFragmentIvPlain;

  /**
   * Nested binding of the included progress layout, built from the include's root view.
   */
  @NonNull
  public final ProgressIndicatorBinding lastTripsFragmentProgressIndicatorInclude;

  @NonNull
  public final RecyclerView lastTripsFragmentRvTrips;

  @NonNull
  public final SwipeRefreshLayout lastTripsFragmentSwipeRefresh;

  @NonNull
  public final TextView lastTripsFragmentTvNoFlight;

  private LastTripsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lastTripsFragmentIvPlain,
      @NonNull ProgressIndicatorBinding lastTripsFragmentProgressIndicatorInclude,
      @NonNull RecyclerView lastTripsFragmentRvTrips,
      @NonNull SwipeRefreshLayout lastTripsFragmentSwipeRefresh,
      @NonNull TextView lastTripsFragmentTvNoFlight) {
    this.rootView = rootView;
    this.lastTripsFragmentIvPlain = lastTripsFragmentIvPlain;
    this.lastTripsFragmentProgressIndicatorInclude = lastTripsFragmentProgressIndicatorInclude;
    this.lastTripsFragmentRvTrips = lastTripsFragmentRvTrips;
    this.lastTripsFragmentSwipeRefresh = lastTripsFragmentSwipeRefresh;
    this.lastTripsFragmentTvNoFlight = lastTripsFragmentTvNoFlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent's layout params apply to the root while
    // attaching is left to the step below; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.last_trips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTripsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and the first miss ends the search, so only that view is
    // reported; for example, if the image exists but the progress include does not, id names the
    // include at the break.
    missingId: {
      id = R.id.last_trips_fragment_iv_plain;
      ImageView lastTripsFragmentIvPlain = ViewBindings.findChildViewById(rootView, id);
      if (lastTripsFragmentIvPlain == null) {
        break missingId;
      }

      id = R.id.last_trips_fragment_progress_indicator_include;
      View lastTripsFragmentProgressIndicatorInclude = ViewBindings.findChildViewById(rootView, id);
      if (lastTripsFragmentProgressIndicatorInclude == null) {
        break missingId;
      }
      // Wraps the include's root view in its own binding so its children are reached as fields of
      // that object.
      ProgressIndicatorBinding binding_lastTripsFragmentProgressIndicatorInclude = ProgressIndicatorBinding.bind(lastTripsFragmentProgressIndicatorInclude);

      id = R.id.last_trips_fragment_rv_trips;
      RecyclerView lastTripsFragmentRvTrips = ViewBindings.findChildViewById(rootView, id);
      if (lastTripsFragmentRvTrips == null) {
        break missingId;
      }

      id = R.id.last_trips_fragment_swipe_refresh;
      SwipeRefreshLayout lastTripsFragmentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lastTripsFragmentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.last_trips_fragment_tv_no_flight;
      TextView lastTripsFragmentTvNoFlight = ViewBindings.findChildViewById(rootView, id);
      if (lastTripsFragmentTvNoFlight == null) {
        break missingId;
      }

      // Each of the five children was checked non-null above, so every field holds a view; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LastTripsFragmentBinding((ConstraintLayout) rootView, lastTripsFragmentIvPlain,
          binding_lastTripsFragmentProgressIndicatorInclude, lastTripsFragmentRvTrips,
          lastTripsFragmentSwipeRefresh, lastTripsFragmentTvNoFlight);
    }
    // Here id names the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
