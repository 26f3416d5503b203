/*
 * Wraps the flight_results_price_label layout, whose root is itself a TextView, so the binding
 * holds only that root and needs no child lookups.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.search.R;

public final class FlightResultsPriceLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlightResultsPriceLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsPriceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsPriceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching, then adds the root
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_results_price_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsPriceLabelBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation; a non-null view that is not a TextView fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlightResultsPriceLabelBinding((TextView) rootView);
  }
}
