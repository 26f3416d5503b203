/*
 * Wraps the fragment_trip_details_expired_session layout, whose root is a MaterialCardView, and
 * holds typed references to one MaterialButton and three TextViews inside it. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every child by id and builds the instance through
 * the private constructor. All references are final, so the binding reflects the view tree as it
 * stood when bind ran.
 */
package com.pellavan.app.tripDetails.databinding;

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
import com.pellavan.app.tripDetails.R;

public final class FragmentTripDetailsExpiredSessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton fragmentTripDetailsExpiredSessionMbContinue;

  @NonNull
  public final TextView fragmentTripDetailsExpiredSessionTvBody;

  @NonNull
  public final TextView fragmentTripDetailsExpiredSessionTvCancel;

  @NonNull
  public final TextView fragmentTripDetailsExpiredSessionTvTitle;

  private FragmentTripDetailsExpiredSessionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton fragmentTripDetailsExpiredSessionMbContinue,
      @NonNull TextView fragmentTripDetailsExpiredSessionTvBody,
      @NonNull TextView fragmentTripDetailsExpiredSessionTvCancel,
      @NonNull TextView fragmentTripDetailsExpiredSessionTvTitle) {
    this.rootView = rootView;
    this.fragmentTripDetailsExpiredSessionMbContinue = fragmentTripDetailsExpiredSessionMbContinue;
    this.fragmentTripDetailsExpiredSessionTvBody = fragmentTripDetailsExpiredSessionTvBody;
    this.fragmentTripDetailsExpiredSessionTvCancel = fragmentTripDetailsExpiredSessionTvCancel;
    this.fragmentTripDetailsExpiredSessionTvTitle = fragmentTripDetailsExpiredSessionTvTitle;
  }

  /**
   * Returns the same card view that bind received, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsExpiredSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsExpiredSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Parent is still passed so the root gets layout
    // params that suit it, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_trip_details_expired_session, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsExpiredSessionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_trip_details_expired_session_mb_continue;
      MaterialButton fragmentTripDetailsExpiredSessionMbContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsExpiredSessionMbContinue == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_expired_session_tv_body;
      TextView fragmentTripDetailsExpiredSessionTvBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsExpiredSessionTvBody == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_expired_session_tv_cancel;
      TextView fragmentTripDetailsExpiredSessionTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsExpiredSessionTvCancel == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_expired_session_tv_title;
      TextView fragmentTripDetailsExpiredSessionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsExpiredSessionTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root view throws a
      // ClassCastException.
      return new FragmentTripDetailsExpiredSessionBinding((MaterialCardView) rootView,
          fragmentTripDetailsExpiredSessionMbContinue, fragmentTripDetailsExpiredSessionTvBody,
          fragmentTripDetailsExpiredSessionTvCancel, fragmentTripDetailsExpiredSessionTvTitle);
    }
    // Reached only through a break, so id still holds the first child that was not found. For
    // example, if the button is found but the body text view is not, this names the body's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
