/*
 * Binds the item_passenger_boarding_pass layout, whose top view is a MaterialCardView, to typed
 * fields for two images and a name text. inflate builds the layout without attaching it, adds it
 * to the parent only on request, and passes the card to bind. bind searches three ids in order.
 * The first one not found ends the search and its resource name goes into a NullPointerException,
 * so a partial binding is never returned.
 */
package com.pellavan.app.checkIn.databinding;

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
import com.pellavan.app.checkIn.R;

public final class ItemPassengerBoardingPassBinding implements ViewBinding {
  /**
   * The root card is private and is exposed through getRoot as a MaterialCardView, so callers can
   * use card methods on it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemPassengerBoardingPassIvSmileFly;

  @NonNull
  public final ImageView itemPassengersBoardingPassIv;

  @NonNull
  public final TextView itemPassengersBoardingPassTvName;

  private ItemPassengerBoardingPassBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemPassengerBoardingPassIvSmileFly,
      @NonNull ImageView itemPassengersBoardingPassIv,
      @NonNull TextView itemPassengersBoardingPassTvName) {
    this.rootView = rootView;
    this.itemPassengerBoardingPassIvSmileFly = itemPassengerBoardingPassIvSmileFly;
    this.itemPassengersBoardingPassIv = itemPassengersBoardingPassIv;
    this.itemPassengersBoardingPassTvName = itemPassengersBoardingPassTvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below rather than by the inflater, so root stays the
    // card itself, not the parent.
    View root = inflater.inflate(R.layout.item_passenger_boarding_pass, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerBoardingPassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If the first image is missing, neither later lookup runs and the message names
    // item_passenger_boarding_pass_iv_smile_fly; id always tracks the lookup in progress.
    missingId: {
      id = R.id.item_passenger_boarding_pass_iv_smile_fly;
      ImageView itemPassengerBoardingPassIvSmileFly = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerBoardingPassIvSmileFly == null) {
        break missingId;
      }

      id = R.id.item_passengers_boarding_pass_iv;
      ImageView itemPassengersBoardingPassIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersBoardingPassIv == null) {
        break missingId;
      }

      id = R.id.item_passengers_boarding_pass_tv_name;
      TextView itemPassengersBoardingPassTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersBoardingPassTvName == null) {
        break missingId;
      }

      // The root cast is unchecked; a layout with a different top view type throws
      // ClassCastException here, after all three children were found.
      return new ItemPassengerBoardingPassBinding((MaterialCardView) rootView,
          itemPassengerBoardingPassIvSmileFly, itemPassengersBoardingPassIv,
          itemPassengersBoardingPassTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
