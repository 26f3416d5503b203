/*
 * Wraps the activity_authentication_init layout, whose root is a CoordinatorLayout, in a typed
 * binding. Both inflate overloads inflate that layout, add it to a parent only on request, and
 * hand the root to bind, which rejects null, casts it and builds the instance. getRoot and
 * activityAuthenticationInitRootView then return the same view.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.onboarding.R;

/**
 * A view binding class for the layout named
 * {@code activity_authentication_init}.
 */
public final class ActivityAuthenticationInitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one root view for both arguments.
   */
  @NonNull
  public final CoordinatorLayout activityAuthenticationInitRootView;

  private ActivityAuthenticationInitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAuthenticationInitRootView) {
    this.rootView = rootView;
    this.activityAuthenticationInitRootView = activityAuthenticationInitRootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false lets it take layout params from parent
    // without adding the view; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_authentication_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationInitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CoordinatorLayout fails here with ClassCastException.
    CoordinatorLayout activityAuthenticationInitRootView = (CoordinatorLayout) rootView;

    return new ActivityAuthenticationInitBinding((CoordinatorLayout) rootView,
        activityAuthenticationInitRootView);
  }
}
