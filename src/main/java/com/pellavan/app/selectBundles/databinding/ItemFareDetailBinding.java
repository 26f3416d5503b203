/*
 * Holds typed references to the views of the item_fare_detail layout, whose root is a
 * MaterialCardView. These include buttons, icons, price text views, strike-through price views and
 * nested cards. Both inflate overloads inflate the layout without attaching it and pass the tree
 * to bind, the only caller of the private constructor. bind looks up every id in a fixed order. It
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find. No field is optional, so removing any of these ids from the
 * layout makes bind throw.
 */
package com.pellavan.app.selectBundles.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.selectBundles.R;

public final class ItemFareDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the comparison table binding, no public field repeats the
   * root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final LinearLayout contentPointsLl;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout dividerVivaFan;

  /**
   * Typed as MaterialButton, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton fragmentSingleFareDismissBtn;

  @NonNull
  public final MaterialButton fragmentSingleFareUpgradeBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView itemFareCheckIconIv;

  @NonNull
  public final ImageView itemFareCheckedIconIv;

  @NonNull
  public final TextView itemFareDetailAmountStrikeSignTv;

  @NonNull
  public final TextView itemFareDetailAmountTv;

  @NonNull
  public final TextView itemFareDetailCurrencyCodeTv;

  @NonNull
  public final TextView itemFareDetailCurrencySymbolTv;

  @NonNull
  public final ImageView itemFareDetailIconIv;

  @NonNull
  public final TextView itemFareDetailIndicatorTv;

  @NonNull
  public final TextView itemFareDetailInfoTv;

  @NonNull
  public final LinearLayout itemFareDetailLlAmountStrikeThrough;

  @NonNull
  public final TextView itemFareDetailPlusSignTv;

  /**
   * A card nested inside the root card and distinct from rootView; bind fetches it by id rather
   * than by casting the root.
   */
  @NonNull
  public final MaterialCardView itemFareDetailPromoCv;

  @NonNull
  public final TextView itemFareDetailPromoTv;

  @NonNull
  public final TextView itemFareDetailTvAmountStrikeThrough;

  @NonNull
  public final TextView itemFareDetailTvCurrencySymbolStrikeThrough;

  @NonNull
  public final MaterialCardView itemFareDetailVivaFanCv;

  @NonNull
  public final ImageView itemFareDetailVivaFanIc;

  @NonNull
  public final TextView itemFareDetailVivaFanTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView6;

  /**
   * Declared as ConstraintLayout, so bind fails with ClassCastException if toolbar_package_fare
   * names any other container class.
   */
  @NonNull
  public final ConstraintLayout toolbarPackageFare;

  /**
   * Takes the root plus 28 views in exactly the order bind passes them. Many neighbouring
   * parameters share a type, so swapping two of them would compile and silently mix up the fields.
   */
  private ItemFareDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonContent, @NonNull LinearLayout contentPointsLl,
      @NonNull LinearLayout divider, @NonNull LinearLayout dividerVivaFan,
      @NonNull MaterialButton fragmentSingleFareDismissBtn,
      @NonNull MaterialButton fragmentSingleFareUpgradeBtn, @NonNull ImageView imageView3,
      @NonNull ImageView itemFareCheckIconIv, @NonNull ImageView itemFareCheckedIconIv,
      @NonNull TextView itemFareDetailAmountStrikeSignTv, @NonNull TextView itemFareDetailAmountTv,
      @NonNull TextView itemFareDetailCurrencyCodeTv,
      @NonNull TextView itemFareDetailCurrencySymbolTv, @NonNull ImageView itemFareDetailIconIv,
      @NonNull TextView itemFareDetailIndicatorTv, @NonNull TextView itemFareDetailInfoTv,
      @NonNull LinearLayout itemFareDetailLlAmountStrikeThrough,
      @NonNull TextView itemFareDetailPlusSignTv,
      @NonNull MaterialCardView itemFareDetailPromoCv, @NonNull TextView itemFareDetailPromoTv,
      @NonNull TextView itemFareDetailTvAmountStrikeThrough,
      @NonNull TextView itemFareDetailTvCurrencySymbolStrikeThrough,
      @NonNull MaterialCardView itemFareDetailVivaFanCv, @NonNull ImageView itemFareDetailVivaFanIc,
      @NonNull TextView itemFareDetailVivaFanTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView6, @NonNull ConstraintLayout toolbarPackageFare) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.contentPointsLl = contentPointsLl;
    this.divider = divider;
    this.dividerVivaFan = dividerVivaFan;
    this.fragmentSingleFareDismissBtn = fragmentSingleFareDismissBtn;
    this.fragmentSingleFareUpgradeBtn = fragmentSingleFareUpgradeBtn;
    this.imageView3 = imageView3;
    this.itemFareCheckIconIv = itemFareCheckIconIv;
    this.itemFareCheckedIconIv = itemFareCheckedIconIv;
    this.itemFareDetailAmountStrikeSignTv = itemFareDetailAmountStrikeSignTv;
    this.itemFareDetailAmountTv = itemFareDetailAmountTv;
    this.itemFareDetailCurrencyCodeTv = itemFareDetailCurrencyCodeTv;
    this.itemFareDetailCurrencySymbolTv = itemFareDetailCurrencySymbolTv;
    this.itemFareDetailIconIv = itemFareDetailIconIv;
    this.itemFareDetailIndicatorTv = itemFareDetailIndicatorTv;
    this.itemFareDetailInfoTv = itemFareDetailInfoTv;
    this.itemFareDetailLlAmountStrikeThrough = itemFareDetailLlAmountStrikeThrough;
    this.itemFareDetailPlusSignTv = itemFareDetailPlusSignTv;
    this.itemFareDetailPromoCv = itemFareDetailPromoCv;
    this.itemFareDetailPromoTv = itemFareDetailPromoTv;
    this.itemFareDetailTvAmountStrikeThrough = itemFareDetailTvAmountStrikeThrough;
    this.itemFareDetailTvCurrencySymbolStrikeThrough = itemFareDetailTvCurrencySymbolStrikeThrough;
    this.itemFareDetailVivaFanCv = itemFareDetailVivaFanCv;
    this.itemFareDetailVivaFanIc = itemFareDetailVivaFanIc;
    this.itemFareDetailVivaFanTv = itemFareDetailVivaFanTv;
    this.linearLayout = linearLayout;
    this.textView6 = textView6;
    this.toolbarPackageFare = toolbarPackageFare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type is narrowed from ViewBinding's View to MaterialCardView, so callers can use
    // card methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself. The parent, when given, only shapes layout
    // params, and attaching happens by hand below so that bind still receives the card rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_fare_detail, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFareDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check below breaks out of this block to the throw, so the return at the end is
    // reached only when all 28 lookups succeed.
    missingId: {
      id = R.id.button_content;
      // Each lookup searches below rootView in child order, and the first match wins if an id
      // occurs twice. The generic result is cast to the local variable's type, so a view of the
      // wrong class fails with ClassCastException rather than the missing-view exception.
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.content_points_ll;
      LinearLayout contentPointsLl = ViewBindings.findChildViewById(rootView, id);
      if (contentPointsLl == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_viva_fan;
      LinearLayout dividerVivaFan = ViewBindings.findChildViewById(rootView, id);
      if (dividerVivaFan == null) {
        break missingId;
      }

      id = R.id.fragment_single_fare_dismiss_btn;
      MaterialButton fragmentSingleFareDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSingleFareDismissBtn == null) {
        break missingId;
      }

      id = R.id.fragment_single_fare_upgrade_btn;
      MaterialButton fragmentSingleFareUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSingleFareUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This id and the next differ only by "checked". They are two separate required views, and
      // each needs its own entry in the layout.
      id = R.id.item_fare_check_iconIv;
      ImageView itemFareCheckIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareCheckIconIv == null) {
        break missingId;
      }

      id = R.id.item_fare_checked_iconIv;
      ImageView itemFareCheckedIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareCheckedIconIv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_amount_strike_sign_tv;
      TextView itemFareDetailAmountStrikeSignTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailAmountStrikeSignTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_amountTv;
      TextView itemFareDetailAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailAmountTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_currency_code_tv;
      TextView itemFareDetailCurrencyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailCurrencyCodeTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_currency_symbol_tv;
      TextView itemFareDetailCurrencySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailCurrencySymbolTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_iconIv;
      ImageView itemFareDetailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailIconIv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_indicatorTv;
      TextView itemFareDetailIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailIndicatorTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_infoTv;
      TextView itemFareDetailInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailInfoTv == null) {
        break missingId;
      }

      // Looked up from rootView like every other view here, not through this layout. The views at
      // item_fare_detail_tv_amount_strike_through and
      // item_fare_detail_tv_currency_symbol_strike_through are found the same way.
      id = R.id.item_fare_detail_ll_amount_strike_through;
      LinearLayout itemFareDetailLlAmountStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailLlAmountStrikeThrough == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_plus_sign_tv;
      TextView itemFareDetailPlusSignTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailPlusSignTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_promo_cv;
      MaterialCardView itemFareDetailPromoCv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailPromoCv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_promo_tv;
      TextView itemFareDetailPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailPromoTv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_tv_amount_strike_through;
      TextView itemFareDetailTvAmountStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailTvAmountStrikeThrough == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_tv_currency_symbol_strike_through;
      TextView itemFareDetailTvCurrencySymbolStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailTvCurrencySymbolStrikeThrough == null) {
        break missingId;
      }

      // Another card nested in the root, looked up by id like item_fare_detail_promo_cv.
      id = R.id.item_fare_detail_viva_fan_cv;
      MaterialCardView itemFareDetailVivaFanCv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailVivaFanCv == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_viva_fan_ic;
      ImageView itemFareDetailVivaFanIc = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailVivaFanIc == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_viva_fan_tv;
      TextView itemFareDetailVivaFanTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailVivaFanTv == null) {
        break missingId;
      }

      // The R.id constant must match the layout id exactly, including case, so renaming the id in
      // the layout without updating this lookup breaks compilation here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar_package_fare;
      ConstraintLayout toolbarPackageFare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPackageFare == null) {
        break missingId;
      }

      // The cast of the root to MaterialCardView runs only after every lookup has succeeded. A
      // layout missing an id therefore reports the missing view first, while a complete layout
      // with a different root class throws ClassCastException here.
      return new ItemFareDetailBinding((MaterialCardView) rootView, buttonContent, contentPointsLl,
          divider, dividerVivaFan, fragmentSingleFareDismissBtn, fragmentSingleFareUpgradeBtn,
          imageView3, itemFareCheckIconIv, itemFareCheckedIconIv, itemFareDetailAmountStrikeSignTv,
          itemFareDetailAmountTv, itemFareDetailCurrencyCodeTv, itemFareDetailCurrencySymbolTv,
          itemFareDetailIconIv, itemFareDetailIndicatorTv, itemFareDetailInfoTv,
          itemFareDetailLlAmountStrikeThrough, itemFareDetailPlusSignTv, itemFareDetailPromoCv,
          itemFareDetailPromoTv, itemFareDetailTvAmountStrikeThrough,
          itemFareDetailTvCurrencySymbolStrikeThrough, itemFareDetailVivaFanCv,
          itemFareDetailVivaFanIc, itemFareDetailVivaFanTv, linearLayout, textView6,
          toolbarPackageFare);
    }
    // Example: if every view through item_fare_detail_promo_cv is found but
    // item_fare_detail_promo_tv is not, id holds R.id.item_fare_detail_promo_tv, and the later
    // views are never searched. getResourceName then turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
