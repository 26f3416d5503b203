/*
 * Holds typed references to the views of R.layout.item_shortcut_extra, whose top-level view is a
 * MaterialCardView holding two images and a text view. inflate always inflates the layout detached
 * and then adds the root by hand if asked. Both ways of creating a binding end in bind, which
 * looks up each child by id and fails with the missing view's resource name.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class ItemShortcutExtraBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemShortcutExtraIvIcon;

  @NonNull
  public final ImageView itemShortcutExtraIvIconEnd;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of looking up
   * a child.
   */
  @NonNull
  public final MaterialCardView itemShortcutExtraTvEcv;

  @NonNull
  public final TextView itemShortcutExtraTvName;

  private ItemShortcutExtraBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemShortcutExtraIvIcon,
      @NonNull ImageView itemShortcutExtraIvIconEnd,
      @NonNull MaterialCardView itemShortcutExtraTvEcv, @NonNull TextView itemShortcutExtraTvName) {
    this.rootView = rootView;
    this.itemShortcutExtraIvIcon = itemShortcutExtraIvIcon;
    this.itemShortcutExtraIvIconEnd = itemShortcutExtraIvIconEnd;
    this.itemShortcutExtraTvEcv = itemShortcutExtraTvEcv;
    this.itemShortcutExtraTvName = itemShortcutExtraTvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is then done by
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_shortcut_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutExtraBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this block to the code below, where id still holds the id
    // that was not found.
    missingId: {
      id = R.id.item_shortcut_extra_iv_icon;
      ImageView itemShortcutExtraIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraIvIcon == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_iv_icon_end;
      ImageView itemShortcutExtraIvIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraIvIconEnd == null) {
        break missingId;
      }

      MaterialCardView itemShortcutExtraTvEcv = (MaterialCardView) rootView;

      id = R.id.item_shortcut_extra_tv_name;
      TextView itemShortcutExtraTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvName == null) {
        break missingId;
      }

      return new ItemShortcutExtraBinding((MaterialCardView) rootView, itemShortcutExtraIvIcon,
          itemShortcutExtraIvIconEnd, itemShortcutExtraTvEcv, itemShortcutExtraTvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
