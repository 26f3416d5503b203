/*
 * Binds the fragment_trip_details layout, which has a ConstraintLayout root, to typed references.
 * These cover an app bar with a collapsing toolbar and main toolbar, a swipe-refresh layout, a
 * shimmer layout, a payment button with its LinearLayout, a text view, and two included layouts
 * exposed as their own bindings. inflate builds the tree and passes the root to bind, which walks
 * eleven ids in field order. Plain views are cast on lookup. For the body and header includes, the
 * found root is handed at once to TripDetailsBodyBinding.bind or HeaderTripDetailsBinding.bind.
 * The first id not found is reported through a NullPointerException.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.tripDetails.R;

public final class FragmentTripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentTripDetails;

  @NonNull
  public final AppBarLayout fragmentTripDetailsAppBar;

  @NonNull
  public final MaterialButton fragmentTripDetailsBtnCompletePayment;

  @NonNull
  public final CollapsingToolbarLayout fragmentTripDetailsCollapsingToolbar;

  /**
   * Nested binding for the body include; its own views are reached through this object.
   */
  @NonNull
  public final TripDetailsBodyBinding fragmentTripDetailsIBody;

  @NonNull
  public final LinearLayout fragmentTripDetailsLlBtn;

  @NonNull
  public final MaterialToolbar fragmentTripDetailsMainToolbar;

  @NonNull
  public final SwipeRefreshLayout fragmentTripDetailsSrl;

  @NonNull
  public final TextView fragmentTripDetailsTvFolioCenter;

  /**
   * Nested binding for the header include. bind builds it after the folio text view and before the
   * shimmer lookup.
   */
  @NonNull
  public final HeaderTripDetailsBinding tripDetailHeader;

  @NonNull
  public final ShimmerFrameLayout tripDetailsShimmer;

  /**
   * Private; bind is the sole caller, after every lookup and both nested binds have succeeded.
   */
  private FragmentTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentTripDetails, @NonNull AppBarLayout fragmentTripDetailsAppBar,
      @NonNull MaterialButton fragmentTripDetailsBtnCompletePayment,
      @NonNull CollapsingToolbarLayout fragmentTripDetailsCollapsingToolbar,
      @NonNull TripDetailsBodyBinding fragmentTripDetailsIBody,
      @NonNull LinearLayout fragmentTripDetailsLlBtn,
      @NonNull MaterialToolbar fragmentTripDetailsMainToolbar,
      @NonNull SwipeRefreshLayout fragmentTripDetailsSrl,
      @NonNull TextView fragmentTripDetailsTvFolioCenter,
      @NonNull HeaderTripDetailsBinding tripDetailHeader,
      @NonNull ShimmerFrameLayout tripDetailsShimmer) {
    this.rootView = rootView;
    this.contentTripDetails = contentTripDetails;
    this.fragmentTripDetailsAppBar = fragmentTripDetailsAppBar;
    this.fragmentTripDetailsBtnCompletePayment = fragmentTripDetailsBtnCompletePayment;
    this.fragmentTripDetailsCollapsingToolbar = fragmentTripDetailsCollapsingToolbar;
    this.fragmentTripDetailsIBody = fragmentTripDetailsIBody;
    this.fragmentTripDetailsLlBtn = fragmentTripDetailsLlBtn;
    this.fragmentTripDetailsMainToolbar = fragmentTripDetailsMainToolbar;
    this.fragmentTripDetailsSrl = fragmentTripDetailsSrl;
    this.fragmentTripDetailsTvFolioCenter = fragmentTripDetailsTvFolioCenter;
    this.tripDetailHeader = tripDetailHeader;
    this.tripDetailsShimmer = tripDetailsShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false. The flag below decides whether the root is added, and a true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With both content_trip_details and
      // fragment_trip_details_srl missing, the exception names content_trip_details.
      id = R.id.content_trip_details;
      ConstraintLayout contentTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentTripDetails == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_app_bar;
      AppBarLayout fragmentTripDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_btn_complete_payment;
      MaterialButton fragmentTripDetailsBtnCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsBtnCompletePayment == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_collapsing_toolbar;
      CollapsingToolbarLayout fragmentTripDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_i_body;
      // Found as a plain View, since the include's root type is defined by the included layout,
      // then null-checked before the nested bind.
      View fragmentTripDetailsIBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsIBody == null) {
        break missingId;
      }
      // The body's nested bind runs here, so its lookups happen before
      // fragment_trip_details_ll_btn and the later ids are searched.
      TripDetailsBodyBinding binding_fragmentTripDetailsIBody = TripDetailsBodyBinding.bind(fragmentTripDetailsIBody);

      id = R.id.fragment_trip_details_ll_btn;
      LinearLayout fragmentTripDetailsLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsLlBtn == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_main_toolbar;
      MaterialToolbar fragmentTripDetailsMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsMainToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_srl;
      SwipeRefreshLayout fragmentTripDetailsSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsSrl == null) {
        break missingId;
      }

      id = R.id.fragment_trip_details_tv_folio_center;
      TextView fragmentTripDetailsTvFolioCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsTvFolioCenter == null) {
        break missingId;
      }

      id = R.id.trip_detail_header;
      // Same include pattern as the body: a View lookup, a null check, then
      // HeaderTripDetailsBinding.bind.
      View tripDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailHeader == null) {
        break missingId;
      }
      HeaderTripDetailsBinding binding_tripDetailHeader = HeaderTripDetailsBinding.bind(tripDetailHeader);

      id = R.id.trip_details_shimmer;
      ShimmerFrameLayout tripDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsShimmer == null) {
        break missingId;
      }

      // Reached when all eleven lookups succeed. The root cast to ConstraintLayout is the last
      // step and throws ClassCastException for any other root type.
      return new FragmentTripDetailsBinding((ConstraintLayout) rootView, contentTripDetails,
          fragmentTripDetailsAppBar, fragmentTripDetailsBtnCompletePayment,
          fragmentTripDetailsCollapsingToolbar, binding_fragmentTripDetailsIBody,
          fragmentTripDetailsLlBtn, fragmentTripDetailsMainToolbar, fragmentTripDetailsSrl,
          fragmentTripDetailsTvFolioCenter, binding_tripDetailHeader, tripDetailsShimmer);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, using
    // the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
