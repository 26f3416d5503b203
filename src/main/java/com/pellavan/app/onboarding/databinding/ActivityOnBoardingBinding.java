/*
 * Gives typed access to the activity_on_boarding layout, whose root is a LinearLayout. inflate
 * loads the layout against the optional parent, adds it only when attachToParent is set, then
 * calls bind, which rejects a null view and casts it; the binding exposes that single view through
 * two references.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.onboarding.R;

/**
 * A view binding class for the layout named
 * {@code activity_on_boarding}.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled from the one cast in bind.
   */
  @NonNull
  public final LinearLayout activityOnBoardingRootView;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOnBoardingRootView) {
    this.rootView = rootView;
    this.activityOnBoardingRootView = activityOnBoardingRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; the one-argument
    // inflate always passes null and false.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a LinearLayout throws ClassCastException here.
    LinearLayout activityOnBoardingRootView = (LinearLayout) rootView;

    return new ActivityOnBoardingBinding((LinearLayout) rootView, activityOnBoardingRootView);
  }
}
