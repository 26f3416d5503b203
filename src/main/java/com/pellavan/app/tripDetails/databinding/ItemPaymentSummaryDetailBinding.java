/*
 * Binds the payment-summary detail row: a ConstraintLayout holding an amount TextView and a
 * description TextView. inflate creates the layout and delegates to bind. bind finds the two
 * children by id, amount first, and either returns the binding or throws naming the id that was
 * not found.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ItemPaymentSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPaymentSummaryDetailAmount;

  @NonNull
  public final TextView itemPaymentSummaryDetailDescription;

  private ItemPaymentSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPaymentSummaryDetailAmount,
      @NonNull TextView itemPaymentSummaryDetailDescription) {
    this.rootView = rootView;
    this.itemPaymentSummaryDetailAmount = itemPaymentSummaryDetailAmount;
    this.itemPaymentSummaryDetailDescription = itemPaymentSummaryDetailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's layout params. Attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSummaryDetailBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Amount is checked first, so a layout missing both children reports the amount id.
      id = R.id.item_payment_summary_detail_amount;
      TextView itemPaymentSummaryDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSummaryDetailAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_summary_detail_description;
      TextView itemPaymentSummaryDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSummaryDetailDescription == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root other than a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPaymentSummaryDetailBinding((ConstraintLayout) rootView,
          itemPaymentSummaryDetailAmount, itemPaymentSummaryDetailDescription);
    }
    // Names the missing resource instead of showing its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
