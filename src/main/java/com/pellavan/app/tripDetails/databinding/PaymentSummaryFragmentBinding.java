/*
 * Binds payment_summary_fragment: a toolbar, a breakdown title, label and value TextViews for the
 * reservation total, amount done, taxes and discount, a final total split into symbol, value and
 * currency views, and a button row holding the pay-now button. bind builds the object through a
 * constructor that resolves every view with find, in declaration order. A built binding never
 * holds a null view, and the first absent id stops binding with its resource name.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding for payment_summary_fragment. */
public final class PaymentSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar paymentSummaryFragmentToolbar;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTitleBreakdown;

  /**
   * Each breakdown row is two separate TextViews, a label and its value, so the text and the
   * amount are set independently. Every value field pairs with the text field declared just before
   * it.
   */
  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalReservationText;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalReservationValue;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalDoneText;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalDoneValue;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTaxesText;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTaxesValue;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvDiscountText;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvDiscountValue;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalText;

  /**
   * The total is split across three views. Writing only the value leaves the symbol and currency
   * showing whatever the layout or an earlier write set.
   */
  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalSymbol;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalValue;

  @NonNull
  public final android.widget.TextView paymentSummaryFragmentTvTotalCurrency;

  /**
   * Both the container and the button inside it are bound. Each lookup is independent, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final android.widget.LinearLayout paymentSummaryFragmentLlButtonContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton paymentSummaryFragmentBtnPayNow;

  private PaymentSummaryFragmentBinding(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before any of the sixteen lookups.
    this.rootView = (android.widget.LinearLayout) rootView;
    this.paymentSummaryFragmentToolbar = find(rootView, R.id.payment_summary_fragment_toolbar);
    this.paymentSummaryFragmentTvTitleBreakdown = find(rootView, R.id.payment_summary_fragment_tv_title_breakdown);
    this.paymentSummaryFragmentTvTotalReservationText = find(rootView, R.id.payment_summary_fragment_tv_total_reservation_text);
    this.paymentSummaryFragmentTvTotalReservationValue = find(rootView, R.id.payment_summary_fragment_tv_total_reservation_value);
    this.paymentSummaryFragmentTvTotalDoneText = find(rootView, R.id.payment_summary_fragment_tv_total_done_text);
    this.paymentSummaryFragmentTvTotalDoneValue = find(rootView, R.id.payment_summary_fragment_tv_total_done_value);
    this.paymentSummaryFragmentTvTaxesText = find(rootView, R.id.payment_summary_fragment_tv_taxes_text);
    this.paymentSummaryFragmentTvTaxesValue = find(rootView, R.id.payment_summary_fragment_tv_taxes_value);
    this.paymentSummaryFragmentTvDiscountText = find(rootView, R.id.payment_summary_fragment_tv_discount_text);
    this.paymentSummaryFragmentTvDiscountValue = find(rootView, R.id.payment_summary_fragment_tv_discount_value);
    this.paymentSummaryFragmentTvTotalText = find(rootView, R.id.payment_summary_fragment_tv_total_text);
    this.paymentSummaryFragmentTvTotalSymbol = find(rootView, R.id.payment_summary_fragment_tv_total_symbol);
    this.paymentSummaryFragmentTvTotalValue = find(rootView, R.id.payment_summary_fragment_tv_total_value);
    this.paymentSummaryFragmentTvTotalCurrency = find(rootView, R.id.payment_summary_fragment_tv_total_currency);
    this.paymentSummaryFragmentLlButtonContainer = find(rootView, R.id.payment_summary_fragment_ll_button_container);
    this.paymentSummaryFragmentBtnPayNow = find(rootView, R.id.payment_summary_fragment_btn_pay_now);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The separate addView keeps the returned root as the
    // inflated view itself, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.payment_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryFragmentBinding bind(@NonNull View rootView) {
    // No check is made here; all validation happens in the constructor's lookups.
    return new PaymentSummaryFragmentBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
