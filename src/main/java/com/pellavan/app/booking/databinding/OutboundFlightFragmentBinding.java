/*
 * Holds direct references to the views of the outbound_flight_fragment layout, found once by id so
 * callers need no further lookups. inflate builds the layout and passes its root to bind. bind
 * looks up each required child in a fixed order and wraps the progress include in its own
 * ProgressIndicatorBinding. If a child is missing, bind stops at that view and throws a
 * NullPointerException naming its resource id. Otherwise it builds the binding through the private
 * constructor, which only stores the references.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pellavan.app.booking.R;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class OutboundFlightFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout and casts it without
   * checking first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outboundFlightFragmentActvOperatedByPartner;

  @NonNull
  public final ConstraintLayout outboundFlightFragmentClBackground;

  @NonNull
  public final FrameLayout outboundFlightFragmentFlToolbar;

  @NonNull
  public final ImageView outboundFlightFragmentIv;

  @NonNull
  public final LinearLayout outboundFlightFragmentLl;

  @NonNull
  public final LinearLayout outboundFlightFragmentLlNearbyAirports;

  /**
   * A nested binding rather than a view, so the included progress layout's children are reached
   * through it.
   */
  @NonNull
  public final ProgressIndicatorBinding outboundFlightFragmentProgressInclude;

  /**
   * Both lists are only located here; adapters and layout managers are left for callers to set.
   */
  @NonNull
  public final RecyclerView outboundFlightFragmentRvAllAirports;

  @NonNull
  public final RecyclerView outboundFlightFragmentRvNearbyAirports;

  @NonNull
  public final SearchView outboundFlightFragmentSv;

  @NonNull
  public final MaterialToolbar outboundFlightFragmentToolbar;

  @NonNull
  public final TextView outboundFlightFragmentTvAllAirports;

  @NonNull
  public final TextView outboundFlightFragmentTvNearbyAirports;

  @NonNull
  public final TextView outboundFlightFragmentTvTitle;

  /**
   * Held as a plain View, so a caller that needs a subtype must cast it.
   */
  @NonNull
  public final View outboundFlightFragmentView;

  /**
   * Only stores references; bind has already checked each argument for null before calling this.
   */
  private OutboundFlightFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView outboundFlightFragmentActvOperatedByPartner,
      @NonNull ConstraintLayout outboundFlightFragmentClBackground,
      @NonNull FrameLayout outboundFlightFragmentFlToolbar, @NonNull ImageView outboundFlightFragmentIv,
      @NonNull LinearLayout outboundFlightFragmentLl,
      @NonNull LinearLayout outboundFlightFragmentLlNearbyAirports,
      @NonNull ProgressIndicatorBinding outboundFlightFragmentProgressInclude,
      @NonNull RecyclerView outboundFlightFragmentRvAllAirports,
      @NonNull RecyclerView outboundFlightFragmentRvNearbyAirports,
      @NonNull SearchView outboundFlightFragmentSv,
      @NonNull MaterialToolbar outboundFlightFragmentToolbar,
      @NonNull TextView outboundFlightFragmentTvAllAirports,
      @NonNull TextView outboundFlightFragmentTvNearbyAirports,
      @NonNull TextView outboundFlightFragmentTvTitle, @NonNull View outboundFlightFragmentView) {
    this.rootView = rootView;
    this.outboundFlightFragmentActvOperatedByPartner = outboundFlightFragmentActvOperatedByPartner;
    this.outboundFlightFragmentClBackground = outboundFlightFragmentClBackground;
    this.outboundFlightFragmentFlToolbar = outboundFlightFragmentFlToolbar;
    this.outboundFlightFragmentIv = outboundFlightFragmentIv;
    this.outboundFlightFragmentLl = outboundFlightFragmentLl;
    this.outboundFlightFragmentLlNearbyAirports = outboundFlightFragmentLlNearbyAirports;
    this.outboundFlightFragmentProgressInclude = outboundFlightFragmentProgressInclude;
    this.outboundFlightFragmentRvAllAirports = outboundFlightFragmentRvAllAirports;
    this.outboundFlightFragmentRvNearbyAirports = outboundFlightFragmentRvNearbyAirports;
    this.outboundFlightFragmentSv = outboundFlightFragmentSv;
    this.outboundFlightFragmentToolbar = outboundFlightFragmentToolbar;
    this.outboundFlightFragmentTvAllAirports = outboundFlightFragmentTvAllAirports;
    this.outboundFlightFragmentTvNearbyAirports = outboundFlightFragmentTvNearbyAirports;
    this.outboundFlightFragmentTvTitle = outboundFlightFragmentTvTitle;
    this.outboundFlightFragmentView = outboundFlightFragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OutboundFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout parameters on the root element are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutboundFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so parent is only used when
    // attachToParent is true. Passing null with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.outbound_flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required view fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static OutboundFlightFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump past the return to one shared error path. id
    // always holds the last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.outbound_flight_fragment_actv_operated_by_partner;
      // findChildViewById searches beneath rootView and yields null when no view has the id; a
      // view of another type surfaces as ClassCastException on assignment.
      AppCompatTextView outboundFlightFragmentActvOperatedByPartner = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentActvOperatedByPartner == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_cl_background;
      ConstraintLayout outboundFlightFragmentClBackground = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentClBackground == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_fl_toolbar;
      FrameLayout outboundFlightFragmentFlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentFlToolbar == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_iv;
      ImageView outboundFlightFragmentIv = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentIv == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_ll;
      LinearLayout outboundFlightFragmentLl = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentLl == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_ll_nearby_airports;
      LinearLayout outboundFlightFragmentLlNearbyAirports = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentLlNearbyAirports == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_progress_include;
      // The include is found as a plain view first, then handed to ProgressIndicatorBinding.bind
      // so the field exposes that layout's own views.
      View outboundFlightFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentProgressInclude == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_outboundFlightFragmentProgressInclude = ProgressIndicatorBinding.bind(outboundFlightFragmentProgressInclude);

      id = R.id.outbound_flight_fragment_rv_all_airports;
      RecyclerView outboundFlightFragmentRvAllAirports = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentRvAllAirports == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_rv_nearby_airports;
      RecyclerView outboundFlightFragmentRvNearbyAirports = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentRvNearbyAirports == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_sv;
      SearchView outboundFlightFragmentSv = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentSv == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_toolbar;
      MaterialToolbar outboundFlightFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_tv_all_airports;
      TextView outboundFlightFragmentTvAllAirports = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentTvAllAirports == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_tv_nearby_airports;
      TextView outboundFlightFragmentTvNearbyAirports = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentTvNearbyAirports == null) {
        break missingId;
      }

      id = R.id.outbound_flight_fragment_tv_title;
      TextView outboundFlightFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentTvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all fourteen children and the include
      // were found.
      id = R.id.outbound_flight_fragment_view;
      View outboundFlightFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (outboundFlightFragmentView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new OutboundFlightFragmentBinding((ConstraintLayout) rootView,
          outboundFlightFragmentActvOperatedByPartner, outboundFlightFragmentClBackground,
          outboundFlightFragmentFlToolbar, outboundFlightFragmentIv, outboundFlightFragmentLl,
          outboundFlightFragmentLlNearbyAirports, binding_outboundFlightFragmentProgressInclude,
          outboundFlightFragmentRvAllAirports, outboundFlightFragmentRvNearbyAirports,
          outboundFlightFragmentSv, outboundFlightFragmentToolbar, outboundFlightFragmentTvAllAirports,
          outboundFlightFragmentTvNearbyAirports, outboundFlightFragmentTvTitle,
          outboundFlightFragmentView);
    }
    // For example, if the search view is absent, id still equals R.id.outbound_flight_fragment_sv.
    // getResourceName then returns its full name in package:type/entry form, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException for any missing child, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
