/*
 * Holds the views of the fare package card. inflate builds the layout, and bind looks up its five
 * required children by id, stopping at the first absent one with a NullPointerException that names
 * it. Callers work with the public final fields directly; there are no variables or rebinds.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/**
 * Binding for flight_summary_package: the fare package card (icon, name, change button, the fare points list, the zero-TUA advice).
 */
public final class FlightSummaryPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flightSummaryPackageDescriptionIv;

  @NonNull
  public final TextView flightSummaryPackageDescriptionTvTitle;

  @NonNull
  public final Button flightSummaryPackageDescriptionBtnChange;

  @NonNull
  public final LinearLayout contentPoints;

  @NonNull
  public final TextView flightSummaryPackageDescriptionTvZeroAdvice;

  /**
   * The constructor is private, so every instance comes from bind with all five views already
   * found.
   */
  private FlightSummaryPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flightSummaryPackageDescriptionIv,
      @NonNull TextView flightSummaryPackageDescriptionTvTitle,
      @NonNull Button flightSummaryPackageDescriptionBtnChange,
      @NonNull LinearLayout contentPoints,
      @NonNull TextView flightSummaryPackageDescriptionTvZeroAdvice) {
    this.rootView = rootView;
    this.flightSummaryPackageDescriptionIv = flightSummaryPackageDescriptionIv;
    this.flightSummaryPackageDescriptionTvTitle = flightSummaryPackageDescriptionTvTitle;
    this.flightSummaryPackageDescriptionBtnChange = flightSummaryPackageDescriptionBtnChange;
    this.contentPoints = contentPoints;
    this.flightSummaryPackageDescriptionTvZeroAdvice = flightSummaryPackageDescriptionTvZeroAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes wait until a caller adds the view to a
   * container.
   */
  @NonNull
  public static FlightSummaryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummaryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; a null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.flight_summary_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it still names the view that was not found.
   */
  @NonNull
  public static FlightSummaryPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_summary_package_description_iv;
      ImageView flightSummaryPackageDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      // The checks run in this order and stop at the first null, so at most one missing id is
      // reported per call.
      if (flightSummaryPackageDescriptionIv == null) {
        break missingId;
      }

      id = R.id.flight_summary_package_description_tv_title;
      TextView flightSummaryPackageDescriptionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryPackageDescriptionTvTitle == null) {
        break missingId;
      }

      id = R.id.flight_summary_package_description_btn_change;
      Button flightSummaryPackageDescriptionBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryPackageDescriptionBtnChange == null) {
        break missingId;
      }

      // content_points is the one id here without the flight_summary_package prefix; renaming it
      // in the layout means changing this lookup as well.
      id = R.id.content_points;
      LinearLayout contentPoints = ViewBindings.findChildViewById(rootView, id);
      if (contentPoints == null) {
        break missingId;
      }

      id = R.id.flight_summary_package_description_tv_zero_advice;
      TextView flightSummaryPackageDescriptionTvZeroAdvice = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryPackageDescriptionTvZeroAdvice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new FlightSummaryPackageBinding((LinearLayout) rootView,
          flightSummaryPackageDescriptionIv, flightSummaryPackageDescriptionTvTitle, flightSummaryPackageDescriptionBtnChange, contentPoints, flightSummaryPackageDescriptionTvZeroAdvice);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
