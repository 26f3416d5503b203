/*
 * Binds the flight_options_disclaimer_cbx layout: a ConstraintLayout root holding a logo ImageView
 * and a body TextView. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then call bind. bind finds the logo first and then the body, and throws a
 * NullPointerException naming whichever id it fails to find first.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class FlightOptionsDisclaimerCbxBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flightOptionsDisclaimerCbxIvLogo;

  @NonNull
  public final TextView flightOptionsDisclaimerCbxTvBody;

  private FlightOptionsDisclaimerCbxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flightOptionsDisclaimerCbxIvLogo,
      @NonNull TextView flightOptionsDisclaimerCbxTvBody) {
    this.rootView = rootView;
    this.flightOptionsDisclaimerCbxIvLogo = flightOptionsDisclaimerCbxIvLogo;
    this.flightOptionsDisclaimerCbxTvBody = flightOptionsDisclaimerCbxTvBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightOptionsDisclaimerCbxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightOptionsDisclaimerCbxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; with true it would
    // be the parent.
    View root = inflater.inflate(R.layout.flight_options_disclaimer_cbx, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightOptionsDisclaimerCbxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the logo is missing, the body is never looked up, so only the logo's id appears in the
    // exception.
    missingId: {
      id = R.id.flight_options_disclaimer_cbx_iv_logo;
      ImageView flightOptionsDisclaimerCbxIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (flightOptionsDisclaimerCbxIvLogo == null) {
        break missingId;
      }

      id = R.id.flight_options_disclaimer_cbx_tv_body;
      TextView flightOptionsDisclaimerCbxTvBody = ViewBindings.findChildViewById(rootView, id);
      if (flightOptionsDisclaimerCbxTvBody == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws.
      return new FlightOptionsDisclaimerCbxBinding((ConstraintLayout) rootView,
          flightOptionsDisclaimerCbxIvLogo, flightOptionsDisclaimerCbxTvBody);
    }
    // Reports the failed id by its resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
