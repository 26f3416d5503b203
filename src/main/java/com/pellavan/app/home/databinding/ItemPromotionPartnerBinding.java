/*
 * Binds the partner-promotion item layout to typed references for its eight named child views.
 * inflate inflates R.layout.item_promotion_partner and hands the root to bind. bind looks up the
 * children in field order and calls the private constructor only when all eight are found;
 * otherwise it throws a NullPointerException naming the first missing id. The resulting object
 * holds only final references.
 */
package com.pellavan.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.home.R;

/**
 * Built only through the static factories, so every public view field is non-null once an instance
 * exists.
 */
public final class ItemPromotionPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Typed as plain View, so any view class may carry the divider4 id.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout itemPromotionPartnerActionSection;

  @NonNull
  public final TextView itemPromotionPartnerActionTv;

  @NonNull
  public final ImageView itemPromotionPartnerBannerIv;

  @NonNull
  public final TextView itemPromotionPartnerOfferTv;

  @NonNull
  public final TextView itemPromotionPartnerTitleTv;

  @NonNull
  public final ImageView itemPurchaseSummaryTopIv;

  /**
   * Private and called only from bind, with arguments in field order. Three parameters are
   * TextViews and two are ImageViews, so a mismatched order would still compile but bind the wrong
   * view to a field.
   */
  private ItemPromotionPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull View divider4,
      @NonNull LinearLayout itemPromotionPartnerActionSection,
      @NonNull TextView itemPromotionPartnerActionTv,
      @NonNull ImageView itemPromotionPartnerBannerIv,
      @NonNull TextView itemPromotionPartnerOfferTv,
      @NonNull TextView itemPromotionPartnerTitleTv, @NonNull ImageView itemPurchaseSummaryTopIv) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.divider4 = divider4;
    this.itemPromotionPartnerActionSection = itemPromotionPartnerActionSection;
    this.itemPromotionPartnerActionTv = itemPromotionPartnerActionTv;
    this.itemPromotionPartnerBannerIv = itemPromotionPartnerBannerIv;
    this.itemPromotionPartnerOfferTv = itemPromotionPartnerOfferTv;
    this.itemPromotionPartnerTitleTv = itemPromotionPartnerTitleTv;
    this.itemPurchaseSummaryTopIv = itemPurchaseSummaryTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemPromotionPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root rather than parent, which is
    // the view bind expects. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_promotion_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, so the code
    // after the block knows which view was missing.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.item_promotion_partner_actionSection;
      LinearLayout itemPromotionPartnerActionSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionPartnerActionSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_partner_actionTv;
      TextView itemPromotionPartnerActionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionPartnerActionTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_partner_bannerIv;
      ImageView itemPromotionPartnerBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionPartnerBannerIv == null) {
        break missingId;
      }

      id = R.id.item_promotion_partner_offerTv;
      TextView itemPromotionPartnerOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionPartnerOfferTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_partner_titleTv;
      TextView itemPromotionPartnerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionPartnerTitleTv == null) {
        break missingId;
      }

      id = R.id.item_purchase_summary_topIv;
      ImageView itemPurchaseSummaryTopIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryTopIv == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when rootView is not a ConstraintLayout, even if
      // all eight children were found.
      return new ItemPromotionPartnerBinding((ConstraintLayout) rootView, cardView5, divider4,
          itemPromotionPartnerActionSection, itemPromotionPartnerActionTv,
          itemPromotionPartnerBannerIv, itemPromotionPartnerOfferTv, itemPromotionPartnerTitleTv,
          itemPurchaseSummaryTopIv);
    }
    // Example: with cardView5 and divider4 found but item_promotion_partner_actionSection absent,
    // id stays at that third id, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
