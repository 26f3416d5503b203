/*
 * Wraps the flight_results_empty_view layout: a LinearLayout root with a next-date MaterialButton
 * and title and subtitle TextViews, all required. inflate inflates unattached, adds the root to
 * parent when asked, then calls bind. bind looks the three children up in a fixed order (button,
 * subtitle, title) and stops at the first one not found. The exception therefore names only that
 * id, even when later views are missing too.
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

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.search.R;

public final class FlightResultsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton flightResultsEmptyViewBtnNextDate;

  @NonNull
  public final TextView flightResultsEmptyViewTvSubtitle;

  @NonNull
  public final TextView flightResultsEmptyViewTvTitle;

  private FlightResultsEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton flightResultsEmptyViewBtnNextDate,
      @NonNull TextView flightResultsEmptyViewTvSubtitle,
      @NonNull TextView flightResultsEmptyViewTvTitle) {
    this.rootView = rootView;
    this.flightResultsEmptyViewBtnNextDate = flightResultsEmptyViewBtnNextDate;
    this.flightResultsEmptyViewTvSubtitle = flightResultsEmptyViewTvSubtitle;
    this.flightResultsEmptyViewTvTitle = flightResultsEmptyViewTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout parameters only, so attaching with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.flight_results_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. For example, if
    // the button exists but the subtitle does not, id is flight_results_empty_view_tv_subtitle
    // when the message is built, and the title is never checked.
    missingId: {
      id = R.id.flight_results_empty_view_btn_next_date;
      MaterialButton flightResultsEmptyViewBtnNextDate = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsEmptyViewBtnNextDate == null) {
        break missingId;
      }

      id = R.id.flight_results_empty_view_tv_subtitle;
      TextView flightResultsEmptyViewTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsEmptyViewTvSubtitle == null) {
        break missingId;
      }

      id = R.id.flight_results_empty_view_tv_title;
      TextView flightResultsEmptyViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsEmptyViewTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FlightResultsEmptyViewBinding((LinearLayout) rootView,
          flightResultsEmptyViewBtnNextDate, flightResultsEmptyViewTvSubtitle,
          flightResultsEmptyViewTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
