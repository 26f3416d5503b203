/*
 * Binds the summary-charge row layout to typed fields: the label and price texts, the
 * MaterialCardView holding the included label, and the nested RecyclerView of charge details.
 * inflate builds the tree and delegates to bind, which resolves every field by id beneath the root
 * it is given.
 */
package com.pellavan.app.modals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.modals.R;

/** The view binding of layout/item_summary_charge: one charge of the basket summary, its price or "included" label, its details. */
public final class ItemSummaryChargeBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView itemSummaryChargeTvLabel;
  @NonNull public final TextView itemSummaryChargeTvPrice;
  @NonNull public final MaterialCardView itemSummaryChargeCvInclude;
  @NonNull public final TextView itemSummaryChargeTvIncludeLabel;
  @NonNull public final RecyclerView itemSummaryChargeRvChargesDetails;

  private ItemSummaryChargeBinding(@NonNull View rootView, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull MaterialCardView cvInclude, @NonNull TextView tvIncludeLabel, @NonNull RecyclerView rvChargesDetails) {
    this.rootView = rootView;
    this.itemSummaryChargeTvLabel = tvLabel;
    this.itemSummaryChargeTvPrice = tvPrice;
    this.itemSummaryChargeCvInclude = cvInclude;
    this.itemSummaryChargeTvIncludeLabel = tvIncludeLabel;
    this.itemSummaryChargeRvChargesDetails = rvChargesDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, so bind
    // receives the right view. When attachToParent is true, the manual addView dereferences
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.item_summary_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryChargeBinding bind(@NonNull View rootView) {
    // Each id is searched for in rootView's own hierarchy, so bind also works on a row view that
    // was inflated earlier from this layout and is reused.
    return new ItemSummaryChargeBinding(rootView,
        rootView.findViewById(R.id.item_summary_charge_tv_label),
        rootView.findViewById(R.id.item_summary_charge_tv_price),
        rootView.findViewById(R.id.item_summary_charge_cv_include),
        rootView.findViewById(R.id.item_summary_charge_tv_include_label),
        rootView.findViewById(R.id.item_summary_charge_rv_charges_details));
  }
}
