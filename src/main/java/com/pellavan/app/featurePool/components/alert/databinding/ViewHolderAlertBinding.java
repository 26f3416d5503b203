/*
 * Holds the card root of the alert item layout and four of its children: two images and two text
 * views. inflate creates the view tree, optionally adds it to a parent and hands it to bind. bind
 * resolves every child by id and throws at once if any one is absent.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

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
import com.pellavan.app.featurePool.components.alert.R;

public final class ViewHolderAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemVivaAlertArrowCorner;

  @NonNull
  public final TextView itemVivaAlertDescription;

  @NonNull
  public final ImageView itemVivaAlertIv;

  @NonNull
  public final TextView itemVivaAlertTitleAlert;

  private ViewHolderAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemVivaAlertArrowCorner, @NonNull TextView itemVivaAlertDescription,
      @NonNull ImageView itemVivaAlertIv, @NonNull TextView itemVivaAlertTitleAlert) {
    this.rootView = rootView;
    this.itemVivaAlertArrowCorner = itemVivaAlertArrowCorner;
    this.itemVivaAlertDescription = itemVivaAlertDescription;
    this.itemVivaAlertIv = itemVivaAlertIv;
    this.itemVivaAlertTitleAlert = itemVivaAlertTitleAlert;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, and the parent only receives the view when attachToParent
    // is true, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_holder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlertBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in a fixed order: arrow corner, description, image, then title. The
    // first missing one ends the search and is the only view named in the exception, so a layout
    // lacking several views reports the earliest.
    missingId: {
      id = R.id.item_viva_alert_arrow_corner;
      ImageView itemVivaAlertArrowCorner = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaAlertArrowCorner == null) {
        break missingId;
      }

      id = R.id.item_viva_alert_description;
      TextView itemVivaAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaAlertDescription == null) {
        break missingId;
      }

      id = R.id.item_viva_alert_iv;
      ImageView itemVivaAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaAlertIv == null) {
        break missingId;
      }

      id = R.id.item_viva_alert_title_alert;
      TextView itemVivaAlertTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaAlertTitleAlert == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView. A layout with another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ViewHolderAlertBinding((MaterialCardView) rootView, itemVivaAlertArrowCorner,
          itemVivaAlertDescription, itemVivaAlertIv, itemVivaAlertTitleAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
