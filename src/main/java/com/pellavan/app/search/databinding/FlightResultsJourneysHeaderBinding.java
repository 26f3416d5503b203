/*
 * Holds direct references to the four views of the flight_results_journeys_header layout under its
 * ConstraintLayout root. The inflate methods build the views and hand the root to bind. bind looks
 * up each required child by id in a fixed order, then either builds the holder or throws naming
 * the first id it could not find.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class FlightResultsJourneysHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flightResultsJourneysHeaderLlFare;

  @NonNull
  public final TextView flightResultsJourneysHeaderTvCurrencyAdvice;

  @NonNull
  public final TextView flightResultsJourneysHeaderTvFareLabel;

  @NonNull
  public final TextView flightResultsJourneysHeaderTvFareName;

  private FlightResultsJourneysHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flightResultsJourneysHeaderLlFare,
      @NonNull TextView flightResultsJourneysHeaderTvCurrencyAdvice,
      @NonNull TextView flightResultsJourneysHeaderTvFareLabel,
      @NonNull TextView flightResultsJourneysHeaderTvFareName) {
    this.rootView = rootView;
    this.flightResultsJourneysHeaderLlFare = flightResultsJourneysHeaderLlFare;
    this.flightResultsJourneysHeaderTvCurrencyAdvice = flightResultsJourneysHeaderTvCurrencyAdvice;
    this.flightResultsJourneysHeaderTvFareLabel = flightResultsJourneysHeaderTvFareLabel;
    this.flightResultsJourneysHeaderTvFareName = flightResultsJourneysHeaderTvFareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsJourneysHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsJourneysHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived, and attaching happens
    // separately below; attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.flight_results_journeys_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsJourneysHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // block is left, the exception below names exactly that view.
    int id;
    missingId: {
      id = R.id.flight_results_journeys_header_ll_fare;
      LinearLayout flightResultsJourneysHeaderLlFare = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsJourneysHeaderLlFare == null) {
        break missingId;
      }

      id = R.id.flight_results_journeys_header_tv_currency_advice;
      TextView flightResultsJourneysHeaderTvCurrencyAdvice = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsJourneysHeaderTvCurrencyAdvice == null) {
        break missingId;
      }

      id = R.id.flight_results_journeys_header_tv_fare_label;
      TextView flightResultsJourneysHeaderTvFareLabel = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsJourneysHeaderTvFareLabel == null) {
        break missingId;
      }

      id = R.id.flight_results_journeys_header_tv_fare_name;
      TextView flightResultsJourneysHeaderTvFareName = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsJourneysHeaderTvFareName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FlightResultsJourneysHeaderBinding((ConstraintLayout) rootView,
          flightResultsJourneysHeaderLlFare, flightResultsJourneysHeaderTvCurrencyAdvice,
          flightResultsJourneysHeaderTvFareLabel, flightResultsJourneysHeaderTvFareName);
    }
    // Example: if the fare name view is absent, the first three lookups pass and id is left at
    // flight_results_journeys_header_tv_fare_name. Its full resource name then goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
