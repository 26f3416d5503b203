/*
 * Wraps one inflated bundle item card so callers reach its child views through typed final fields
 * instead of repeated lookups. Every path to an instance ends in bind. The inflate overloads
 * inflate the item layout and pass its root to bind. bind looks up each required child by ID,
 * binds the included price layout through ItemBundlePriceBinding.bind, and only then calls the
 * private constructor. Each field is set once in that constructor and never reassigned, so a
 * binding stays tied to the view tree it was built from. If any lookup fails, no instance is
 * created and bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.selectBundles.R;

public final class ItemSelectBundleBinding implements ViewBinding {
  /**
   * The inflated card itself. It is kept private and exposed through getRoot, which returns it
   * with its MaterialCardView type so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton fragmentSingleFareDismissBtn;

  @NonNull
  public final MaterialButton fragmentSingleFareUpgradeBtn;

  /**
   * Holds a nested binding for the included price layout, not a view. That binding's own fields
   * give access to the layout's children.
   */
  @NonNull
  public final ItemBundlePriceBinding itemBundleIDetailsPrice;

  @NonNull
  public final LinearLayout itemBundleLlButtonsContent;

  @NonNull
  public final MaterialCardView itemBundleMcvVivaFan;

  @NonNull
  public final TextView itemBundleTvVivaFanAmountSave;

  @NonNull
  public final ConstraintLayout itemSelectBundleClHeader;

  @NonNull
  public final ImageView itemSelectBundleIvCheckIcon;

  @NonNull
  public final ImageView itemSelectBundleIvCheckedIcon;

  @NonNull
  public final ImageView itemSelectBundleIvIcon;

  @NonNull
  public final LinearLayout itemSelectBundleLlHeaderDivider;

  @NonNull
  public final LinearLayout itemSelectBundleLlVivaFanDivider;

  @NonNull
  public final MaterialCardView itemSelectBundleMcvPromo;

  @NonNull
  public final RecyclerView itemSelectBundleRvBenefits;

  @NonNull
  public final TextView itemSelectBundleTvDescription;

  @NonNull
  public final TextView itemSelectBundleTvIndicator;

  @NonNull
  public final TextView itemSelectBundleTvPromo;

  /**
   * Reachable only from bind, which has already checked that every argument is a non-null view
   * found under rootView.
   */
  private ItemSelectBundleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton fragmentSingleFareDismissBtn,
      @NonNull MaterialButton fragmentSingleFareUpgradeBtn,
      @NonNull ItemBundlePriceBinding itemBundleIDetailsPrice,
      @NonNull LinearLayout itemBundleLlButtonsContent,
      @NonNull MaterialCardView itemBundleMcvVivaFan,
      @NonNull TextView itemBundleTvVivaFanAmountSave,
      @NonNull ConstraintLayout itemSelectBundleClHeader,
      @NonNull ImageView itemSelectBundleIvCheckIcon,
      @NonNull ImageView itemSelectBundleIvCheckedIcon, @NonNull ImageView itemSelectBundleIvIcon,
      @NonNull LinearLayout itemSelectBundleLlHeaderDivider,
      @NonNull LinearLayout itemSelectBundleLlVivaFanDivider,
      @NonNull MaterialCardView itemSelectBundleMcvPromo,
      @NonNull RecyclerView itemSelectBundleRvBenefits,
      @NonNull TextView itemSelectBundleTvDescription, @NonNull TextView itemSelectBundleTvIndicator,
      @NonNull TextView itemSelectBundleTvPromo) {
    this.rootView = rootView;
    this.fragmentSingleFareDismissBtn = fragmentSingleFareDismissBtn;
    this.fragmentSingleFareUpgradeBtn = fragmentSingleFareUpgradeBtn;
    this.itemBundleIDetailsPrice = itemBundleIDetailsPrice;
    this.itemBundleLlButtonsContent = itemBundleLlButtonsContent;
    this.itemBundleMcvVivaFan = itemBundleMcvVivaFan;
    this.itemBundleTvVivaFanAmountSave = itemBundleTvVivaFanAmountSave;
    this.itemSelectBundleClHeader = itemSelectBundleClHeader;
    this.itemSelectBundleIvCheckIcon = itemSelectBundleIvCheckIcon;
    this.itemSelectBundleIvCheckedIcon = itemSelectBundleIvCheckedIcon;
    this.itemSelectBundleIvIcon = itemSelectBundleIvIcon;
    this.itemSelectBundleLlHeaderDivider = itemSelectBundleLlHeaderDivider;
    this.itemSelectBundleLlVivaFanDivider = itemSelectBundleLlVivaFanDivider;
    this.itemSelectBundleMcvPromo = itemSelectBundleMcvPromo;
    this.itemSelectBundleRvBenefits = itemSelectBundleRvBenefits;
    this.itemSelectBundleTvDescription = itemSelectBundleTvDescription;
    this.itemSelectBundleTvIndicator = itemSelectBundleTvIndicator;
    this.itemSelectBundleTvPromo = itemSelectBundleTvPromo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSelectBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still lets
    // the inflater build layout params for the root, and attachment is done by hand below.
    // Inflating with true would return the parent rather than the inflated card.
    View root = inflater.inflate(R.layout.item_select_bundle, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated card whether or not it was attached, so lookups search only
    // within this item's tree.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a MaterialCardView. Lookups run in field
   * order, and the first missing ID stops the rest, so the error names only that view even if
   * several are absent.
   */
  @NonNull
  public static ItemSelectBundleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The two buttons are checked first. This order fixes which ID gets reported when more than
      // one view is missing.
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

      // The included price layout is found as a plain View and then handed to
      // ItemBundlePriceBinding.bind, which checks that layout's own children. Anything that call
      // throws leaves this method directly, not through the missingId path below.
      id = R.id.item_bundle_i_details_price;
      View itemBundleIDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleIDetailsPrice == null) {
        break missingId;
      }
      ItemBundlePriceBinding binding_itemBundleIDetailsPrice = ItemBundlePriceBinding.bind(itemBundleIDetailsPrice);

      id = R.id.item_bundle_ll_buttons_content;
      LinearLayout itemBundleLlButtonsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleLlButtonsContent == null) {
        break missingId;
      }

      id = R.id.item_bundle_mcv_viva_fan;
      MaterialCardView itemBundleMcvVivaFan = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleMcvVivaFan == null) {
        break missingId;
      }

      id = R.id.item_bundle_tv_viva_fan_amount_save;
      TextView itemBundleTvVivaFanAmountSave = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleTvVivaFanAmountSave == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_cl_header;
      ConstraintLayout itemSelectBundleClHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleClHeader == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_iv_check_icon;
      ImageView itemSelectBundleIvCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleIvCheckIcon == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_iv_checked_icon;
      ImageView itemSelectBundleIvCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleIvCheckedIcon == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_iv_icon;
      ImageView itemSelectBundleIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleIvIcon == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_ll_header_divider;
      LinearLayout itemSelectBundleLlHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleLlHeaderDivider == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_ll_viva_fan_divider;
      LinearLayout itemSelectBundleLlVivaFanDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleLlVivaFanDivider == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_mcv_promo;
      MaterialCardView itemSelectBundleMcvPromo = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleMcvPromo == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_rv_benefits;
      RecyclerView itemSelectBundleRvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleRvBenefits == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_tv_description;
      TextView itemSelectBundleTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleTvDescription == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_tv_indicator;
      TextView itemSelectBundleTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleTvIndicator == null) {
        break missingId;
      }

      id = R.id.item_select_bundle_tv_promo;
      TextView itemSelectBundleTvPromo = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBundleTvPromo == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed. A root that is not a
      // MaterialCardView fails here with ClassCastException instead of a missing-view error.
      return new ItemSelectBundleBinding((MaterialCardView) rootView, fragmentSingleFareDismissBtn,
          fragmentSingleFareUpgradeBtn, binding_itemBundleIDetailsPrice, itemBundleLlButtonsContent,
          itemBundleMcvVivaFan, itemBundleTvVivaFanAmountSave, itemSelectBundleClHeader,
          itemSelectBundleIvCheckIcon, itemSelectBundleIvCheckedIcon, itemSelectBundleIvIcon,
          itemSelectBundleLlHeaderDivider, itemSelectBundleLlVivaFanDivider,
          itemSelectBundleMcvPromo, itemSelectBundleRvBenefits, itemSelectBundleTvDescription,
          itemSelectBundleTvIndicator, itemSelectBundleTvPromo);
    }
    // Reached only through a break, so id always holds the ID of the first view not found. For
    // example, if only the promo card is absent, the sixteen earlier lookups pass, the break runs
    // with id set to item_select_bundle_mcv_promo, and getResourceName turns it into its
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every field of a returned binding is non-null, matching the NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
