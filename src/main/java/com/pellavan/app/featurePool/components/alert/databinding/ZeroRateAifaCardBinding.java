/*
 * Holds the root of the zero-rate card layout and five of its children: an inner ConstraintLayout
 * around the image, two images and two text views. inflate builds the tree, optionally attaches it
 * and passes it to bind. bind must find every child by id before it builds the holder, and any gap
 * raises an exception naming the missing view.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.featurePool.components.alert.R;

public final class ZeroRateAifaCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout zeroRateAifaCardClImage;

  @NonNull
  public final ImageView zeroRateAifaIvArrow;

  @NonNull
  public final ImageView zeroRateAifaIvMedia;

  @NonNull
  public final TextView zeroRateAifaTvDescription;

  @NonNull
  public final TextView zeroRateAifaTvTitle;

  private ZeroRateAifaCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout zeroRateAifaCardClImage, @NonNull ImageView zeroRateAifaIvArrow,
      @NonNull ImageView zeroRateAifaIvMedia, @NonNull TextView zeroRateAifaTvDescription,
      @NonNull TextView zeroRateAifaTvTitle) {
    this.rootView = rootView;
    this.zeroRateAifaCardClImage = zeroRateAifaCardClImage;
    this.zeroRateAifaIvArrow = zeroRateAifaIvArrow;
    this.zeroRateAifaIvMedia = zeroRateAifaIvMedia;
    this.zeroRateAifaTvDescription = zeroRateAifaTvDescription;
    this.zeroRateAifaTvTitle = zeroRateAifaTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroRateAifaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroRateAifaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and addView runs only when attachToParent is true, so a null
    // parent is only acceptable when that flag is false.
    View root = inflater.inflate(R.layout.zero_rate_aifa_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroRateAifaCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: image container, arrow, media, description, then title. Each one sets
    // id first, so a break leaves id pointing at the first absent view. For example, a layout
    // without the media image reports that id even if the description and title are also missing.
    missingId: {
      id = R.id.zero_rate_aifa_card_cl_image;
      ConstraintLayout zeroRateAifaCardClImage = ViewBindings.findChildViewById(rootView, id);
      if (zeroRateAifaCardClImage == null) {
        break missingId;
      }

      id = R.id.zero_rate_aifa_iv_arrow;
      ImageView zeroRateAifaIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (zeroRateAifaIvArrow == null) {
        break missingId;
      }

      id = R.id.zero_rate_aifa_iv_media;
      ImageView zeroRateAifaIvMedia = ViewBindings.findChildViewById(rootView, id);
      if (zeroRateAifaIvMedia == null) {
        break missingId;
      }

      id = R.id.zero_rate_aifa_tv_description;
      TextView zeroRateAifaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (zeroRateAifaTvDescription == null) {
        break missingId;
      }

      id = R.id.zero_rate_aifa_tv_title;
      TextView zeroRateAifaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroRateAifaTvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five children were found.
      return new ZeroRateAifaCardBinding((ConstraintLayout) rootView, zeroRateAifaCardClImage,
          zeroRateAifaIvArrow, zeroRateAifaIvMedia, zeroRateAifaTvDescription, zeroRateAifaTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
