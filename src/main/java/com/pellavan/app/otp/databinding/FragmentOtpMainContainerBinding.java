/*
 * Wraps the fragment_otp_main_container layout, whose root is a CoordinatorLayout, in a view
 * binding. Both inflate overloads end in bind, which casts that root, so getRoot and
 * fragmentOtpMainContainerCl return the same view.
 */
package com.pellavan.app.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.otp.R;

@SuppressWarnings("unchecked")
public final class FragmentOtpMainContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentOtpMainContainerCl;

  private FragmentOtpMainContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentOtpMainContainerCl) {
    this.rootView = rootView;
    this.fragmentOtpMainContainerCl = fragmentOtpMainContainerCl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching is decided below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_otp_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpMainContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the container, so one cast serves both constructor arguments. A
    // root of any other type throws ClassCastException.
    CoordinatorLayout fragmentOtpMainContainerCl = (CoordinatorLayout) rootView;

    return new FragmentOtpMainContainerBinding((CoordinatorLayout) rootView,
        fragmentOtpMainContainerCl);
  }
}
