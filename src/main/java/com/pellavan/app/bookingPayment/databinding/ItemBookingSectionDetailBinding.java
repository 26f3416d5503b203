/*
 * Holds typed references to the views of the item_booking_section_detail layout, whose root is a
 * MaterialCardView, so callers can fill in a section title, description and baggage labels without
 * repeated lookups. Both inflate overloads end in bind, which finds each of the eleven child views
 * by id in a fixed order and only then calls the private constructor. A binding is therefore never
 * built with a missing view: a layout lacking any of these ids makes bind throw instead of
 * returning a partial object. Every field is final and set once in the constructor.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;

public final class ItemBookingSectionDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout itemBookingSectionDetailClBaggage;

  @NonNull
  public final Guideline itemBookingSectionDetailGuideline;

  @NonNull
  public final Guideline itemBookingSectionDetailGuideline2;

  @NonNull
  public final ImageView itemBookingSectionDetailIvArrowCorner;

  @NonNull
  public final View itemBookingSectionDetailSeparator;

  @NonNull
  public final TextView itemBookingSectionDetailTvDescription;

  @NonNull
  public final TextView itemBookingSectionDetailTvTitle;

  @NonNull
  public final ImageView tripDetailsFareIvHandLuggage;

  @NonNull
  public final TextView tripDetailsFareTvBaggage10Kg;

  @NonNull
  public final TextView tripDetailsFareTvBaggage15Kg;

  @NonNull
  public final TextView tripDetailsFareTvBaggage25Kg;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemBookingSectionDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout itemBookingSectionDetailClBaggage,
      @NonNull Guideline itemBookingSectionDetailGuideline,
      @NonNull Guideline itemBookingSectionDetailGuideline2,
      @NonNull ImageView itemBookingSectionDetailIvArrowCorner,
      @NonNull View itemBookingSectionDetailSeparator,
      @NonNull TextView itemBookingSectionDetailTvDescription,
      @NonNull TextView itemBookingSectionDetailTvTitle, @NonNull ImageView tripDetailsFareIvHandLuggage,
      @NonNull TextView tripDetailsFareTvBaggage10Kg, @NonNull TextView tripDetailsFareTvBaggage15Kg,
      @NonNull TextView tripDetailsFareTvBaggage25Kg) {
    this.rootView = rootView;
    this.itemBookingSectionDetailClBaggage = itemBookingSectionDetailClBaggage;
    this.itemBookingSectionDetailGuideline = itemBookingSectionDetailGuideline;
    this.itemBookingSectionDetailGuideline2 = itemBookingSectionDetailGuideline2;
    this.itemBookingSectionDetailIvArrowCorner = itemBookingSectionDetailIvArrowCorner;
    this.itemBookingSectionDetailSeparator = itemBookingSectionDetailSeparator;
    this.itemBookingSectionDetailTvDescription = itemBookingSectionDetailTvDescription;
    this.itemBookingSectionDetailTvTitle = itemBookingSectionDetailTvTitle;
    this.tripDetailsFareIvHandLuggage = tripDetailsFareIvHandLuggage;
    this.tripDetailsFareTvBaggage10Kg = tripDetailsFareTvBaggage10Kg;
    this.tripDetailsFareTvBaggage15Kg = tripDetailsFareTvBaggage15Kg;
    this.tripDetailsFareTvBaggage25Kg = tripDetailsFareTvBaggage25Kg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type is narrowed from View to MaterialCardView, so callers can use card methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemBookingSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root attributes are not resolved against any container and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind receives the
    // layout's own root; LayoutInflater returns the parent instead when it attaches itself.
    View root = inflater.inflate(R.layout.item_booking_section_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return and reaches the error path after the block.
    missingId: {
      id = R.id.item_booking_section_detail_cl_baggage;
      // findChildViewById searches under rootView and returns null when no view has this id.
      ConstraintLayout itemBookingSectionDetailClBaggage = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailClBaggage == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_guideline;
      Guideline itemBookingSectionDetailGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailGuideline == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_guideline2;
      Guideline itemBookingSectionDetailGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailGuideline2 == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_iv_arrow_corner;
      ImageView itemBookingSectionDetailIvArrowCorner = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailIvArrowCorner == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_separator;
      View itemBookingSectionDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailSeparator == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_tv_description;
      TextView itemBookingSectionDetailTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailTvDescription == null) {
        break missingId;
      }

      id = R.id.item_booking_section_detail_tv_title;
      TextView itemBookingSectionDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingSectionDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_iv_hand_luggage;
      ImageView tripDetailsFareIvHandLuggage = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareIvHandLuggage == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_10_kg;
      TextView tripDetailsFareTvBaggage10Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage10Kg == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_15_kg;
      TextView tripDetailsFareTvBaggage15Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage15Kg == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_25_kg;
      TextView tripDetailsFareTvBaggage25Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage25Kg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView; any other root type
      // throws ClassCastException even after all children are found.
      return new ItemBookingSectionDetailBinding((MaterialCardView) rootView,
          itemBookingSectionDetailClBaggage, itemBookingSectionDetailGuideline,
          itemBookingSectionDetailGuideline2, itemBookingSectionDetailIvArrowCorner,
          itemBookingSectionDetailSeparator, itemBookingSectionDetailTvDescription,
          itemBookingSectionDetailTvTitle, tripDetailsFareIvHandLuggage,
          tripDetailsFareTvBaggage10Kg, tripDetailsFareTvBaggage15Kg,
          tripDetailsFareTvBaggage25Kg);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the 25 kg label is absent, the ten earlier lookups succeed and the message
    // ends with the name of trip_details_fare_tv_baggage_25_kg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
