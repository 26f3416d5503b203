/*
 * Holds typed references to the passenger-details card layout and its fourteen child views: three
 * ImageViews and eleven TextViews. Both inflate overloads inflate the layout and pass the new root
 * to bind. A caller can also call bind directly on a view inflated elsewhere. bind looks up each
 * child by id in a fixed order and hands them all to the private constructor. Because bind either
 * returns a complete binding or throws, no view field of a returned instance is ever null, and
 * none can change after construction.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.tripDetails.R;

public final class ItemPassengerDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the passed view, so it is the same object the
   * caller inflated or supplied.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is final and set once by the constructor. Callers can change a view's
   * text, image or visibility, but cannot replace the reference.
   */
  @NonNull
  public final ImageView itemPassengerDetailsIvPersonDisability;

  @NonNull
  public final ImageView itemPassengerDetailsIvSmileFly;

  @NonNull
  public final ImageView itemPassengerDetailsIvVivaFan;

  @NonNull
  public final TextView itemPassengerDetailsTvBirthdate;

  @NonNull
  public final TextView itemPassengerDetailsTvGender;

  @NonNull
  public final TextView itemPassengerDetailsTvLabelBirthdate;

  @NonNull
  public final TextView itemPassengerDetailsTvLabelGender;

  @NonNull
  public final TextView itemPassengerDetailsTvLabelNationality;

  @NonNull
  public final TextView itemPassengerDetailsTvLabelPassportNumber;

  @NonNull
  public final TextView itemPassengerDetailsTvLabelSpecialServices;

  @NonNull
  public final TextView itemPassengerDetailsTvName;

  @NonNull
  public final TextView itemPassengerDetailsTvNationality;

  @NonNull
  public final TextView itemPassengerDetailsTvPassportNumber;

  @NonNull
  public final TextView itemPassengerDetailsTvSpecialServices;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. The constructor stores the references as given, without further checks.
   */
  private ItemPassengerDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemPassengerDetailsIvPersonDisability,
      @NonNull ImageView itemPassengerDetailsIvSmileFly,
      @NonNull ImageView itemPassengerDetailsIvVivaFan,
      @NonNull TextView itemPassengerDetailsTvBirthdate,
      @NonNull TextView itemPassengerDetailsTvGender,
      @NonNull TextView itemPassengerDetailsTvLabelBirthdate,
      @NonNull TextView itemPassengerDetailsTvLabelGender,
      @NonNull TextView itemPassengerDetailsTvLabelNationality,
      @NonNull TextView itemPassengerDetailsTvLabelPassportNumber,
      @NonNull TextView itemPassengerDetailsTvLabelSpecialServices,
      @NonNull TextView itemPassengerDetailsTvName,
      @NonNull TextView itemPassengerDetailsTvNationality,
      @NonNull TextView itemPassengerDetailsTvPassportNumber,
      @NonNull TextView itemPassengerDetailsTvSpecialServices) {
    this.rootView = rootView;
    this.itemPassengerDetailsIvPersonDisability = itemPassengerDetailsIvPersonDisability;
    this.itemPassengerDetailsIvSmileFly = itemPassengerDetailsIvSmileFly;
    this.itemPassengerDetailsIvVivaFan = itemPassengerDetailsIvVivaFan;
    this.itemPassengerDetailsTvBirthdate = itemPassengerDetailsTvBirthdate;
    this.itemPassengerDetailsTvGender = itemPassengerDetailsTvGender;
    this.itemPassengerDetailsTvLabelBirthdate = itemPassengerDetailsTvLabelBirthdate;
    this.itemPassengerDetailsTvLabelGender = itemPassengerDetailsTvLabelGender;
    this.itemPassengerDetailsTvLabelNationality = itemPassengerDetailsTvLabelNationality;
    this.itemPassengerDetailsTvLabelPassportNumber = itemPassengerDetailsTvLabelPassportNumber;
    this.itemPassengerDetailsTvLabelSpecialServices = itemPassengerDetailsTvLabelSpecialServices;
    this.itemPassengerDetailsTvName = itemPassengerDetailsTvName;
    this.itemPassengerDetailsTvNationality = itemPassengerDetailsTvNationality;
    this.itemPassengerDetailsTvPassportNumber = itemPassengerDetailsTvPassportNumber;
    this.itemPassengerDetailsTvSpecialServices = itemPassengerDetailsTvSpecialServices;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params during inflation, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_passenger_details, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each child by id beneath rootView, in declaration order. The first lookup that
   * returns null ends the search, so only that one id is reported, even if later views are also
   * absent.
   */
  @NonNull
  public static ItemPassengerDetailsBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // For example, if the gender text view is absent, the break leaves id at
      // item_passenger_details_tv_gender and the message names that resource.
      id = R.id.item_passenger_details_iv_person_disability;
      ImageView itemPassengerDetailsIvPersonDisability = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsIvPersonDisability == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_iv_smile_fly;
      ImageView itemPassengerDetailsIvSmileFly = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsIvSmileFly == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_iv_viva_fan;
      ImageView itemPassengerDetailsIvVivaFan = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsIvVivaFan == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_birthdate;
      TextView itemPassengerDetailsTvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvBirthdate == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_gender;
      TextView itemPassengerDetailsTvGender = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvGender == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_label_birthdate;
      TextView itemPassengerDetailsTvLabelBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvLabelBirthdate == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_label_gender;
      TextView itemPassengerDetailsTvLabelGender = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvLabelGender == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_label_nationality;
      TextView itemPassengerDetailsTvLabelNationality = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvLabelNationality == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_label_passport_number;
      TextView itemPassengerDetailsTvLabelPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvLabelPassportNumber == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_label_special_services;
      TextView itemPassengerDetailsTvLabelSpecialServices = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvLabelSpecialServices == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_name;
      TextView itemPassengerDetailsTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvName == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_nationality;
      TextView itemPassengerDetailsTvNationality = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvNationality == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_passport_number;
      TextView itemPassengerDetailsTvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvPassportNumber == null) {
        break missingId;
      }

      id = R.id.item_passenger_details_tv_special_services;
      TextView itemPassengerDetailsTvSpecialServices = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerDetailsTvSpecialServices == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // MaterialCardView therefore throws ClassCastException here, rather than reporting a missing
      // id.
      return new ItemPassengerDetailsBinding((MaterialCardView) rootView,
          itemPassengerDetailsIvPersonDisability, itemPassengerDetailsIvSmileFly,
          itemPassengerDetailsIvVivaFan, itemPassengerDetailsTvBirthdate,
          itemPassengerDetailsTvGender, itemPassengerDetailsTvLabelBirthdate,
          itemPassengerDetailsTvLabelGender, itemPassengerDetailsTvLabelNationality,
          itemPassengerDetailsTvLabelPassportNumber, itemPassengerDetailsTvLabelSpecialServices,
          itemPassengerDetailsTvName, itemPassengerDetailsTvNationality,
          itemPassengerDetailsTvPassportNumber, itemPassengerDetailsTvSpecialServices);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
