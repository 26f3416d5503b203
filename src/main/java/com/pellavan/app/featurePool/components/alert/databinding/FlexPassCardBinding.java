/*
 * Binds the flex_pass_card layout: a ConstraintLayout root and eight children spread across nested
 * containers, among them an image container, a card for the header tag and several images and
 * texts. bind walks the eight ids in a fixed order and builds the binding only when every one
 * resolves to a view under the root. The two inflate overloads share one path that inflates the
 * layout and calls bind. Each public field is final and set once by the private constructor, so
 * callers can read the views straight from the fields without null checks.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.featurePool.components.alert.R;

public final class FlexPassCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a nested ConstraintLayout child found by its own id,
   * flex_pass_card_cl_image.
   */
  @NonNull
  public final ConstraintLayout flexPassCardClImage;

  @NonNull
  public final ImageView flexPassCardIvLogo;

  /**
   * Declared as CardView, so the view in the layout with this id must be a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView flexPassCvHeaderTag;

  @NonNull
  public final ImageView flexPassIvArrow;

  @NonNull
  public final ImageView flexPassIvMedia;

  @NonNull
  public final TextView flexPassTvDescription;

  @NonNull
  public final TextView flexPassTvHeaderTag;

  @NonNull
  public final TextView flexPassTvTitle;

  private FlexPassCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flexPassCardClImage, @NonNull ImageView flexPassCardIvLogo,
      @NonNull CardView flexPassCvHeaderTag, @NonNull ImageView flexPassIvArrow,
      @NonNull ImageView flexPassIvMedia, @NonNull TextView flexPassTvDescription,
      @NonNull TextView flexPassTvHeaderTag, @NonNull TextView flexPassTvTitle) {
    this.rootView = rootView;
    this.flexPassCardClImage = flexPassCardClImage;
    this.flexPassCardIvLogo = flexPassCardIvLogo;
    this.flexPassCvHeaderTag = flexPassCvHeaderTag;
    this.flexPassIvArrow = flexPassIvArrow;
    this.flexPassIvMedia = flexPassIvMedia;
    this.flexPassTvDescription = flexPassTvDescription;
    this.flexPassTvHeaderTag = flexPassTvHeaderTag;
    this.flexPassTvTitle = flexPassTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static FlexPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself, so attaching is done by hand below, and a null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.flex_pass_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexPassCardBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    // Eight lookups in a row; whichever comes first in this order and is missing is the one named
    // in the exception, even if others are missing too.
    missingId: {
      id = R.id.flex_pass_card_cl_image;
      ConstraintLayout flexPassCardClImage = ViewBindings.findChildViewById(rootView, id);
      if (flexPassCardClImage == null) {
        break missingId;
      }

      id = R.id.flex_pass_card_iv_logo;
      ImageView flexPassCardIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (flexPassCardIvLogo == null) {
        break missingId;
      }

      id = R.id.flex_pass_cv_header_tag;
      CardView flexPassCvHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (flexPassCvHeaderTag == null) {
        break missingId;
      }

      id = R.id.flex_pass_iv_arrow;
      ImageView flexPassIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (flexPassIvArrow == null) {
        break missingId;
      }

      id = R.id.flex_pass_iv_media;
      ImageView flexPassIvMedia = ViewBindings.findChildViewById(rootView, id);
      if (flexPassIvMedia == null) {
        break missingId;
      }

      id = R.id.flex_pass_tv_description;
      TextView flexPassTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexPassTvDescription == null) {
        break missingId;
      }

      id = R.id.flex_pass_tv_header_tag;
      TextView flexPassTvHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (flexPassTvHeaderTag == null) {
        break missingId;
      }

      id = R.id.flex_pass_tv_title;
      TextView flexPassTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexPassTvTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FlexPassCardBinding((ConstraintLayout) rootView, flexPassCardClImage,
          flexPassCardIvLogo, flexPassCvHeaderTag, flexPassIvArrow, flexPassIvMedia,
          flexPassTvDescription, flexPassTvHeaderTag, flexPassTvTitle);
    }
    // The message carries the resource name of the id that failed, such as a flex_pass id, rather
    // than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
