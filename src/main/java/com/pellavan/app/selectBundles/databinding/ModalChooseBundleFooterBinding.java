/*
 * Binds the modal footer: a LinearLayout holding a cost row, a pay button and four text views for
 * amount, currency code, currency symbol and total. It is reached either on its own through
 * inflate or from ModalChooseBundleBinding.bind, which passes the included footer view straight to
 * bind. bind checks the six children in field order and constructs the binding only when all six
 * are found.
 */
package com.pellavan.app.selectBundles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.selectBundles.R;

public final class ModalChooseBundleFooterBinding implements ViewBinding {
  /**
   * The root LinearLayout. When bound from the modal, this is the included footer view that the
   * modal found by its own ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modalChooseBundleFooterLlCost;

  @NonNull
  public final MaterialButton modalChooseBundleFooterMbPay;

  @NonNull
  public final TextView modalChooseBundleFooterTvAmount;

  @NonNull
  public final TextView modalChooseBundleFooterTvCurrencyCode;

  @NonNull
  public final TextView modalChooseBundleFooterTvCurrencySymbol;

  @NonNull
  public final TextView modalChooseBundleFooterTvTotal;

  /**
   * Private, so each instance comes from bind with all six children already checked as non-null.
   */
  private ModalChooseBundleFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modalChooseBundleFooterLlCost,
      @NonNull MaterialButton modalChooseBundleFooterMbPay,
      @NonNull TextView modalChooseBundleFooterTvAmount,
      @NonNull TextView modalChooseBundleFooterTvCurrencyCode,
      @NonNull TextView modalChooseBundleFooterTvCurrencySymbol,
      @NonNull TextView modalChooseBundleFooterTvTotal) {
    this.rootView = rootView;
    this.modalChooseBundleFooterLlCost = modalChooseBundleFooterLlCost;
    this.modalChooseBundleFooterMbPay = modalChooseBundleFooterMbPay;
    this.modalChooseBundleFooterTvAmount = modalChooseBundleFooterTvAmount;
    this.modalChooseBundleFooterTvCurrencyCode = modalChooseBundleFooterTvCurrencyCode;
    this.modalChooseBundleFooterTvCurrencySymbol = modalChooseBundleFooterTvCurrencySymbol;
    this.modalChooseBundleFooterTvTotal = modalChooseBundleFooterTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached footer; the caller must add getRoot() to a container.
   */
  @NonNull
  public static ModalChooseBundleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalChooseBundleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the footer root and not the
    // parent. Passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.modal_choose_bundle_footer, parent, false);
    // If attachToParent is true and parent is null, addView fails at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ModalChooseBundleBinding, rootView is the included footer view, so IDs are
   * searched only inside the footer.
   */
  @NonNull
  public static ModalChooseBundleFooterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.modal_choose_bundle_footer_ll_cost;
      LinearLayout modalChooseBundleFooterLlCost = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterLlCost == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_footer_mb_pay;
      MaterialButton modalChooseBundleFooterMbPay = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterMbPay == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_footer_tv_amount;
      TextView modalChooseBundleFooterTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterTvAmount == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_footer_tv_currency_code;
      TextView modalChooseBundleFooterTvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterTvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_footer_tv_currency_symbol;
      TextView modalChooseBundleFooterTvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterTvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_footer_tv_total;
      TextView modalChooseBundleFooterTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleFooterTvTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // six lookups have already passed.
      return new ModalChooseBundleFooterBinding((LinearLayout) rootView,
          modalChooseBundleFooterLlCost, modalChooseBundleFooterMbPay,
          modalChooseBundleFooterTvAmount, modalChooseBundleFooterTvCurrencyCode,
          modalChooseBundleFooterTvCurrencySymbol, modalChooseBundleFooterTvTotal);
    }
    // Example: if only the pay button is absent, the cost row lookup succeeds and the second
    // lookup breaks with id set to modal_choose_bundle_footer_mb_pay, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
