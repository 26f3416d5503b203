/*
 * Wraps the companions skeleton layout, whose root is a ShimmerFrameLayout, with no data variables
 * and no child view references; inflate and bind are its only factories.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellavan.app.profile.R;

public final class CompanionsSkeletonBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private CompanionsSkeletonBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.companions_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionsSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ShimmerFrameLayout.
    return new CompanionsSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
