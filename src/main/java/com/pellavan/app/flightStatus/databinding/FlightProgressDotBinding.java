/*
 * View binding for the flight_progress_dot layout, whose only reference is its material card root.
 * inflate adds the root to the parent only on request and then binds it, with no child views to
 * look up.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.flightStatus.R;

public final class FlightProgressDotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private FlightProgressDotBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightProgressDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightProgressDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The add happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_progress_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightProgressDotBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, the root is null-checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialCardView.
    return new FlightProgressDotBinding((MaterialCardView) rootView);
  }
}
