/*
 * Wraps the flight_results_currency_advice layout, whose root must be a LinearLayout holding one
 * required TextView for the currency advice. inflate always inflates unattached, adds the root to
 * parent itself when attachToParent is true, and then hands the root to bind. bind looks the child
 * up by id and either builds the binding or throws.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class FlightResultsCurrencyAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightResultsCurrencyAdviceTvCurrencyAdvice;

  private FlightResultsCurrencyAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightResultsCurrencyAdviceTvCurrencyAdvice) {
    this.rootView = rootView;
    this.flightResultsCurrencyAdviceTvCurrencyAdvice = flightResultsCurrencyAdviceTvCurrencyAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsCurrencyAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsCurrencyAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching. Attaching happens below, so calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.flight_results_currency_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsCurrencyAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the id that was not found. The code
    // after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.flight_results_currency_advice_tv_currency_advice;
      TextView flightResultsCurrencyAdviceTvCurrencyAdvice = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsCurrencyAdviceTvCurrencyAdvice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FlightResultsCurrencyAdviceBinding((LinearLayout) rootView,
          flightResultsCurrencyAdviceTvCurrencyAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
