/*
 * Binds the authentication_fragment_int layout: a CoordinatorLayout root with an included progress
 * indicator, two MaterialButtons and two TextViews. inflate loads the layout, optionally attaches
 * it to parent, and defers to bind, which looks each child up by id in a fixed order and stops at
 * the first one absent. The included progress layout is wrapped in its own
 * ProgressIndicatorBinding, so callers reach its views through includeAuthenticationProgress
 * rather than as a raw View.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.onboarding.R;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * A view binding class for the layout named
 * {@code authentication_fragment_int}.
 */
public final class AuthenticationFragmentIntBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding over the included layout, built from the view found under
   * include_authentication_progress.
   */
  @NonNull
  public final ProgressIndicatorBinding includeAuthenticationProgress;

  @NonNull
  public final MaterialButton mbAuthWithEmail;

  @NonNull
  public final MaterialButton mbAuthWithGoogle;

  @NonNull
  public final TextView tvAuthSubtitle;

  @NonNull
  public final TextView tvAuthTitle;

  private AuthenticationFragmentIntBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressIndicatorBinding includeAuthenticationProgress,
      @NonNull MaterialButton mbAuthWithEmail, @NonNull MaterialButton mbAuthWithGoogle,
      @NonNull TextView tvAuthSubtitle, @NonNull TextView tvAuthTitle) {
    this.rootView = rootView;
    this.includeAuthenticationProgress = includeAuthenticationProgress;
    this.mbAuthWithEmail = mbAuthWithEmail;
    this.mbAuthWithGoogle = mbAuthWithGoogle;
    this.tvAuthSubtitle = tvAuthSubtitle;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFragmentIntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFragmentIntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.authentication_fragment_int, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentIntBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each found view lets the block continue, and a null breaks out to the throw below. Example:
    // if mb_auth_with_email and tv_auth_title are both absent, only mb_auth_with_email is
    // reported, because it is checked first.
    missingId: {
      id = R.id.include_authentication_progress;
      View includeAuthenticationProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeAuthenticationProgress == null) {
        break missingId;
      }
      // Wraps the found include root before the remaining lookups, so this runs even when a later
      // view turns out to be missing.
      ProgressIndicatorBinding binding_includeAuthenticationProgress = ProgressIndicatorBinding.bind(includeAuthenticationProgress);

      id = R.id.mb_auth_with_email;
      MaterialButton mbAuthWithEmail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbAuthWithEmail == null) {
        break missingId;
      }

      id = R.id.mb_auth_with_google;
      MaterialButton mbAuthWithGoogle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbAuthWithGoogle == null) {
        break missingId;
      }

      id = R.id.tv_auth_subtitle;
      TextView tvAuthSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new AuthenticationFragmentIntBinding((CoordinatorLayout) rootView,
          binding_includeAuthenticationProgress, mbAuthWithEmail, mbAuthWithGoogle, tvAuthSubtitle,
          tvAuthTitle);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
