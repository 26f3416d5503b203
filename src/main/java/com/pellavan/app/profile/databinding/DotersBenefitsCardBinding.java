/*
 * View binding for the doters_benefits_card layout, whose root is a MaterialCardView. It holds
 * final references to an icon, a header row, a benefits RecyclerView and a level text view.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. It builds the holder only when all
 * four are found.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.profile.R;

public final class DotersBenefitsCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root view for this field and for
   * dotersBenefitsCardMcvMainContainer, so both refer to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dotersBenefitsCardIvDoterIcon;

  @NonNull
  public final LinearLayout dotersBenefitsCardLlHeader;

  @NonNull
  public final MaterialCardView dotersBenefitsCardMcvMainContainer;

  @NonNull
  public final RecyclerView dotersBenefitsCardRvDotersBenefits;

  @NonNull
  public final TextView dotersBenefitsCardTvDotersLevel;

  private DotersBenefitsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView dotersBenefitsCardIvDoterIcon,
      @NonNull LinearLayout dotersBenefitsCardLlHeader,
      @NonNull MaterialCardView dotersBenefitsCardMcvMainContainer,
      @NonNull RecyclerView dotersBenefitsCardRvDotersBenefits,
      @NonNull TextView dotersBenefitsCardTvDotersLevel) {
    this.rootView = rootView;
    this.dotersBenefitsCardIvDoterIcon = dotersBenefitsCardIvDoterIcon;
    this.dotersBenefitsCardLlHeader = dotersBenefitsCardLlHeader;
    this.dotersBenefitsCardMcvMainContainer = dotersBenefitsCardMcvMainContainer;
    this.dotersBenefitsCardRvDotersBenefits = dotersBenefitsCardRvDotersBenefits;
    this.dotersBenefitsCardTvDotersLevel = dotersBenefitsCardTvDotersLevel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotersBenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotersBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs because it casts that root to MaterialCardView.
    View root = inflater.inflate(R.layout.doters_benefits_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotersBenefitsCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the view currently being looked up, so the error path after the block can
    // name the one that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips construction.
    missingId: {
      id = R.id.doters_benefits_card_iv_doter_icon;
      ImageView dotersBenefitsCardIvDoterIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotersBenefitsCardIvDoterIcon == null) {
        break missingId;
      }

      id = R.id.doters_benefits_card_ll_header;
      LinearLayout dotersBenefitsCardLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (dotersBenefitsCardLlHeader == null) {
        break missingId;
      }

      // Not looked up: the main container is the root itself, and the cast throws
      // ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView dotersBenefitsCardMcvMainContainer = (MaterialCardView) rootView;

      id = R.id.doters_benefits_card_rv_doters_benefits;
      RecyclerView dotersBenefitsCardRvDotersBenefits = ViewBindings.findChildViewById(rootView, id);
      if (dotersBenefitsCardRvDotersBenefits == null) {
        break missingId;
      }

      id = R.id.doters_benefits_card_tv_doters_level;
      TextView dotersBenefitsCardTvDotersLevel = ViewBindings.findChildViewById(rootView, id);
      if (dotersBenefitsCardTvDotersLevel == null) {
        break missingId;
      }

      return new DotersBenefitsCardBinding((MaterialCardView) rootView, dotersBenefitsCardIvDoterIcon,
          dotersBenefitsCardLlHeader, dotersBenefitsCardMcvMainContainer,
          dotersBenefitsCardRvDotersBenefits, dotersBenefitsCardTvDotersLevel);
    }
    // For example, if only the level text is absent, id still holds
    // R.id.doters_benefits_card_tv_doters_level, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
