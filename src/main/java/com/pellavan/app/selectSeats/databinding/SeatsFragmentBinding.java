/*
 * Holds typed references to the views of the seats_fragment layout so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id, wraps the two included layouts in their own binding
 * classes, and passes everything to the private constructor. The first child it cannot find ends
 * bind with a NullPointerException that names the id. The returned object keeps only final
 * references, so it always points at the tree it was bound to, even if views are later replaced.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.selectSeats.R;

@SuppressWarnings("NullableProblems")
public final class SeatsFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton seatsFragmentBackBtn;

  @NonNull
  public final ConstraintLayout seatsFragmentClBottom;

  @NonNull
  public final ConstraintLayout seatsFragmentClTop;

  @NonNull
  public final View seatsFragmentDivider;

  /**
   * Stored as the included alert layout's binding rather than as a View, so the alert's inner
   * views are reached through this object.
   */
  @NonNull
  public final GenericAlertWithTitleBinding seatsFragmentIOperatedByPartnerAlert;

  /**
   * Same pattern for the seat map: bind passes the found view to SeatMapBinding.bind and keeps the
   * resulting binding here.
   */
  @NonNull
  public final SeatMapBinding seatsFragmentISeatMap;

  @NonNull
  public final ImageView seatsFragmentIvClose;

  @NonNull
  public final LinearLayout seatsFragmentLlOperatedByPartnerAlert;

  @NonNull
  public final MaterialButton seatsFragmentNextBtn;

  @NonNull
  public final RecyclerView seatsFragmentRvPassengers;

  @NonNull
  public final RecyclerView seatsFragmentRvSeatLevel;

  @NonNull
  public final TextView seatsFragmentTvCurrency;

  @NonNull
  public final TextView seatsFragmentTvCurrencySymbol;

  @NonNull
  public final TextView seatsFragmentTvFlight;

  @NonNull
  public final TextView seatsFragmentTvJourney;

  @NonNull
  public final TextView seatsFragmentTvLabelTotalSeats;

  @NonNull
  public final TextView seatsFragmentTvTotal;

  private SeatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton seatsFragmentBackBtn, @NonNull ConstraintLayout seatsFragmentClBottom,
      @NonNull ConstraintLayout seatsFragmentClTop, @NonNull View seatsFragmentDivider,
      @NonNull GenericAlertWithTitleBinding seatsFragmentIOperatedByPartnerAlert,
      @NonNull SeatMapBinding seatsFragmentISeatMap, @NonNull ImageView seatsFragmentIvClose,
      @NonNull LinearLayout seatsFragmentLlOperatedByPartnerAlert,
      @NonNull MaterialButton seatsFragmentNextBtn, @NonNull RecyclerView seatsFragmentRvPassengers,
      @NonNull RecyclerView seatsFragmentRvSeatLevel, @NonNull TextView seatsFragmentTvCurrency,
      @NonNull TextView seatsFragmentTvCurrencySymbol, @NonNull TextView seatsFragmentTvFlight,
      @NonNull TextView seatsFragmentTvJourney, @NonNull TextView seatsFragmentTvLabelTotalSeats,
      @NonNull TextView seatsFragmentTvTotal) {
    this.rootView = rootView;
    this.seatsFragmentBackBtn = seatsFragmentBackBtn;
    this.seatsFragmentClBottom = seatsFragmentClBottom;
    this.seatsFragmentClTop = seatsFragmentClTop;
    this.seatsFragmentDivider = seatsFragmentDivider;
    this.seatsFragmentIOperatedByPartnerAlert = seatsFragmentIOperatedByPartnerAlert;
    this.seatsFragmentISeatMap = seatsFragmentISeatMap;
    this.seatsFragmentIvClose = seatsFragmentIvClose;
    this.seatsFragmentLlOperatedByPartnerAlert = seatsFragmentLlOperatedByPartnerAlert;
    this.seatsFragmentNextBtn = seatsFragmentNextBtn;
    this.seatsFragmentRvPassengers = seatsFragmentRvPassengers;
    this.seatsFragmentRvSeatLevel = seatsFragmentRvSeatLevel;
    this.seatsFragmentTvCurrency = seatsFragmentTvCurrency;
    this.seatsFragmentTvCurrencySymbol = seatsFragmentTvCurrencySymbol;
    this.seatsFragmentTvFlight = seatsFragmentTvFlight;
    this.seatsFragmentTvJourney = seatsFragmentTvJourney;
    this.seatsFragmentTvLabelTotalSeats = seatsFragmentTvLabelTotalSeats;
    this.seatsFragmentTvTotal = seatsFragmentTvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which contains every view the public fields point into.
    return rootView;
  }

  @NonNull
  public static SeatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so LayoutInflater can
    // create matching layout params, and attaching is done by hand below so that bind still
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.seats_fragment, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, the code after the labeled block knows
    // which id to report.
    int id;
    // Every break out of this labeled block skips the constructor call and lands on the exception
    // at the end; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.seats_fragment_backBtn;
      // findChildViewById searches the children of rootView, and its result is assigned to the
      // declared type, so a view of another class would throw ClassCastException here. Lookups run
      // in this fixed order, so if several ids are missing, only the first one in this order is
      // reported.
      MaterialButton seatsFragmentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentBackBtn == null) {
        break missingId;
      }

      id = R.id.seats_fragment_cl_bottom;
      ConstraintLayout seatsFragmentClBottom = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentClBottom == null) {
        break missingId;
      }

      id = R.id.seats_fragment_cl_top;
      ConstraintLayout seatsFragmentClTop = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentClTop == null) {
        break missingId;
      }

      id = R.id.seats_fragment_divider;
      View seatsFragmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentDivider == null) {
        break missingId;
      }

      id = R.id.seats_fragment_i_operated_by_partner_alert;
      View seatsFragmentIOperatedByPartnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentIOperatedByPartnerAlert == null) {
        break missingId;
      }
      // The found view becomes the root handed to GenericAlertWithTitleBinding.bind; the field
      // later keeps that binding, not the raw view.
      GenericAlertWithTitleBinding binding_seatsFragmentIOperatedByPartnerAlert = GenericAlertWithTitleBinding.bind(seatsFragmentIOperatedByPartnerAlert);

      id = R.id.seats_fragment_i_seat_map;
      View seatsFragmentISeatMap = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentISeatMap == null) {
        break missingId;
      }
      SeatMapBinding binding_seatsFragmentISeatMap = SeatMapBinding.bind(seatsFragmentISeatMap);

      id = R.id.seats_fragment_iv_close;
      ImageView seatsFragmentIvClose = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentIvClose == null) {
        break missingId;
      }

      id = R.id.seats_fragment_ll_operated_by_partner_alert;
      LinearLayout seatsFragmentLlOperatedByPartnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentLlOperatedByPartnerAlert == null) {
        break missingId;
      }

      id = R.id.seats_fragment_nextBtn;
      MaterialButton seatsFragmentNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentNextBtn == null) {
        break missingId;
      }

      id = R.id.seats_fragment_rv_passengers;
      RecyclerView seatsFragmentRvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentRvPassengers == null) {
        break missingId;
      }

      id = R.id.seats_fragment_rv_seat_level;
      RecyclerView seatsFragmentRvSeatLevel = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentRvSeatLevel == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_currency;
      TextView seatsFragmentTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvCurrency == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_currency_symbol;
      TextView seatsFragmentTvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_flight;
      TextView seatsFragmentTvFlight = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvFlight == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_journey;
      TextView seatsFragmentTvJourney = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvJourney == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_label_total_seats;
      TextView seatsFragmentTvLabelTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvLabelTotalSeats == null) {
        break missingId;
      }

      id = R.id.seats_fragment_tv_total;
      TextView seatsFragmentTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (seatsFragmentTvTotal == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found; the cast requires the view passed to
      // bind to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new SeatsFragmentBinding((ConstraintLayout) rootView, seatsFragmentBackBtn,
          seatsFragmentClBottom, seatsFragmentClTop, seatsFragmentDivider,
          binding_seatsFragmentIOperatedByPartnerAlert, binding_seatsFragmentISeatMap,
          seatsFragmentIvClose, seatsFragmentLlOperatedByPartnerAlert, seatsFragmentNextBtn,
          seatsFragmentRvPassengers, seatsFragmentRvSeatLevel, seatsFragmentTvCurrency,
          seatsFragmentTvCurrencySymbol, seatsFragmentTvFlight, seatsFragmentTvJourney,
          seatsFragmentTvLabelTotalSeats, seatsFragmentTvTotal);
    }
    // getResourceName turns the last id tried into its full resource name, so a missing divider
    // gives a message ending in id/seats_fragment_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
