/*
 * Binds the payment card layout, whose root MaterialCardView is exposed twice: through getRoot and
 * through its own public field, both the same object. The inflate overloads inflate the layout and
 * pass its root to bind. bind takes the card from the root by casting, then finds the icon and
 * five text views by id in order. If any of them is missing, it throws naming the first missing
 * id.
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

public final class ItemPaymentSummaryPaymentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind fills both from the passed view. Changes made through
   * either reference affect the one card.
   */
  @NonNull
  public final MaterialCardView paymentSummaryFragmentCvVivaCard;

  /**
   * Public and final, like every view field below; set once by the constructor and never null in a
   * returned binding.
   */
  @NonNull
  public final ImageView paymentSummaryFragmentIvVivaCardIcon;

  @NonNull
  public final TextView paymentSummaryFragmentTvVivaCardDate;

  @NonNull
  public final TextView paymentSummaryFragmentTvVivaCardRappiTitle;

  @NonNull
  public final TextView paymentSummaryFragmentTvVivaCardStatus;

  @NonNull
  public final TextView paymentSummaryFragmentTvVivaCardTitle;

  @NonNull
  public final TextView paymentSummaryTvVivaCardTotal;

  /**
   * Private, so only bind creates instances, after the icon and all five text views have been
   * found.
   */
  private ItemPaymentSummaryPaymentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView paymentSummaryFragmentCvVivaCard,
      @NonNull ImageView paymentSummaryFragmentIvVivaCardIcon,
      @NonNull TextView paymentSummaryFragmentTvVivaCardDate,
      @NonNull TextView paymentSummaryFragmentTvVivaCardRappiTitle,
      @NonNull TextView paymentSummaryFragmentTvVivaCardStatus,
      @NonNull TextView paymentSummaryFragmentTvVivaCardTitle,
      @NonNull TextView paymentSummaryTvVivaCardTotal) {
    this.rootView = rootView;
    this.paymentSummaryFragmentCvVivaCard = paymentSummaryFragmentCvVivaCard;
    this.paymentSummaryFragmentIvVivaCardIcon = paymentSummaryFragmentIvVivaCardIcon;
    this.paymentSummaryFragmentTvVivaCardDate = paymentSummaryFragmentTvVivaCardDate;
    this.paymentSummaryFragmentTvVivaCardRappiTitle = paymentSummaryFragmentTvVivaCardRappiTitle;
    this.paymentSummaryFragmentTvVivaCardStatus = paymentSummaryFragmentTvVivaCardStatus;
    this.paymentSummaryFragmentTvVivaCardTitle = paymentSummaryFragmentTvVivaCardTitle;
    this.paymentSummaryTvVivaCardTotal = paymentSummaryTvVivaCardTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSummaryPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSummaryPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent only supplies layout params,
    // and the addView below attaches. That call requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_payment_summary_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the root first by casting, then searches for six children by id in declaration order,
   * stopping at the first that is absent.
   */
  @NonNull
  public static ItemPaymentSummaryPaymentCardBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is the root itself, so it is taken by casting rather than by a child lookup. A
      // root that is not a MaterialCardView throws ClassCastException here, before any id is
      // checked.
      MaterialCardView paymentSummaryFragmentCvVivaCard = (MaterialCardView) rootView;

      // id is reassigned before each lookup so that, after a break, it holds the id whose view was
      // missing. For example, a missing status text leaves id at
      // payment_summary_fragment_tv_viva_card_status.
      id = R.id.payment_summary_fragment_iv_viva_card_icon;
      ImageView paymentSummaryFragmentIvVivaCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryFragmentIvVivaCardIcon == null) {
        break missingId;
      }

      id = R.id.payment_summary_fragment_tv_viva_card_date;
      TextView paymentSummaryFragmentTvVivaCardDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryFragmentTvVivaCardDate == null) {
        break missingId;
      }

      id = R.id.payment_summary_fragment_tv_viva_card_rappi_title;
      TextView paymentSummaryFragmentTvVivaCardRappiTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryFragmentTvVivaCardRappiTitle == null) {
        break missingId;
      }

      id = R.id.payment_summary_fragment_tv_viva_card_status;
      TextView paymentSummaryFragmentTvVivaCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryFragmentTvVivaCardStatus == null) {
        break missingId;
      }

      id = R.id.payment_summary_fragment_tv_viva_card_title;
      TextView paymentSummaryFragmentTvVivaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryFragmentTvVivaCardTitle == null) {
        break missingId;
      }

      id = R.id.payment_summary_tv_viva_card_total;
      TextView paymentSummaryTvVivaCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTvVivaCardTotal == null) {
        break missingId;
      }

      // Repeats the earlier cast on the same view, so it succeeds whenever that one did. The root
      // and the card field therefore hold one object.
      return new ItemPaymentSummaryPaymentCardBinding((MaterialCardView) rootView,
          paymentSummaryFragmentCvVivaCard, paymentSummaryFragmentIvVivaCardIcon,
          paymentSummaryFragmentTvVivaCardDate, paymentSummaryFragmentTvVivaCardRappiTitle,
          paymentSummaryFragmentTvVivaCardStatus, paymentSummaryFragmentTvVivaCardTitle,
          paymentSummaryTvVivaCardTotal);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
