/*
 * Binds the purchase-summary ad layout to typed references for its LinearLayout root, its baggage
 * button, its banner image and its two text views. Both inflate overloads end in bind. bind looks
 * up each child once by id, and the fields never change after that, so a holder can keep the
 * instance and read the views directly.
 */
package com.pellavan.app.checkIn.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.checkIn.R;

public final class ItemPurchaseSummaryAdBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton itemPurchaseSummaryAdAddBaggageBtn;

  @NonNull
  public final ImageView itemPurchaseSummaryAdBannerIv;

  @NonNull
  public final TextView itemPurchaseSummaryAdSubTitleTv;

  @NonNull
  public final TextView itemPurchaseSummaryAdTitleTv;

  private ItemPurchaseSummaryAdBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemPurchaseSummaryAdAddBaggageBtn,
      @NonNull ImageView itemPurchaseSummaryAdBannerIv,
      @NonNull TextView itemPurchaseSummaryAdSubTitleTv,
      @NonNull TextView itemPurchaseSummaryAdTitleTv) {
    this.rootView = rootView;
    this.itemPurchaseSummaryAdAddBaggageBtn = itemPurchaseSummaryAdAddBaggageBtn;
    this.itemPurchaseSummaryAdBannerIv = itemPurchaseSummaryAdBannerIv;
    this.itemPurchaseSummaryAdSubTitleTv = itemPurchaseSummaryAdSubTitleTv;
    this.itemPurchaseSummaryAdTitleTv = itemPurchaseSummaryAdTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSummaryAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSummaryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so it returns the layout's own root rather than
    // the parent, and the root is then added by hand. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_purchase_summary_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSummaryAdBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before its lookup, so leaving the block early leaves id naming the absent
    // view. The lookups run in the order written and stop at the first miss.
    missingId: {
      id = R.id.item_purchase_summary_ad_addBaggageBtn;
      // findChildViewById's generic result is cast to the declared type, so a view of another type
      // under this id throws ClassCastException instead of giving null.
      MaterialButton itemPurchaseSummaryAdAddBaggageBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryAdAddBaggageBtn == null) {
        break missingId;
      }

      id = R.id.item_purchase_summary_ad_bannerIv;
      ImageView itemPurchaseSummaryAdBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryAdBannerIv == null) {
        break missingId;
      }

      id = R.id.item_purchase_summary_ad_subTitleTv;
      TextView itemPurchaseSummaryAdSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryAdSubTitleTv == null) {
        break missingId;
      }

      id = R.id.item_purchase_summary_ad_titleTv;
      TextView itemPurchaseSummaryAdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseSummaryAdTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPurchaseSummaryAdBinding((LinearLayout) rootView,
          itemPurchaseSummaryAdAddBaggageBtn, itemPurchaseSummaryAdBannerIv,
          itemPurchaseSummaryAdSubTitleTv, itemPurchaseSummaryAdTitleTv);
    }
    // getResourceName turns the numeric id into its full package:id/name form. For example, a
    // missing banner gives a message that ends in the name item_purchase_summary_ad_bannerIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
