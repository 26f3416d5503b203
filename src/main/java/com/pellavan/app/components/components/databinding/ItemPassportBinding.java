/*
 * Holds direct references to the views of the item_passport layout so an adapter can set them
 * without repeated lookups. inflate creates the layout and passes its root to bind, which looks up
 * each required child by id and throws if any is absent. The root is a MaterialCardView, whose
 * stroke the carousel adapter uses to mark the selected document.
 */
package com.pellavan.app.components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.components.components.R;

/** View binding for item_passport: a saved travel document of the autocomplete carousel. */
public final class ItemPassportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemPassportIvClose;

  @NonNull
  public final ImageView itemPassportIvDocument;

  @NonNull
  public final LinearLayout itemPassportLlClose;

  @NonNull
  public final TextView itemPassportTvCountry;

  @NonNull
  public final TextView itemPassportTvPassenger;

  @NonNull
  public final TextView itemPassportTvTravelNumber;

  private ItemPassportBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemPassportIvClose,
      @NonNull ImageView itemPassportIvDocument, @NonNull LinearLayout itemPassportLlClose,
      @NonNull TextView itemPassportTvCountry, @NonNull TextView itemPassportTvPassenger,
      @NonNull TextView itemPassportTvTravelNumber) {
    this.rootView = rootView;
    this.itemPassportIvClose = itemPassportIvClose;
    this.itemPassportIvDocument = itemPassportIvDocument;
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
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent, then adds it
    // only when asked; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportBinding bind(@NonNull View rootView) {
    // The ids follow the constructor's view parameters in order, and views[0] to views[5] are cast
    // by position below, so this array and the constructor call must be reordered together.
    int[] ids = {R.id.item_passport_iv_close, R.id.item_passport_iv_document, R.id.item_passport_ll_close,
        R.id.item_passport_tv_country, R.id.item_passport_tv_passenger, R.id.item_passport_tv_travel_number};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // A missing id throws with that id's resource name, so a layout that drops or renames one of
      // these views fails when bound instead of later on first use.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root itself is cast to MaterialCardView, so bind accepts only a view whose root is a
    // card and throws ClassCastException for any other root.
    return new ItemPassportBinding((MaterialCardView) rootView, (ImageView) views[0], (ImageView) views[1],
        (LinearLayout) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
  }
}
