/*
 * Binds the flight_number_and_operated_by layout, whose root is a LinearLayout, to a
 * GenericIconWithText for the flight number and an OperatedByPartner view. The root LinearLayout
 * is also exposed a second time as the container field. Inflation always goes through bind, which
 * finds the two children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;
import com.pellavan.app.resources.presentation.genericIconWithText.GenericIconWithText;
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner;

public final class FlightNumberAndOperatedByBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flightNumberAndOperatedByLlContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericIconWithText flightNumberAndOperatedByGiwtFlightNumber;

  /**
   * Filled by casting the root, not by an id lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout flightNumberAndOperatedByLlContainer;

  @NonNull
  public final OperatedByPartner flightNumberAndOperatedByObpOperatedByPartner;

  private FlightNumberAndOperatedByBinding(@NonNull LinearLayout rootView,
      @NonNull GenericIconWithText flightNumberAndOperatedByGiwtFlightNumber,
      @NonNull LinearLayout flightNumberAndOperatedByLlContainer,
      @NonNull OperatedByPartner flightNumberAndOperatedByObpOperatedByPartner) {
    this.rootView = rootView;
    this.flightNumberAndOperatedByGiwtFlightNumber = flightNumberAndOperatedByGiwtFlightNumber;
    this.flightNumberAndOperatedByLlContainer = flightNumberAndOperatedByLlContainer;
    this.flightNumberAndOperatedByObpOperatedByPartner = flightNumberAndOperatedByObpOperatedByPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightNumberAndOperatedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightNumberAndOperatedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout and not the parent;
    // attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.flight_number_and_operated_by, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightNumberAndOperatedByBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flight_number_and_operated_by_giwt_flight_number;
      GenericIconWithText flightNumberAndOperatedByGiwtFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberAndOperatedByGiwtFlightNumber == null) {
        break missingId;
      }

      // The container needs no lookup and never breaks out, and id is not changed for it, so a
      // later failure still reports the partner view's id.
      LinearLayout flightNumberAndOperatedByLlContainer = (LinearLayout) rootView;

      id = R.id.flight_number_and_operated_by_obp_operated_by_partner;
      // Found only after the flight number view, so if both are absent the flight number's id is
      // the one reported.
      OperatedByPartner flightNumberAndOperatedByObpOperatedByPartner = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberAndOperatedByObpOperatedByPartner == null) {
        break missingId;
      }

      // Both this cast and the one for the container require the layout's root to be a
      // LinearLayout.
      return new FlightNumberAndOperatedByBinding((LinearLayout) rootView,
          flightNumberAndOperatedByGiwtFlightNumber, flightNumberAndOperatedByLlContainer,
          flightNumberAndOperatedByObpOperatedByPartner);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
