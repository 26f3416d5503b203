/*
 * Wraps the passport item card layout: inflate builds the view tree, and bind looks up six child
 * views by id into final fields, with the MaterialCardView root returned by getRoot. inflate never
 * lets the inflater attach the view; it adds the root to the parent itself when asked, then hands
 * it to bind. bind checks the ids in a fixed order and throws on the first one it cannot find.
 */
package com.pellavan.app.resources.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class ItemPassportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemPassportIvClose;

  @NonNull
  public final ImageView itemPassportIvPassport;

  @NonNull
  public final LinearLayout itemPassportLlClose;

  @NonNull
  public final TextView itemPassportTvCountry;

  @NonNull
  public final TextView itemPassportTvPassenger;

  @NonNull
  public final TextView itemPassportTvTravelNumber;

  private ItemPassportBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemPassportIvClose, @NonNull ImageView itemPassportIvPassport,
      @NonNull LinearLayout itemPassportLlClose, @NonNull TextView itemPassportTvCountry,
      @NonNull TextView itemPassportTvPassenger, @NonNull TextView itemPassportTvTravelNumber) {
    this.rootView = rootView;
    this.itemPassportIvClose = itemPassportIvClose;
    this.itemPassportIvPassport = itemPassportIvPassport;
    this.itemPassportLlClose = itemPassportLlClose;
    this.itemPassportTvCountry = itemPassportTvCountry;
    this.itemPassportTvPassenger = itemPassportTvPassenger;
    this.itemPassportTvTravelNumber = itemPassportTvTravelNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root pointing at the inflated card, which bind
    // needs. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.item_passport_iv_close;
      ImageView itemPassportIvClose = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportIvClose == null) {
        break missingId;
      }

      id = R.id.item_passport_iv_passport;
      ImageView itemPassportIvPassport = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportIvPassport == null) {
        break missingId;
      }

      id = R.id.item_passport_ll_close;
      LinearLayout itemPassportLlClose = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportLlClose == null) {
        break missingId;
      }

      id = R.id.item_passport_tv_country;
      TextView itemPassportTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportTvCountry == null) {
        break missingId;
      }

      id = R.id.item_passport_tv_passenger;
      TextView itemPassportTvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportTvPassenger == null) {
        break missingId;
      }

      id = R.id.item_passport_tv_travel_number;
      TextView itemPassportTvTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPassportTvTravelNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemPassportBinding((MaterialCardView) rootView, itemPassportIvClose,
          itemPassportIvPassport, itemPassportLlClose, itemPassportTvCountry,
          itemPassportTvPassenger, itemPassportTvTravelNumber);
    }
    // getResourceName turns the integer id into its package:type/name form for the message; for
    // example, a card without the country text stops at item_passport_tv_country and reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
