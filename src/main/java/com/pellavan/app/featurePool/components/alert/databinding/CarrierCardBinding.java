/*
 * Wraps the carrier_card layout: a MaterialCardView root with two images, a divider and two text
 * views, each reachable as a typed field. bind resolves every child by id before it builds the
 * object, and the inflate overloads inflate the layout and then delegate to bind. A missing child
 * stops construction with a NullPointerException that names the absent id.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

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
import com.google.android.material.divider.MaterialDivider;
import com.pellavan.app.featurePool.components.alert.R;

public final class CarrierCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView carrierCardIvArrow;

  @NonNull
  public final ImageView carrierCardIvLogo;

  @NonNull
  public final MaterialDivider carrierCardMdDivider;

  @NonNull
  public final TextView carrierCardTvBody;

  @NonNull
  public final TextView carrierCardTvCta;

  private CarrierCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView carrierCardIvArrow, @NonNull ImageView carrierCardIvLogo,
      @NonNull MaterialDivider carrierCardMdDivider, @NonNull TextView carrierCardTvBody,
      @NonNull TextView carrierCardTvCta) {
    this.rootView = rootView;
    this.carrierCardIvArrow = carrierCardIvArrow;
    this.carrierCardIvLogo = carrierCardIvLogo;
    this.carrierCardMdDivider = carrierCardMdDivider;
    this.carrierCardTvBody = carrierCardTvBody;
    this.carrierCardTvCta = carrierCardTvCta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static CarrierCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and then handled separately, so a true value needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.carrier_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierCardBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    // The lookups run in declaration order, from arrow to call-to-action text, and the first null
    // one ends the block.
    missingId: {
      id = R.id.carrier_card_iv_arrow;
      ImageView carrierCardIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (carrierCardIvArrow == null) {
        break missingId;
      }

      id = R.id.carrier_card_iv_logo;
      ImageView carrierCardIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (carrierCardIvLogo == null) {
        break missingId;
      }

      id = R.id.carrier_card_md_divider;
      // If a view with this id exists but is not a MaterialDivider, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MaterialDivider carrierCardMdDivider = ViewBindings.findChildViewById(rootView, id);
      if (carrierCardMdDivider == null) {
        break missingId;
      }

      id = R.id.carrier_card_tv_body;
      TextView carrierCardTvBody = ViewBindings.findChildViewById(rootView, id);
      if (carrierCardTvBody == null) {
        break missingId;
      }

      id = R.id.carrier_card_tv_cta;
      TextView carrierCardTvCta = ViewBindings.findChildViewById(rootView, id);
      if (carrierCardTvCta == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // MaterialCardView.
      return new CarrierCardBinding((MaterialCardView) rootView, carrierCardIvArrow,
          carrierCardIvLogo, carrierCardMdDivider, carrierCardTvBody, carrierCardTvCta);
    }
    // Turns the last id tried into its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
