/*
 * Binds shimmer_calendar_flight_results, holding no child views and only its ShimmerFrameLayout
 * root. inflate builds that root from the layout, and bind wraps it.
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

/** View binding of shimmer_calendar_flight_results: the weekly carousel's placeholder; only the root. */
public final class ShimmerCalendarFlightResultsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerCalendarFlightResultsBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCalendarFlightResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCalendarFlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_calendar_flight_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCalendarFlightResultsBinding bind(@NonNull View rootView) {
    // The explicit check makes a null from a caller that ignores @NonNull fail here, with the
    // parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with ClassCastException.
    return new ShimmerCalendarFlightResultsBinding((ShimmerFrameLayout) rootView);
  }
}
