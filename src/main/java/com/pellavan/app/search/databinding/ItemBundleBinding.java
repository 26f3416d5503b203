// A fare package row (item_bundle.xml) as the view-binding class BundlesViewHolder reads.
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/**
 * Holds the LinearLayout root of item_bundle and twenty child views, all resolved once while bind
 * builds the object.
 */
public final class ItemBundleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ConstraintLayout itemBundleClHeader;
  @NonNull public final ImageView itemBundleIvCheckIcon;
  @NonNull public final ImageView itemBundleIvCheckedIcon;
  @NonNull public final ImageView itemBundleIvIcon;
  @NonNull public final ImageView itemBundleIvVivaFan;
  @NonNull public final LinearLayout itemBundleLlAmountStrikeThrough;
  @NonNull public final LinearLayout itemBundleLlDetails;
  /**
   * This field and the next are declared as plain View, not LinearLayout, so only View methods
   * apply to them.
   */
  @NonNull public final View itemBundleLlHeaderDivider;
  @NonNull public final View itemBundleLlVivaFanDivider;
  @NonNull public final MaterialCardView itemBundleMcvPromo;
  @NonNull public final MaterialCardView itemBundleMcvVivaFan;
  @NonNull public final TextView itemBundleTvAmount;
  @NonNull public final TextView itemBundleTvAmountStrikeThrough;
  @NonNull public final TextView itemBundleTvCurrencyCode;
  @NonNull public final TextView itemBundleTvCurrencySymbol;
  @NonNull public final TextView itemBundleTvCurrencySymbolStrikeThrough;
  @NonNull public final TextView itemBundleTvIndicator;
  @NonNull public final TextView itemBundleTvPlusSign;
  @NonNull public final TextView itemBundleTvPromo;
  @NonNull public final TextView itemBundleTvVivaFanAmountSave;

  /**
   * Each field comes from findViewById on the root, which searches the root and its descendants.
   * The result is cast to the field's type, so a view of another class under that id throws
   * ClassCastException. Nothing is checked for null, so an id absent from the tree leaves that
   * field null.
   */
  private ItemBundleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.itemBundleClHeader = rootView.findViewById(R.id.item_bundle_cl_header);
    this.itemBundleIvCheckIcon = rootView.findViewById(R.id.item_bundle_iv_check_icon);
    this.itemBundleIvCheckedIcon = rootView.findViewById(R.id.item_bundle_iv_checked_icon);
    this.itemBundleIvIcon = rootView.findViewById(R.id.item_bundle_iv_icon);
    this.itemBundleIvVivaFan = rootView.findViewById(R.id.item_bundle_iv_viva_fan);
    this.itemBundleLlAmountStrikeThrough = rootView.findViewById(R.id.item_bundle_ll_amount_strike_through);
    this.itemBundleLlDetails = rootView.findViewById(R.id.item_bundle_ll_details);
    this.itemBundleLlHeaderDivider = rootView.findViewById(R.id.item_bundle_ll_header_divider);
    this.itemBundleLlVivaFanDivider = rootView.findViewById(R.id.item_bundle_ll_viva_fan_divider);
    this.itemBundleMcvPromo = rootView.findViewById(R.id.item_bundle_mcv_promo);
    this.itemBundleMcvVivaFan = rootView.findViewById(R.id.item_bundle_mcv_viva_fan);
    this.itemBundleTvAmount = rootView.findViewById(R.id.item_bundle_tv_amount);
    this.itemBundleTvAmountStrikeThrough = rootView.findViewById(R.id.item_bundle_tv_amount_strike_through);
    this.itemBundleTvCurrencyCode = rootView.findViewById(R.id.item_bundle_tv_currency_code);
    this.itemBundleTvCurrencySymbol = rootView.findViewById(R.id.item_bundle_tv_currency_symbol);
    this.itemBundleTvCurrencySymbolStrikeThrough = rootView.findViewById(R.id.item_bundle_tv_currency_symbol_strike_through);
    this.itemBundleTvIndicator = rootView.findViewById(R.id.item_bundle_tv_indicator);
    this.itemBundleTvPlusSign = rootView.findViewById(R.id.item_bundle_tv_plus_sign);
    this.itemBundleTvPromo = rootView.findViewById(R.id.item_bundle_tv_promo);
    this.itemBundleTvVivaFanAmountSave = rootView.findViewById(R.id.item_bundle_tv_viva_fan_amount_save);
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * Inflates detached so bind always receives the layout's own root, and adds it to the parent
   * only when asked. Passing true for attachToParent needs a non-null parent.
   */
  @NonNull public static ItemBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bundle, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemBundleBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout, and any other view throws
    // ClassCastException before any lookup runs.
    return new ItemBundleBinding((LinearLayout) rootView);
  }
}
