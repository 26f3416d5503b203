/*
 * Finds and holds the views of the external flight alert layout without any data variables.
 * inflate builds the tree, and bind looks up seven required child views by id, failing fast with a
 * NullPointerException that names the first one absent. Callers set texts and images directly on
 * the public final fields; nothing here rebinds them.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/**
 * Binding for flight_summary_external_flight: the partner or cross-border alert card (coloured header with logo, title, collapsible description, more, learn more, Allegiant note).
 */
public final class FlightSummaryExternalFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flightSummaryExternalFlightHeader;

  @NonNull
  public final ImageView flightSummaryExternalFlightHeaderImage;

  @NonNull
  public final TextView flightSummaryExternalFlightTvTitle;

  @NonNull
  public final TextView flightSummaryExternalFlightTvDescription;

  @NonNull
  public final TextView flightSummaryExternalFlightTvMore;

  @NonNull
  public final TextView flightSummaryExternalFlightTvKnowMore;

  @NonNull
  public final TextView flightSummaryExternalFlightTvAllegiant;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FlightSummaryExternalFlightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flightSummaryExternalFlightHeader,
      @NonNull ImageView flightSummaryExternalFlightHeaderImage,
      @NonNull TextView flightSummaryExternalFlightTvTitle,
      @NonNull TextView flightSummaryExternalFlightTvDescription,
      @NonNull TextView flightSummaryExternalFlightTvMore,
      @NonNull TextView flightSummaryExternalFlightTvKnowMore,
      @NonNull TextView flightSummaryExternalFlightTvAllegiant) {
    this.rootView = rootView;
    this.flightSummaryExternalFlightHeader = flightSummaryExternalFlightHeader;
    this.flightSummaryExternalFlightHeaderImage = flightSummaryExternalFlightHeaderImage;
    this.flightSummaryExternalFlightTvTitle = flightSummaryExternalFlightTvTitle;
    this.flightSummaryExternalFlightTvDescription = flightSummaryExternalFlightTvDescription;
    this.flightSummaryExternalFlightTvMore = flightSummaryExternalFlightTvMore;
    this.flightSummaryExternalFlightTvKnowMore = flightSummaryExternalFlightTvKnowMore;
    this.flightSummaryExternalFlightTvAllegiant = flightSummaryExternalFlightTvAllegiant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout attributes are not resolved against any container;
   * the caller must add the view and supply its layout params.
   */
  @NonNull
  public static FlightSummaryExternalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummaryExternalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so a given parent supplies only the
    // layout params, and the view is added just below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.flight_summary_external_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a break leaves the labelled block, id
   * still holds the id that was not found. The searches run beneath rootView, and rootView itself
   * must be a LinearLayout for the cast at the end.
   */
  @NonNull
  public static FlightSummaryExternalFlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_summary_external_flight_header;
      LinearLayout flightSummaryExternalFlightHeader = ViewBindings.findChildViewById(rootView, id);
      // A missing header ends the checks here; the six later views are not looked up.
      if (flightSummaryExternalFlightHeader == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_header_image;
      ImageView flightSummaryExternalFlightHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightHeaderImage == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_tv_title;
      TextView flightSummaryExternalFlightTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightTvTitle == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_tv_description;
      TextView flightSummaryExternalFlightTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightTvDescription == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_tv_more;
      TextView flightSummaryExternalFlightTvMore = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightTvMore == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_tv_know_more;
      TextView flightSummaryExternalFlightTvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightTvKnowMore == null) {
        break missingId;
      }

      id = R.id.flight_summary_external_flight_tv_allegiant;
      TextView flightSummaryExternalFlightTvAllegiant = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryExternalFlightTvAllegiant == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned a view.
      return new FlightSummaryExternalFlightBinding((LinearLayout) rootView,
          flightSummaryExternalFlightHeader, flightSummaryExternalFlightHeaderImage, flightSummaryExternalFlightTvTitle, flightSummaryExternalFlightTvDescription, flightSummaryExternalFlightTvMore, flightSummaryExternalFlightTvKnowMore, flightSummaryExternalFlightTvAllegiant);
    }
    // The resource name, not the raw int, goes into the message, so the failure names the layout
    // id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
