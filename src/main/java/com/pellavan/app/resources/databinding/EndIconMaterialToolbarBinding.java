/*
 * Binds the end_icon_material_toolbar layout, whose root is a MaterialCardView, and holds direct
 * references to its cancel image, title text and MaterialToolbar. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers reach the card through getRoot and the children
 * through the public final fields.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class EndIconMaterialToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView endIconMaterialToolbarIvCancel;

  @NonNull
  public final TextView materialToolbarTvTitle;

  @NonNull
  public final MaterialToolbar mtToolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private EndIconMaterialToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView endIconMaterialToolbarIvCancel, @NonNull TextView materialToolbarTvTitle,
      @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.endIconMaterialToolbarIvCancel = endIconMaterialToolbarIvCancel;
    this.materialToolbarTvTitle = materialToolbarTvTitle;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndIconMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndIconMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout params and attaching
    // is done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.end_icon_material_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndIconMaterialToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.end_icon_material_toolbar_iv_cancel;
      ImageView endIconMaterialToolbarIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (endIconMaterialToolbarIvCancel == null) {
        break missingId;
      }

      id = R.id.material_toolbar_tv_title;
      TextView materialToolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.mt_toolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException, not the missing-view error.
      return new EndIconMaterialToolbarBinding((MaterialCardView) rootView,
          endIconMaterialToolbarIvCancel, materialToolbarTvTitle, mtToolbar);
    }
    // getResourceName turns the numeric id into its qualified package:type/name form, so the
    // message names the title id when only the title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
