/*
 * Binds the views of the activity_splash layout to fields so callers can reach them without
 * lookups. Either inflate() builds the layout and hands its root to bind(), which looks up the
 * carousel and fails if it is absent. The root is cast to ConstraintLayout and used both as
 * getRoot() and as activitySplashRootView.
 */
package com.pellavan.app.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavan.app.splash.R;

/**
 * View binding for activity_splash: the root ConstraintLayout (activity_splash_root_view) and the
 * carousel pager.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySplashRootView;

  @NonNull
  public final ViewPager2 splashCarousel;

  /**
   * Private: instances are made only by bind(), after the required view is found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySplashRootView, @NonNull ViewPager2 splashCarousel) {
    this.rootView = rootView;
    this.activitySplashRootView = activitySplashRootView;
    this.splashCarousel = splashCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind() gets the layout root and not the
    // parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every missing view one shared error path; id keeps the last id
    // looked up so the message can name it.
    missingId: {
      // A layout root of any other type throws ClassCastException here.
      ConstraintLayout activitySplashRootView = (ConstraintLayout) rootView;

      id = R.id.splash_carousel;
      ViewPager2 splashCarousel = ViewBindings.findChildViewById(rootView, id);
      if (splashCarousel == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashRootView,
          splashCarousel);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
