/*
 * Binds the cross Tjx leg detail layout: a ConstraintLayout root with start and end icons, an
 * asterisk text and a main text. The inflate overloads inflate the layout and send the root to
 * bind. bind collects the four children by id and also stores the root itself as the
 * crossTjxLegDetailLlContent view. When any child is missing, bind throws an exception naming its
 * id, so a caller never gets a partly filled binding.
 */
package com.pellavan.app.resources.databinding;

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

import com.pellavan.app.resources.R;

public final class CrossTjxLegDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossTjxLegDetailIvEndIcon;

  @NonNull
  public final ImageView crossTjxLegDetailIvStartIcon;

  /**
   * The same object as rootView, since bind assigns both from the root it receives.
   */
  @NonNull
  public final ConstraintLayout crossTjxLegDetailLlContent;

  @NonNull
  public final TextView crossTjxLegDetailTvAsterisk;

  @NonNull
  public final TextView crossTjxLegDetailTvText;

  /**
   * Private, so only bind builds instances, after its lookups have succeeded.
   */
  private CrossTjxLegDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossTjxLegDetailIvEndIcon,
      @NonNull ImageView crossTjxLegDetailIvStartIcon,
      @NonNull ConstraintLayout crossTjxLegDetailLlContent,
      @NonNull TextView crossTjxLegDetailTvAsterisk, @NonNull TextView crossTjxLegDetailTvText) {
    this.rootView = rootView;
    this.crossTjxLegDetailIvEndIcon = crossTjxLegDetailIvEndIcon;
    this.crossTjxLegDetailIvStartIcon = crossTjxLegDetailIvStartIcon;
    this.crossTjxLegDetailLlContent = crossTjxLegDetailLlContent;
    this.crossTjxLegDetailTvAsterisk = crossTjxLegDetailTvAsterisk;
    this.crossTjxLegDetailTvText = crossTjxLegDetailTvText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossTjxLegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossTjxLegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. Attaching is done by addView below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cross_tjx_leg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossTjxLegDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The icons are looked up first, so if both an icon and a text view are missing, the icon's id
    // is the one reported.
    missingId: {
      id = R.id.cross_tjx_leg_detail_iv_end_icon;
      ImageView crossTjxLegDetailIvEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossTjxLegDetailIvEndIcon == null) {
        break missingId;
      }

      id = R.id.cross_tjx_leg_detail_iv_start_icon;
      ImageView crossTjxLegDetailIvStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossTjxLegDetailIvStartIcon == null) {
        break missingId;
      }

      // This view is the root itself, cast rather than found, so no null check or id update is
      // needed. A root of another type throws ClassCastException here.
      ConstraintLayout crossTjxLegDetailLlContent = (ConstraintLayout) rootView;

      id = R.id.cross_tjx_leg_detail_tv_asterisk;
      TextView crossTjxLegDetailTvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (crossTjxLegDetailTvAsterisk == null) {
        break missingId;
      }

      id = R.id.cross_tjx_leg_detail_tv_text;
      TextView crossTjxLegDetailTvText = ViewBindings.findChildViewById(rootView, id);
      if (crossTjxLegDetailTvText == null) {
        break missingId;
      }

      // rootView is passed both as the root and as crossTjxLegDetailLlContent, which makes getRoot
      // and that field the same view.
      return new CrossTjxLegDetailBinding((ConstraintLayout) rootView, crossTjxLegDetailIvEndIcon,
          crossTjxLegDetailIvStartIcon, crossTjxLegDetailLlContent, crossTjxLegDetailTvAsterisk,
          crossTjxLegDetailTvText);
    }
    // id still holds the failed lookup's id. It is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
