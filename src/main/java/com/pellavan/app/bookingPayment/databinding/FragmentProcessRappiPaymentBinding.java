/*
 * Holds typed references to the four child views of a payment card layout whose root is a
 * MaterialCardView, for plain view binding without data-binding expressions. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all four are found. If any view is missing, bind
 * throws a NullPointerException that names the first id not found.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;

public final class FragmentProcessRappiPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView fragmentProcessRappiPaymentChangePaymentForm;

  @NonNull
  public final MaterialButton fragmentProcessRappiPaymentCompletePayment;

  @NonNull
  public final TextView fragmentProcessRappiPaymentPendingPurchaseInfo;

  @NonNull
  public final TextView fragmentProcessRappiPaymentPendingPurchaseTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FragmentProcessRappiPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView fragmentProcessRappiPaymentChangePaymentForm,
      @NonNull MaterialButton fragmentProcessRappiPaymentCompletePayment,
      @NonNull TextView fragmentProcessRappiPaymentPendingPurchaseInfo,
      @NonNull TextView fragmentProcessRappiPaymentPendingPurchaseTitle) {
    this.rootView = rootView;
    this.fragmentProcessRappiPaymentChangePaymentForm = fragmentProcessRappiPaymentChangePaymentForm;
    this.fragmentProcessRappiPaymentCompletePayment = fragmentProcessRappiPaymentCompletePayment;
    this.fragmentProcessRappiPaymentPendingPurchaseInfo = fragmentProcessRappiPaymentPendingPurchaseInfo;
    this.fragmentProcessRappiPaymentPendingPurchaseTitle = fragmentProcessRappiPaymentPendingPurchaseTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessRappiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessRappiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card itself instead of the parent,
    // while a non-null parent still supplies layout params. The card is added explicitly below.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_process_rappi_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessRappiPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_process_rappi_payment_change_payment_form;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView fragmentProcessRappiPaymentChangePaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProcessRappiPaymentChangePaymentForm == null) {
        break missingId;
      }

      id = R.id.fragment_process_rappi_payment_complete_payment;
      MaterialButton fragmentProcessRappiPaymentCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProcessRappiPaymentCompletePayment == null) {
        break missingId;
      }

      id = R.id.fragment_process_rappi_payment_pending_purchase_info;
      TextView fragmentProcessRappiPaymentPendingPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProcessRappiPaymentPendingPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.fragment_process_rappi_payment_pending_purchase_title;
      TextView fragmentProcessRappiPaymentPendingPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProcessRappiPaymentPendingPurchaseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root that holds these
      // children raises ClassCastException here.
      return new FragmentProcessRappiPaymentBinding((MaterialCardView) rootView,
          fragmentProcessRappiPaymentChangePaymentForm, fragmentProcessRappiPaymentCompletePayment,
          fragmentProcessRappiPaymentPendingPurchaseInfo,
          fragmentProcessRappiPaymentPendingPurchaseTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
