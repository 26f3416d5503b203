/*
 * Wraps the activity_seats layout, whose root is a ConstraintLayout and is also its only bound
 * view. Both inflate overloads build the view tree and pass it to bind, which only null-checks and
 * casts the root and looks up no child ids.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.selectSeats.R;

public final class ActivitySeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySeatsRootView;

  private ActivitySeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySeatsRootView) {
    this.rootView = rootView;
    this.activitySeatsRootView = activitySeatsRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so it is attached at most once;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException named after the
    // parameter rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout activitySeatsRootView = (ConstraintLayout) rootView;

    return new ActivitySeatsBinding((ConstraintLayout) rootView, activitySeatsRootView);
  }
}
