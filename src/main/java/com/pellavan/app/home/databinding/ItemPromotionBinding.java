/*
 * Binds the promotion item layout to typed references for its 23 named child views, so callers
 * reach each view through a field instead of looking it up. Every instance is built by bind.
 * inflate first inflates R.layout.item_promotion and then passes the new root to bind, while
 * calling bind directly wraps a view that already exists. bind checks the children in a fixed
 * order and builds the object only when all 23 are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. After construction the object holds
 * only final references and no other state.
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
 * Final, and constructed only through its static factories, so a caller can never obtain an
 * instance with any view reference left null.
 */
public final class ItemPromotionBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and returned by getRoot. It is typed
   * ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout itemPromotionActionSection;

  @NonNull
  public final TextView itemPromotionActionTv;

  @NonNull
  public final TextView itemPromotionBadgeAmountTv;

  @NonNull
  public final CardView itemPromotionBadgeContainerCv;

  @NonNull
  public final TextView itemPromotionBadgeCurrencySignTv;

  @NonNull
  public final TextView itemPromotionBadgeCurrencyTv;

  @NonNull
  public final TextView itemPromotionBadgeDescriptionTv;

  @NonNull
  public final ImageView itemPromotionBadgePersonIv;

  /**
   * Declared as ConstraintLayout, so the view carrying item_promotion_badgeSection in the layout
   * must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException rather than producing null.
   */
  @NonNull
  public final ConstraintLayout itemPromotionBadgeSection;

  @NonNull
  public final TextView itemPromotionBadgeStationNameTv;

  @NonNull
  public final ImageView itemPromotionBannerIv;

  @NonNull
  public final LinearLayout itemPromotionDisclaimerSection;

  @NonNull
  public final TextView itemPromotionDisclaimerTv;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View itemPromotionDivider;

  @NonNull
  public final TextView itemPromotionOfferTv;

  @NonNull
  public final TextView itemPromotionRouteDescriptionTv;

  @NonNull
  public final LinearLayout itemPromotionRouteSection;

  @NonNull
  public final TextView itemPromotionRouteStationNameTv;

  @NonNull
  public final ImageView itemPurchaseSummaryDetailIconIv;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Private and called only from bind, which passes the views in the same order as the fields.
   * Many neighbouring parameters share a type, so reordering them here without matching the call
   * in bind would still compile but store the wrong view in a field.
   */
  private ItemPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView4,
      @NonNull ImageView imageView6, @NonNull LinearLayout itemPromotionActionSection,
      @NonNull TextView itemPromotionActionTv, @NonNull TextView itemPromotionBadgeAmountTv,
      @NonNull CardView itemPromotionBadgeContainerCv,
      @NonNull TextView itemPromotionBadgeCurrencySignTv,
      @NonNull TextView itemPromotionBadgeCurrencyTv,
      @NonNull TextView itemPromotionBadgeDescriptionTv,
      @NonNull ImageView itemPromotionBadgePersonIv,
      @NonNull ConstraintLayout itemPromotionBadgeSection,
      @NonNull TextView itemPromotionBadgeStationNameTv, @NonNull ImageView itemPromotionBannerIv,
      @NonNull LinearLayout itemPromotionDisclaimerSection,
      @NonNull TextView itemPromotionDisclaimerTv, @NonNull View itemPromotionDivider,
      @NonNull TextView itemPromotionOfferTv, @NonNull TextView itemPromotionRouteDescriptionTv,
      @NonNull LinearLayout itemPromotionRouteSection,
      @NonNull TextView itemPromotionRouteStationNameTv,
      @NonNull ImageView itemPurchaseSummaryDetailIconIv, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.imageView6 = imageView6;
    this.itemPromotionActionSection = itemPromotionActionSection;
    this.itemPromotionActionTv = itemPromotionActionTv;
    this.itemPromotionBadgeAmountTv = itemPromotionBadgeAmountTv;
    this.itemPromotionBadgeContainerCv = itemPromotionBadgeContainerCv;
    this.itemPromotionBadgeCurrencySignTv = itemPromotionBadgeCurrencySignTv;
    this.itemPromotionBadgeCurrencyTv = itemPromotionBadgeCurrencyTv;
    this.itemPromotionBadgeDescriptionTv = itemPromotionBadgeDescriptionTv;
    this.itemPromotionBadgePersonIv = itemPromotionBadgePersonIv;
    this.itemPromotionBadgeSection = itemPromotionBadgeSection;
    this.itemPromotionBadgeStationNameTv = itemPromotionBadgeStationNameTv;
    this.itemPromotionBannerIv = itemPromotionBannerIv;
    this.itemPromotionDisclaimerSection = itemPromotionDisclaimerSection;
    this.itemPromotionDisclaimerTv = itemPromotionDisclaimerTv;
    this.itemPromotionDivider = itemPromotionDivider;
    this.itemPromotionOfferTv = itemPromotionOfferTv;
    this.itemPromotionRouteDescriptionTv = itemPromotionRouteDescriptionTv;
    this.itemPromotionRouteSection = itemPromotionRouteSection;
    this.itemPromotionRouteStationNameTv = itemPromotionRouteStationNameTv;
    this.itemPurchaseSummaryDetailIconIv = itemPurchaseSummaryDetailIconIv;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * Returns the root held since construction, which is the view a caller adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes are not turned
   * into layout params from any container.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView directly.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself rather than parent,
    // which is what bind expects. parent is still used to build layout params for the root, and
    // the add step is left to the check below.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id throws only once the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing view tree inflated from the item layout. rootView must be a
   * ConstraintLayout, and every one of the 23 ids must be found beneath it.
   */
  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each null result breaks out past
    // the return, leaving id at the id that failed.
    missingId: {
      // id is reassigned before every lookup so that, after a break, the error path can report
      // exactly which view was missing.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.item_promotion_actionSection;
      LinearLayout itemPromotionActionSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionActionSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_actionTv;
      TextView itemPromotionActionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionActionTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_amountTv;
      TextView itemPromotionBadgeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeAmountTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badgeContainerCv;
      CardView itemPromotionBadgeContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeContainerCv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_currencySignTv;
      TextView itemPromotionBadgeCurrencySignTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeCurrencySignTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_currencyTv;
      TextView itemPromotionBadgeCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeCurrencyTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_descriptionTv;
      TextView itemPromotionBadgeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_personIv;
      ImageView itemPromotionBadgePersonIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgePersonIv == null) {
        break missingId;
      }

      id = R.id.item_promotion_badgeSection;
      ConstraintLayout itemPromotionBadgeSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_badge_stationNameTv;
      TextView itemPromotionBadgeStationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBadgeStationNameTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_bannerIv;
      ImageView itemPromotionBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBannerIv == null) {
        break missingId;
      }

      id = R.id.item_promotion_disclaimerSection;
      LinearLayout itemPromotionDisclaimerSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionDisclaimerSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_disclaimerTv;
      TextView itemPromotionDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_divider;
      View itemPromotionDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionDivider == null) {
        break missingId;
      }

      id = R.id.item_promotion_offerTv;
      TextView itemPromotionOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionOfferTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_route_descriptionTv;
      TextView itemPromotionRouteDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionRouteDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_routeSection;
      LinearLayout itemPromotionRouteSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionRouteSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_route_stationNameTv;
      TextView itemPromotionRouteStationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionRouteStationNameTv == null) {
        break missingId;
      }

      id = R.id.item_purchase_summary_detail_iconIv;
      ImageView itemPurchaseSummaryDetailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryDetailIconIv == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The cast still throws a
      // ClassCastException if rootView is some other class, even though all children were found.
      return new ItemPromotionBinding((ConstraintLayout) rootView, cardView4, imageView6,
          itemPromotionActionSection, itemPromotionActionTv, itemPromotionBadgeAmountTv,
          itemPromotionBadgeContainerCv, itemPromotionBadgeCurrencySignTv,
          itemPromotionBadgeCurrencyTv, itemPromotionBadgeDescriptionTv, itemPromotionBadgePersonIv,
          itemPromotionBadgeSection, itemPromotionBadgeStationNameTv, itemPromotionBannerIv,
          itemPromotionDisclaimerSection, itemPromotionDisclaimerTv, itemPromotionDivider,
          itemPromotionOfferTv, itemPromotionRouteDescriptionTv, itemPromotionRouteSection,
          itemPromotionRouteStationNameTv, itemPurchaseSummaryDetailIconIv, linearLayout4,
          linearLayout5);
    }
    // Example: if the layout lacks item_promotion_offerTv, the first 16 lookups succeed and the
    // 17th returns null. id is left as R.id.item_promotion_offerTv, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so a partial binding is never
    // returned and callers see a crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
