/*
 * Wraps the dashboard layout's views so callers reach them as fields rather than by lookup. Both
 * inflate overloads end in bind, which casts the given root and finds the bottom navigation view
 * among its children. It then either builds the binding or throws an exception naming the missing
 * view id.
 */
package com.pellavan.app.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellavan.app.dashboard.R;

/**
 * View binding for activity_dashboard: the root (activity_dashboard_root_view) and the bottom
 * navigation of the tabs.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * This is the same object as activityDashboardRootView, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDashboardRootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDashboardRootView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.activityDashboardRootView = activityDashboardRootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the right view. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout activityDashboardRootView = (LinearLayout) rootView;

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        // This break jumps out of the labeled block to the error path below.
        break missingId;
      }

      return new ActivityDashboardBinding((LinearLayout) rootView, activityDashboardRootView,
          bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
