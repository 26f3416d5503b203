/*
 * Wraps the flight_summary_description layout: a LinearLayout root with one required TextView,
 * which bind finds by id and exposes as a final field.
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

public final class FlightSummaryDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightSummaryDescriptionTv;

  private FlightSummaryDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightSummaryDescriptionTv) {
    this.rootView = rootView;
    this.flightSummaryDescriptionTv = flightSummaryDescriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSummaryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the returned root must be added to a hierarchy
    // before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummaryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by addView after
    // inflating.
    View root = inflater.inflate(R.layout.flight_summary_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSummaryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is missing, the block is left early and the NullPointerException names its
    // resource. Otherwise the root is cast to LinearLayout, so a different root type throws
    // ClassCastException.
    missingId: {
      id = R.id.flight_summary_description_tv;
      TextView flightSummaryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryDescriptionTv == null) {
        break missingId;
      }

      return new FlightSummaryDescriptionBinding((LinearLayout) rootView,
          flightSummaryDescriptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
