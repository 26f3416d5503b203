/*
 * View binding for the flight_status_maintenance layout, exposing a title and a subtitle text view
 * plus the root constraint layout. bind checks the two text views by id, subtitle first, and
 * throws a NullPointerException naming the first one it cannot find. inflate always goes through
 * bind, after an optional add to the parent.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.flightStatus.R;

public final class FlightStatusMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the layout's id-based name.
   */
  @NonNull
  public final ConstraintLayout flightStatusMaintenanceCl;

  @NonNull
  public final TextView flightStatusMaintenanceTvSubtitle;

  @NonNull
  public final TextView flightStatusMaintenanceTvTitle;

  private FlightStatusMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flightStatusMaintenanceCl,
      @NonNull TextView flightStatusMaintenanceTvSubtitle,
      @NonNull TextView flightStatusMaintenanceTvTitle) {
    this.rootView = rootView;
    this.flightStatusMaintenanceCl = flightStatusMaintenanceCl;
    this.flightStatusMaintenanceTvSubtitle = flightStatusMaintenanceTvSubtitle;
    this.flightStatusMaintenanceTvTitle = flightStatusMaintenanceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStatusMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add below happens when attachToParent is true
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.flight_status_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, so no lookup can fail for it; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout flightStatusMaintenanceCl = (ConstraintLayout) rootView;

      // id is updated before each lookup so the error path reports the view that was just missed.
      // If both views are absent, only the subtitle is named.
      id = R.id.flight_status_maintenance_tv_subtitle;
      TextView flightStatusMaintenanceTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusMaintenanceTvSubtitle == null) {
        break missingId;
      }

      id = R.id.flight_status_maintenance_tv_title;
      TextView flightStatusMaintenanceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusMaintenanceTvTitle == null) {
        break missingId;
      }

      return new FlightStatusMaintenanceBinding((ConstraintLayout) rootView,
          flightStatusMaintenanceCl, flightStatusMaintenanceTvSubtitle, flightStatusMaintenanceTvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
