/*
 * Binds the expired-session card layout by looking up its four required child views and failing
 * fast if any one is absent. The inflate methods build the view tree and pass it to bind. bind
 * checks each ID in turn and returns a holder of the root and the four views.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

public final class FragmentExpiredSessionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialButton expiredSessionFragmentMbContinue;

  public final TextView expiredSessionFragmentTitle;

  public final TextView expiredSessionFragmentTvBody;

  public final TextView expiredSessionFragmentTvCancel;

  private FragmentExpiredSessionBinding(MaterialCardView rootView,
      MaterialButton expiredSessionFragmentMbContinue, TextView expiredSessionFragmentTitle,
      TextView expiredSessionFragmentTvBody, TextView expiredSessionFragmentTvCancel) {
    this.rootView = rootView;
    this.expiredSessionFragmentMbContinue = expiredSessionFragmentMbContinue;
    this.expiredSessionFragmentTitle = expiredSessionFragmentTitle;
    this.expiredSessionFragmentTvBody = expiredSessionFragmentTvBody;
    this.expiredSessionFragmentTvCancel = expiredSessionFragmentTvCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiredSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the root that need a parent's LayoutParams are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so parent only supplies
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_expired_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredSessionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the missing view's ID; the views after it are not looked up.
    missingId: {
      id = R.id.expired_session_fragment_mb_continue;
      MaterialButton expiredSessionFragmentMbContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (expiredSessionFragmentMbContinue == null) {
        break missingId;
      }

      id = R.id.expired_session_fragment_title;
      TextView expiredSessionFragmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredSessionFragmentTitle == null) {
        break missingId;
      }

      id = R.id.expired_session_fragment_tv_body;
      TextView expiredSessionFragmentTvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredSessionFragmentTvBody == null) {
        break missingId;
      }

      id = R.id.expired_session_fragment_tv_cancel;
      TextView expiredSessionFragmentTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredSessionFragmentTvCancel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a MaterialCardView throws
      // ClassCastException.
      return new FragmentExpiredSessionBinding((MaterialCardView) rootView,
          expiredSessionFragmentMbContinue, expiredSessionFragmentTitle,
          expiredSessionFragmentTvBody, expiredSessionFragmentTvCancel);
    }
    // Turns the numeric ID into its resource name for the message. A missing view ends in an
    // exception, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
