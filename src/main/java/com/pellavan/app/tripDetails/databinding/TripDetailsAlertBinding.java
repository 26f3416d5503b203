/*
 * Binds the trip_details_alert layout, rooted at a LinearLayout, to typed fields for a card, two
 * images and two texts. inflate builds the view tree and passes the root to bind. bind resolves
 * the five children by id in a fixed order and builds an instance only when all are found. When
 * one is missing, it throws a NullPointerException naming that id, and the later lookups are
 * skipped.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.tripDetails.R;

public final class TripDetailsAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child card found by id, not the LinearLayout root, which is exposed only through getRoot.
   */
  @NonNull
  public final MaterialCardView tripDetailsAlertCv;

  @NonNull
  public final ImageView tripDetailsAlertIvArrowCorner;

  @NonNull
  public final ImageView tripDetailsAlertIvMessage;

  @NonNull
  public final TextView tripDetailsAlertTvDescription;

  @NonNull
  public final TextView tripDetailsAlertTvTitleAlert;

  private TripDetailsAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView tripDetailsAlertCv,
      @NonNull ImageView tripDetailsAlertIvArrowCorner, @NonNull ImageView tripDetailsAlertIvMessage,
      @NonNull TextView tripDetailsAlertTvDescription, @NonNull TextView tripDetailsAlertTvTitleAlert) {
    this.rootView = rootView;
    this.tripDetailsAlertCv = tripDetailsAlertCv;
    this.tripDetailsAlertIvArrowCorner = tripDetailsAlertIvArrowCorner;
    this.tripDetailsAlertIvMessage = tripDetailsAlertIvMessage;
    this.tripDetailsAlertTvDescription = tripDetailsAlertTvDescription;
    this.tripDetailsAlertTvTitleAlert = tripDetailsAlertTvTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so layout params from a parent are not applied and
    // the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is always the new view.
    // It is added by hand instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_details_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.trip_details_alert_cv;
      // Each lookup searches below rootView and yields null when the id is absent, which triggers
      // the break.
      MaterialCardView tripDetailsAlertCv = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsAlertCv == null) {
        break missingId;
      }

      id = R.id.trip_details_alert_iv_arrow_corner;
      ImageView tripDetailsAlertIvArrowCorner = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsAlertIvArrowCorner == null) {
        break missingId;
      }

      id = R.id.trip_details_alert_iv_message;
      ImageView tripDetailsAlertIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsAlertIvMessage == null) {
        break missingId;
      }

      id = R.id.trip_details_alert_tv_description;
      TextView tripDetailsAlertTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsAlertTvDescription == null) {
        break missingId;
      }

      // The last of five lookups. For example, if only this title is missing, the four earlier
      // lookups succeed and the error names trip_details_alert_tv_title_alert.
      id = R.id.trip_details_alert_tv_title_alert;
      TextView tripDetailsAlertTvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsAlertTvTitleAlert == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new TripDetailsAlertBinding((LinearLayout) rootView, tripDetailsAlertCv,
          tripDetailsAlertIvArrowCorner, tripDetailsAlertIvMessage, tripDetailsAlertTvDescription,
          tripDetailsAlertTvTitleAlert);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
