/*
 * Holds the price_booking_payment root LinearLayout and its tooltip TextView, created either by
 * inflating the layout or by wrapping an existing root in bind.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.bookingPayment.R;

/** View binding for the price_booking_payment layout: the footer's total with its installments tooltip. */
public final class PriceBookingPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the whole inflated tree hangs from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceWithZippTvTooltip;

  private PriceBookingPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView priceWithZippTvTooltip) {
    this.rootView = rootView;
    this.priceWithZippTvTooltip = priceWithZippTvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; when attachToParent is true it
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.price_booking_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBookingPaymentBinding bind(@NonNull View rootView) {
    // The tooltip is the one required child: a null lookup throws NullPointerException with the
    // id's resource name, and the root must be a LinearLayout for the cast.
    int id = R.id.price_with_zipp_tv_tooltip;
    TextView priceWithZippTvTooltip = ViewBindings.findChildViewById(rootView, id);
    if (priceWithZippTvTooltip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new PriceBookingPaymentBinding((LinearLayout) rootView, priceWithZippTvTooltip);
  }
}
