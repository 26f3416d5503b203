/*
 * Inflates the upsell_pop_up_fragment layout and holds its root ConstraintLayout plus six typed
 * child views: two buttons, an image, a card and two text views. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds a binding only when all six are
 * found; otherwise it throws, naming the first id it could not find.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.R;

public final class UpsellPopUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button upsellPopUpFragmentBtnAddSeats;

  @NonNull
  public final Button upsellPopUpFragmentBtnContinue;

  @NonNull
  public final ImageView upsellPopUpFragmentIv;

  @NonNull
  public final MaterialCardView upsellPopUpFragmentMcvImage;

  @NonNull
  public final TextView upsellPopUpFragmentTvSubtitle;

  @NonNull
  public final TextView upsellPopUpFragmentTvTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been checked
   * non-null.
   */
  private UpsellPopUpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button upsellPopUpFragmentBtnAddSeats, @NonNull Button upsellPopUpFragmentBtnContinue,
      @NonNull ImageView upsellPopUpFragmentIv, @NonNull MaterialCardView upsellPopUpFragmentMcvImage,
      @NonNull TextView upsellPopUpFragmentTvSubtitle, @NonNull TextView upsellPopUpFragmentTvTitle) {
    this.rootView = rootView;
    this.upsellPopUpFragmentBtnAddSeats = upsellPopUpFragmentBtnAddSeats;
    this.upsellPopUpFragmentBtnContinue = upsellPopUpFragmentBtnContinue;
    this.upsellPopUpFragmentIv = upsellPopUpFragmentIv;
    this.upsellPopUpFragmentMcvImage = upsellPopUpFragmentMcvImage;
    this.upsellPopUpFragmentTvSubtitle = upsellPopUpFragmentTvSubtitle;
    this.upsellPopUpFragmentTvTitle = upsellPopUpFragmentTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With false, the inflater returns the layout's own
    // root, which is what bind needs; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.upsell_pop_up_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellPopUpFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A successful bind leaves only through the return at the end of this block, so reaching the
    // code after the block means a lookup failed.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if only the continue button is absent, id holds the continue button's id.
      id = R.id.upsell_pop_up_fragment_btn_add_seats;
      Button upsellPopUpFragmentBtnAddSeats = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentBtnAddSeats == null) {
        break missingId;
      }

      id = R.id.upsell_pop_up_fragment_btn_continue;
      Button upsellPopUpFragmentBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentBtnContinue == null) {
        break missingId;
      }

      id = R.id.upsell_pop_up_fragment_iv;
      ImageView upsellPopUpFragmentIv = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentIv == null) {
        break missingId;
      }

      id = R.id.upsell_pop_up_fragment_mcv_image;
      MaterialCardView upsellPopUpFragmentMcvImage = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentMcvImage == null) {
        break missingId;
      }

      id = R.id.upsell_pop_up_fragment_tv_subtitle;
      TextView upsellPopUpFragmentTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentTvSubtitle == null) {
        break missingId;
      }

      id = R.id.upsell_pop_up_fragment_tv_title;
      TextView upsellPopUpFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellPopUpFragmentTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UpsellPopUpFragmentBinding((ConstraintLayout) rootView,
          upsellPopUpFragmentBtnAddSeats, upsellPopUpFragmentBtnContinue, upsellPopUpFragmentIv,
          upsellPopUpFragmentMcvImage, upsellPopUpFragmentTvSubtitle, upsellPopUpFragmentTvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the readable id
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
