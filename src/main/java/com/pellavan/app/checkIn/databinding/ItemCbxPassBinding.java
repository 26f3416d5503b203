/*
 * Holds typed references to the views of the item_cbx_pass layout, so callers reach them without
 * repeated lookups. Callers either use inflate, which builds the layout and hands its top view to
 * bind, or call bind directly on a view that is already inflated. bind looks up nine child ids in
 * a fixed order and builds an instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was absent. The top view itself is cast to
 * ConstraintLayout, so a layout with another top view type fails with a ClassCastException.
 */
package com.pellavan.app.checkIn.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class ItemCbxPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCbxPassClBody;

  @NonNull
  public final ConstraintLayout itemCbxPassClHeader;

  @NonNull
  public final ImageView itemCbxPassIvBanner;

  @NonNull
  public final ImageView itemCbxPassIvImage;

  @NonNull
  public final MaterialCardView itemCbxPassMcvContainer;

  @NonNull
  public final TextView itemCbxPassTvDisclaimer;

  @NonNull
  public final TextView itemCbxPassTvMessage;

  @NonNull
  public final TextView itemCbxPassTvTitle;

  @NonNull
  public final View itemCbxPassVDivider;

  private ItemCbxPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCbxPassClBody, @NonNull ConstraintLayout itemCbxPassClHeader,
      @NonNull ImageView itemCbxPassIvBanner, @NonNull ImageView itemCbxPassIvImage,
      @NonNull MaterialCardView itemCbxPassMcvContainer,
      @NonNull TextView itemCbxPassTvDisclaimer, @NonNull TextView itemCbxPassTvMessage,
      @NonNull TextView itemCbxPassTvTitle, @NonNull View itemCbxPassVDivider) {
    this.rootView = rootView;
    this.itemCbxPassClBody = itemCbxPassClBody;
    this.itemCbxPassClHeader = itemCbxPassClHeader;
    this.itemCbxPassIvBanner = itemCbxPassIvBanner;
    this.itemCbxPassIvImage = itemCbxPassIvImage;
    this.itemCbxPassMcvContainer = itemCbxPassMcvContainer;
    this.itemCbxPassTvDisclaimer = itemCbxPassTvDisclaimer;
    this.itemCbxPassTvMessage = itemCbxPassTvMessage;
    this.itemCbxPassTvTitle = itemCbxPassTvTitle;
    this.itemCbxPassVDivider = itemCbxPassVDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbxPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbxPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching and the view is added separately below, so root
    // is the layout's own top view rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_cbx_pass, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbxPassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before it searches, so after a break id holds exactly the failed id. For
    // example, if the header is absent, id is item_cbx_pass_cl_header and the seven later lookups
    // never run.
    missingId: {
      id = R.id.item_cbx_pass_cl_body;
      ConstraintLayout itemCbxPassClBody = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassClBody == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_cl_header;
      ConstraintLayout itemCbxPassClHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassClHeader == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_iv_banner;
      ImageView itemCbxPassIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassIvBanner == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_iv_image;
      ImageView itemCbxPassIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassIvImage == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_mcv_container;
      MaterialCardView itemCbxPassMcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassMcvContainer == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_tv_disclaimer;
      TextView itemCbxPassTvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassTvDisclaimer == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_tv_message;
      TextView itemCbxPassTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassTvMessage == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_tv_title;
      TextView itemCbxPassTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassTvTitle == null) {
        break missingId;
      }

      id = R.id.item_cbx_pass_v_divider;
      View itemCbxPassVDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemCbxPassVDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the unchecked root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ItemCbxPassBinding((ConstraintLayout) rootView, itemCbxPassClBody,
          itemCbxPassClHeader, itemCbxPassIvBanner, itemCbxPassIvImage, itemCbxPassMcvContainer,
          itemCbxPassTvDisclaimer, itemCbxPassTvMessage, itemCbxPassTvTitle, itemCbxPassVDivider);
    }
    // Turns the numeric id into its resource name so the exception message shows which required
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
