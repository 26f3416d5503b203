/*
 * Holds typed references to R.layout.item_support_text, a ConstraintLayout root with a
 * MaterialCardView and a TextView found by id. inflate creates the layout detached, adds the root
 * to parent if asked, then calls bind. bind throws an exception naming the first id it cannot
 * find.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class ItemSupportTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemSupportTextCvMainContainer;

  @NonNull
  public final TextView itemSupportTextTv;

  private ItemSupportTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemSupportTextCvMainContainer,
      @NonNull TextView itemSupportTextTv) {
    this.rootView = rootView;
    this.itemSupportTextCvMainContainer = itemSupportTextCvMainContainer;
    this.itemSupportTextTv = itemSupportTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_support_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportTextBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name
    int id;
    // Lookups run in order, so when both views are missing the card's id is the one reported.
    missingId: {
      id = R.id.item_support_text_cv_main_container;
      MaterialCardView itemSupportTextCvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportTextCvMainContainer == null) {
        break missingId;
      }

      id = R.id.item_support_text_tv;
      TextView itemSupportTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportTextTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ItemSupportTextBinding((ConstraintLayout) rootView, itemSupportTextCvMainContainer,
          itemSupportTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
