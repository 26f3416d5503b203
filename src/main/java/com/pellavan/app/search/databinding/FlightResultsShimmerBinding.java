/*
 * Wraps the flight_results_shimmer layout, whose root is a ShimmerFrameLayout with no child views
 * referenced, so the binding exposes only that root. inflate inflates unattached, adds the root to
 * parent when asked, then calls bind.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellavan.app.search.R;

public final class FlightResultsShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private FlightResultsShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_results_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsShimmerBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, the only check is on rootView itself. The cast below throws
    // ClassCastException if the root is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlightResultsShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
