/*
 * Binds the progress_indicator_with_blocker layout, a FrameLayout root holding one ProgressBar.
 * inflate creates the views, bind finds the bar and fails if it is absent, and the constructor
 * stores both.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for progress_indicator_with_blocker: a full-screen blocker with a spinner. */
public final class ProgressIndicatorWithBlockerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressIndicatorWithBlockerPbCircle;

  private ProgressIndicatorWithBlockerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressIndicatorWithBlockerPbCircle) {
    this.rootView = rootView;
    this.progressIndicatorWithBlockerPbCircle = progressIndicatorWithBlockerPbCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorWithBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicatorWithBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. With attachToParent true it must be
    // non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.progress_indicator_with_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicatorWithBlockerBinding bind(@NonNull View rootView) {
    ProgressBar pbCircle = rootView.findViewById(R.id.progress_indicator_with_blocker_pbCircle);
    if (pbCircle == null) {
      // The message carries the resource name looked up from the id, so the failure names the
      // missing view.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progress_indicator_with_blocker_pbCircle)));
    }
    // The root must be this layout's FrameLayout, or the cast throws.
    return new ProgressIndicatorWithBlockerBinding((FrameLayout) rootView, pbCircle);
  }
}
