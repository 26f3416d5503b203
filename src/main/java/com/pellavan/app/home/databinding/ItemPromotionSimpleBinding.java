/*
 * Binds the simple promotion item layout to typed references for its five named child views.
 * inflate inflates R.layout.item_promotion_simple and passes the root to bind. bind resolves the
 * children in field order and builds the object only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemPromotionSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout itemPromotionSimpleActionSection;

  @NonNull
  public final TextView itemPromotionSimpleActionTv;

  @NonNull
  public final ImageView itemPromotionSimpleBannerIv;

  @NonNull
  public final CardView itemPromotionSimpleCvImage;

  /**
   * Private, and bind is the only caller, passing arguments in field order. The two ImageView
   * parameters could be swapped without a compile error, which would bind each view to the other's
   * field.
   */
  private ItemPromotionSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull LinearLayout itemPromotionSimpleActionSection,
      @NonNull TextView itemPromotionSimpleActionTv,
      @NonNull ImageView itemPromotionSimpleBannerIv,
      @NonNull CardView itemPromotionSimpleCvImage) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.itemPromotionSimpleActionSection = itemPromotionSimpleActionSection;
    this.itemPromotionSimpleActionTv = itemPromotionSimpleActionTv;
    this.itemPromotionSimpleBannerIv = itemPromotionSimpleBannerIv;
    this.itemPromotionSimpleCvImage = itemPromotionSimpleCvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is added with parent.addView.
   */
  @NonNull
  public static ItemPromotionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind needs. The separate
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_promotion_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then names that view. For example, a layout missing
    // only item_promotion_simple_bannerIv fails on the fourth lookup and reports that id.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.item_promotion_simple_actionSection;
      LinearLayout itemPromotionSimpleActionSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionSimpleActionSection == null) {
        break missingId;
      }

      id = R.id.item_promotion_simple_actionTv;
      TextView itemPromotionSimpleActionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionSimpleActionTv == null) {
        break missingId;
      }

      id = R.id.item_promotion_simple_bannerIv;
      ImageView itemPromotionSimpleBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionSimpleBannerIv == null) {
        break missingId;
      }

      id = R.id.item_promotion_simple_cv_image;
      CardView itemPromotionSimpleCvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionSimpleCvImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root itself, so it can fail even after all five
      // children were found.
      return new ItemPromotionSimpleBinding((ConstraintLayout) rootView, imageView8,
          itemPromotionSimpleActionSection, itemPromotionSimpleActionTv, itemPromotionSimpleBannerIv,
          itemPromotionSimpleCvImage);
    }
    // getResourceName converts the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
