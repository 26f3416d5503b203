/*
 * Binds trip_details_pending_reservation: a title and a description TextView under a LinearLayout
 * root. bind searches both ids inside a labeled block, recording each id before its lookup. Only
 * when both are found does it cast the root and build the binding through a constructor that just
 * assigns. A break lands on the error path, which names whichever id was being searched.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding of trip_details_pending_reservation.xml (the views the trip details screen reads). */
public final class TripDetailsPendingReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tripDetailsPendingReservationTvDescription;

  @NonNull
  public final TextView tripDetailsPendingReservationTvTitle;

  private TripDetailsPendingReservationBinding(@NonNull LinearLayout rootView, @NonNull TextView tripDetailsPendingReservationTvDescription, @NonNull TextView tripDetailsPendingReservationTvTitle) {
    this.rootView = rootView;
    this.tripDetailsPendingReservationTvDescription = tripDetailsPendingReservationTvDescription;
    this.tripDetailsPendingReservationTvTitle = tripDetailsPendingReservationTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsPendingReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_details_pending_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The description is searched before the title, so when both are missing only the description id
   * is reported.
   */
  @NonNull
  public static TripDetailsPendingReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trip_details_pending_reservation_tv_description;
      TextView tripDetailsPendingReservationTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsPendingReservationTvDescription == null) {
        break missingId;
      }

      id = R.id.trip_details_pending_reservation_tv_title;
      TextView tripDetailsPendingReservationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsPendingReservationTvTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root that has both views
      // throws ClassCastException, not the missing-view error.
      return new TripDetailsPendingReservationBinding((LinearLayout) rootView, tripDetailsPendingReservationTvDescription, tripDetailsPendingReservationTvTitle);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null. For
    // example, it holds trip_details_pending_reservation_tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
