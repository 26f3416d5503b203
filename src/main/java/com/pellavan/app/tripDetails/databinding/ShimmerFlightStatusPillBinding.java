/*
 * Binds the shimmer_flight_status_pill layout, a LinearLayout root with one required child view2,
 * exposing that child as a typed field. inflate builds the tree and hands it to bind, which throws
 * a NullPointerException naming the id when view2 is absent.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ShimmerFlightStatusPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view2;

  private ShimmerFlightStatusPillBinding(@NonNull LinearLayout rootView, @NonNull View view2) {
    this.rootView = rootView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFlightStatusPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFlightStatusPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and the root is added by hand afterwards. That means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_flight_status_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFlightStatusPillBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed, and the resource name is resolved only on
    // the failure path.
    View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
    if (view2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.view2)));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new ShimmerFlightStatusPillBinding((LinearLayout) rootView, view2);
  }
}
