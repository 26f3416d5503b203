/*
 * Wraps the inflated item_fare_detail layout, whose root is a MaterialCardView, and holds a typed
 * reference to each of its 28 required descendant views. Both inflate overloads end in bind. bind
 * looks every view up by id in a fixed order and calls the private constructor only once all of
 * them are found. If any lookup comes back null, bind throws a NullPointerException naming the
 * first missing id, so a binding object never holds a null view. The instance keeps no state
 * beyond its final view references, which callers read directly.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

@SuppressWarnings("unchecked")
public final class ItemFareDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it is given,
   * so the layout root must be a MaterialCardView, or bind fails with a ClassCastException after
   * all lookups have already succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like every public view field below, this is set once in the constructor and stays non-null for
   * the life of the binding, because bind refuses to build an instance while any lookup is
   * missing.
   */
  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout dividerVivaFan;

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
  public final LinearLayout itemFareDetailLlAmountStrikeThrough;

  @NonNull
  public final ProgressBar itemFareDetailPbBenefits;

  @NonNull
  public final TextView itemFareDetailPlusSignTv;

  /**
   * Has the same MaterialCardView type as the root, but it is a separate descendant found by
   * item_fare_detail_promo_cv, not the root itself.
   */
  @NonNull
  public final MaterialCardView itemFareDetailPromoCv;

  @NonNull
  public final TextView itemFareDetailPromoTv;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class sets an adapter or layout
   * manager, so the caller has to attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView itemFareDetailRvBenefits;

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

  @NonNull
  public final ConstraintLayout toolbarPackageFare;

  /**
   * Private, so instances come only from bind. The parameters include eleven TextViews and five
   * LinearLayouts. A reordered argument among same-typed views would still compile and silently
   * wire the wrong view, so the order here must match the call in bind exactly.
   */
  private ItemFareDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonContent, @NonNull LinearLayout divider,
      @NonNull LinearLayout dividerVivaFan, @NonNull MaterialButton fragmentSingleFareDismissBtn,
      @NonNull MaterialButton fragmentSingleFareUpgradeBtn, @NonNull ImageView imageView3,
      @NonNull ImageView itemFareCheckIconIv, @NonNull ImageView itemFareCheckedIconIv,
      @NonNull TextView itemFareDetailAmountStrikeSignTv, @NonNull TextView itemFareDetailAmountTv,
      @NonNull TextView itemFareDetailCurrencyCodeTv,
      @NonNull TextView itemFareDetailCurrencySymbolTv, @NonNull ImageView itemFareDetailIconIv,
      @NonNull TextView itemFareDetailIndicatorTv,
      @NonNull LinearLayout itemFareDetailLlAmountStrikeThrough,
      @NonNull ProgressBar itemFareDetailPbBenefits, @NonNull TextView itemFareDetailPlusSignTv,
      @NonNull MaterialCardView itemFareDetailPromoCv, @NonNull TextView itemFareDetailPromoTv,
      @NonNull RecyclerView itemFareDetailRvBenefits,
      @NonNull TextView itemFareDetailTvAmountStrikeThrough,
      @NonNull TextView itemFareDetailTvCurrencySymbolStrikeThrough,
      @NonNull MaterialCardView itemFareDetailVivaFanCv, @NonNull ImageView itemFareDetailVivaFanIc,
      @NonNull TextView itemFareDetailVivaFanTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView6, @NonNull ConstraintLayout toolbarPackageFare) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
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
    this.itemFareDetailLlAmountStrikeThrough = itemFareDetailLlAmountStrikeThrough;
    this.itemFareDetailPbBenefits = itemFareDetailPbBenefits;
    this.itemFareDetailPlusSignTv = itemFareDetailPlusSignTv;
    this.itemFareDetailPromoCv = itemFareDetailPromoCv;
    this.itemFareDetailPromoTv = itemFareDetailPromoTv;
    this.itemFareDetailRvBenefits = itemFareDetailRvBenefits;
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
    // Returns the same card view that bind received. That is the inflated layout's root, never a
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against a container. The returned view is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and adds the view by hand below. LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root. Passing the parent still lets layout params be generated for the root.
    View root = inflater.inflate(R.layout.item_fare_detail, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If a required view is missing, the exception is raised with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be the layout root itself, since that view is cast
   * to MaterialCardView and its descendants are searched.
   */
  @NonNull
  public static ItemFareDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit. Each null lookup breaks out and skips the
    // return, and control falls to the lines after the block with id still holding the failing id.
    // For example, if divider_viva_fan is absent, button_content and divider are found first, id
    // is left as R.id.divider_viva_fan, and that name is reported.
    missingId: {
      id = R.id.button_content;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth
      // inside the card. Checking stops at the first missing view, so later ids are never looked
      // up.
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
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

      id = R.id.item_fare_detail_ll_amount_strike_through;
      LinearLayout itemFareDetailLlAmountStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailLlAmountStrikeThrough == null) {
        break missingId;
      }

      id = R.id.item_fare_detail_pb_benefits;
      ProgressBar itemFareDetailPbBenefits = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailPbBenefits == null) {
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

      id = R.id.item_fare_detail_rv_benefits;
      RecyclerView itemFareDetailRvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (itemFareDetailRvBenefits == null) {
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

      // Reached only when all 28 lookups succeeded. The cast of rootView is the only check that
      // the root has the card type.
      return new ItemFareDetailBinding((MaterialCardView) rootView, buttonContent, divider,
          dividerVivaFan, fragmentSingleFareDismissBtn, fragmentSingleFareUpgradeBtn, imageView3,
          itemFareCheckIconIv, itemFareCheckedIconIv, itemFareDetailAmountStrikeSignTv,
          itemFareDetailAmountTv, itemFareDetailCurrencyCodeTv, itemFareDetailCurrencySymbolTv,
          itemFareDetailIconIv, itemFareDetailIndicatorTv, itemFareDetailLlAmountStrikeThrough,
          itemFareDetailPbBenefits, itemFareDetailPlusSignTv, itemFareDetailPromoCv,
          itemFareDetailPromoTv, itemFareDetailRvBenefits, itemFareDetailTvAmountStrikeThrough,
          itemFareDetailTvCurrencySymbolStrikeThrough, itemFareDetailVivaFanCv,
          itemFareDetailVivaFanIc, itemFareDetailVivaFanTv, linearLayout, textView6,
          toolbarPackageFare);
    }
    // getResourceName returns the full package:type/entry form of the id. It throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers relying on the @NonNull
    // return never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
