/*
 * Wraps the root of the activity_check_in layout in a typed holder, so callers can reach its
 * loader include and its root ConstraintLayout without repeated id lookups. The inflate overloads
 * build the view tree and pass its root to bind. bind finds the one required child and wraps it in
 * its own nested binding. It then returns a complete instance or throws when that child is absent.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.databinding.ProgressIndicatorWithBlockerBinding;

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressIndicatorWithBlockerBinding activityCheckInLoader;

  @NonNull
  public final ConstraintLayout activityCheckInRootView;

  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressIndicatorWithBlockerBinding activityCheckInLoader,
      @NonNull ConstraintLayout activityCheckInRootView) {
    this.rootView = rootView;
    this.activityCheckInLoader = activityCheckInLoader;
    this.activityCheckInRootView = activityCheckInRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent, so the parent supplies layout params, but
    // attaching is left to the next step. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_check_in_loader;
      View activityCheckInLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityCheckInLoader == null) {
        break missingId;
      }
      ProgressIndicatorWithBlockerBinding binding_activityCheckInLoader = ProgressIndicatorWithBlockerBinding.bind(activityCheckInLoader);

      // No lookup is needed here because the root is itself activityCheckInRootView. That field
      // and getRoot() return the same ConstraintLayout, and a root of any other type fails this
      // cast with ClassCastException.
      ConstraintLayout activityCheckInRootView = (ConstraintLayout) rootView;

      return new ActivityCheckInBinding((ConstraintLayout) rootView, binding_activityCheckInLoader,
          activityCheckInRootView);
    }
    // Resources.getResourceName turns the int id left by the failed lookup into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
