/*
 * Wraps the reservation_summary_item layout's root LinearLayout, icon and title. inflate builds
 * the view tree and passes it to bind, which looks both children up and throws if either is
 * absent.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.bookingPayment.R;

/** View binding of reservation_summary_item (the payment loader's summary row: an icon and a title). */
public final class ReservationSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reservationSummaryItemIvIcon;

  @NonNull
  public final TextView reservationSummaryItemTvTitle;

  private ReservationSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reservationSummaryItemIvIcon, @NonNull TextView reservationSummaryItemTvTitle) {
    this.rootView = rootView;
    this.reservationSummaryItemIvIcon = reservationSummaryItemIvIcon;
    this.reservationSummaryItemTvTitle = reservationSummaryItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view itself is returned; addView then attaches it, and
    // needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reservation_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSummaryItemBinding bind(@NonNull View rootView) {
    // id is reassigned before the second lookup, so a missing icon reports the icon's id, while a
    // found icon with a missing title reports the title's id.
    int id = R.id.reservation_summary_item_iv_icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.reservation_summary_item_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new ReservationSummaryItemBinding((LinearLayout) rootView, icon, title);
      }
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
