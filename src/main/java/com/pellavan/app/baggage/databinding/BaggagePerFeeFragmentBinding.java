/*
 * Binds the baggage-per-fee layout by looking up each required child once by id and wrapping each
 * included layout in that layout's own binding. Both inflate overloads end in bind, which checks
 * the children in a fixed order and throws NullPointerException naming the first absent id, so a
 * returned binding has every field set. The sections list is kept as the raw RecyclerView; the
 * other eight children are exposed as bindings.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.baggage.R;
import com.pellavan.app.resources.databinding.BookingToolbarBinding;
import com.pellavan.app.resources.databinding.DotersPointsBinding;
import com.pellavan.app.resources.databinding.FooterBookingVariantBinding;
import com.pellavan.app.resources.databinding.FooterMmbBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.MmbToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * View binding for baggage_per_fee_fragment: the three toolbars (booking, my trips, plain) and the
 * two footers (booking, my trips), of which the screen shows one each, the Doters points, the
 * co-brand label and the baggage sections.
 */
public final class BaggagePerFeeFragmentBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final MmbToolbarBinding baggageItineraryMmbToolbar;
  @NonNull public final BookingToolbarBinding baggageItineraryToolbar;
  @NonNull public final MaterialToolbarBinding baggageMaterialToolbar;
  @NonNull public final FooterBookingVariantBinding baggagePerFeeFragmentFooter;
  @NonNull public final HsbcCobrandLabelBinding baggagePerFeeFragmentHsbcCobrand;
  @NonNull public final DotersPointsBinding baggagePerFeeFragmentIDoters;
  @NonNull public final FooterMmbBinding baggagePerFeeFragmentMmbFooter;
  @NonNull public final RecyclerView baggagePerFeeFragmentSectionsRv;
  @NonNull public final ProgressIndicatorBinding includeProgressBaggagePerFee;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private BaggagePerFeeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MmbToolbarBinding baggageItineraryMmbToolbar,
      @NonNull BookingToolbarBinding baggageItineraryToolbar, @NonNull MaterialToolbarBinding baggageMaterialToolbar,
      @NonNull FooterBookingVariantBinding baggagePerFeeFragmentFooter, @NonNull HsbcCobrandLabelBinding baggagePerFeeFragmentHsbcCobrand,
      @NonNull DotersPointsBinding baggagePerFeeFragmentIDoters, @NonNull FooterMmbBinding baggagePerFeeFragmentMmbFooter,
      @NonNull RecyclerView baggagePerFeeFragmentSectionsRv, @NonNull ProgressIndicatorBinding includeProgressBaggagePerFee) {
    this.rootView = rootView;
    this.baggageItineraryMmbToolbar = baggageItineraryMmbToolbar;
    this.baggageItineraryToolbar = baggageItineraryToolbar;
    this.baggageMaterialToolbar = baggageMaterialToolbar;
    this.baggagePerFeeFragmentFooter = baggagePerFeeFragmentFooter;
    this.baggagePerFeeFragmentHsbcCobrand = baggagePerFeeFragmentHsbcCobrand;
    this.baggagePerFeeFragmentIDoters = baggagePerFeeFragmentIDoters;
    this.baggagePerFeeFragmentMmbFooter = baggagePerFeeFragmentMmbFooter;
    this.baggagePerFeeFragmentSectionsRv = baggagePerFeeFragmentSectionsRv;
    this.includeProgressBaggagePerFee = includeProgressBaggagePerFee;
  }

  /**
   * Returns the root stored when the binding was built.
   */
  @Override @NonNull
  public ConstraintLayout getRoot() { return rootView; }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull public static BaggagePerFeeFragmentBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static BaggagePerFeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so that the layout root, not the parent, is returned and
    // bound; attaching is then done by hand, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.baggage_per_fee_fragment, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static BaggagePerFeeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the throw below.
    missingId: {
      // The lookups run in field order, so when several children are absent the first one in this
      // order is the id reported.
      id = R.id.baggage_itinerary_mmb_toolbar;
      View mmbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mmbToolbar == null) break missingId;
      id = R.id.baggage_itinerary_toolbar;
      View bookingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbar == null) break missingId;
      id = R.id.baggage_material_toolbar;
      View materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) break missingId;
      id = R.id.baggage_per_fee_fragment_footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) break missingId;
      id = R.id.baggage_per_fee_fragment_hsbc_cobrand;
      View hsbc = ViewBindings.findChildViewById(rootView, id);
      if (hsbc == null) break missingId;
      id = R.id.baggage_per_fee_fragment_i_doters;
      View doters = ViewBindings.findChildViewById(rootView, id);
      if (doters == null) break missingId;
      id = R.id.baggage_per_fee_fragment_mmb_footer;
      View mmbFooter = ViewBindings.findChildViewById(rootView, id);
      if (mmbFooter == null) break missingId;
      id = R.id.baggage_per_fee_fragment_sectionsRv;
      // findChildViewById is generic, so this result is typed as RecyclerView without a cast.
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) break missingId;
      id = R.id.include_progress_baggage_per_fee;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      // Each included root found above is handed to its own binding's bind; the sections list is
      // passed as it is.
      return new BaggagePerFeeFragmentBinding((ConstraintLayout) rootView, MmbToolbarBinding.bind(mmbToolbar),
          BookingToolbarBinding.bind(bookingToolbar), MaterialToolbarBinding.bind(materialToolbar),
          FooterBookingVariantBinding.bind(footer), HsbcCobrandLabelBinding.bind(hsbc), DotersPointsBinding.bind(doters),
          FooterMmbBinding.bind(mmbFooter), sections, ProgressIndicatorBinding.bind(progress));
    }
    // getResourceName gives the full name, for example package:id/baggage_material_toolbar, so the
    // message shows which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
