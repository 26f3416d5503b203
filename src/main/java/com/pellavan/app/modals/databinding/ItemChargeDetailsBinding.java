/*
 * Binds the charge-details row layout to typed fields for its quantity, currency symbol and amount
 * texts. inflate creates the view tree and hands its root to bind, which looks up each field once
 * by id, so callers need no further lookups.
 */
package com.pellavan.app.modals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.modals.R;

/** The view binding of layout/item_charge_details: one charge's quantity and amount. */
public final class ItemChargeDetailsBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView itemChargeDetailsTvQuantityWithLabel;
  @NonNull public final TextView itemChargeDetailsTvCurrencySymbol;
  @NonNull public final TextView itemChargeDetailsTvAmount;

  private ItemChargeDetailsBinding(@NonNull View rootView, @NonNull TextView quantity, @NonNull TextView symbol, @NonNull TextView amount) {
    this.rootView = rootView;
    this.itemChargeDetailsTvQuantityWithLabel = quantity;
    this.itemChargeDetailsTvCurrencySymbol = symbol;
    this.itemChargeDetailsTvAmount = amount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params, but it returns the layout's
    // own root, which bind needs. Attaching is then done by hand, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_charge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeDetailsBinding bind(@NonNull View rootView) {
    return new ItemChargeDetailsBinding(rootView,
        rootView.findViewById(R.id.item_charge_details_tv_quantity_with_label),
        rootView.findViewById(R.id.item_charge_details_tv_currency_symbol),
        rootView.findViewById(R.id.item_charge_details_tv_amount));
  }
}
