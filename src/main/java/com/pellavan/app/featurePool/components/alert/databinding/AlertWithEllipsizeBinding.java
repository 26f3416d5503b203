/*
 * Holds typed references to the root card and four children of the alert_with_ellipsize layout.
 * bind looks up each child by id under a given root and fails on the first one it cannot find. The
 * inflate overloads inflate the layout and then pass the result to bind. Because the constructor
 * is private and bind checks every lookup, each field is non-null once an instance exists.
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

public final class AlertWithEllipsizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView alertWithEllipsizeIvArrow;

  @NonNull
  public final ImageView alertWithEllipsizeIvIcon;

  @NonNull
  public final TextView alertWithEllipsizeTvDescription;

  @NonNull
  public final TextView alertWithEllipsizeTvTitle;

  private AlertWithEllipsizeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView alertWithEllipsizeIvArrow, @NonNull ImageView alertWithEllipsizeIvIcon,
      @NonNull TextView alertWithEllipsizeTvDescription,
      @NonNull TextView alertWithEllipsizeTvTitle) {
    this.rootView = rootView;
    this.alertWithEllipsizeIvArrow = alertWithEllipsizeIvArrow;
    this.alertWithEllipsizeIvIcon = alertWithEllipsizeIvIcon;
    this.alertWithEllipsizeTvDescription = alertWithEllipsizeTvDescription;
    this.alertWithEllipsizeTvTitle = alertWithEllipsizeTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static AlertWithEllipsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWithEllipsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is added by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.alert_with_ellipsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWithEllipsizeBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    // Lookups run in the order arrow, icon, description, title, and only the first missing id is
    // reported.
    missingId: {
      id = R.id.alert_with_ellipsize_iv_arrow;
      ImageView alertWithEllipsizeIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (alertWithEllipsizeIvArrow == null) {
        break missingId;
      }

      id = R.id.alert_with_ellipsize_iv_icon;
      ImageView alertWithEllipsizeIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertWithEllipsizeIvIcon == null) {
        break missingId;
      }

      id = R.id.alert_with_ellipsize_tv_description;
      TextView alertWithEllipsizeTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertWithEllipsizeTvDescription == null) {
        break missingId;
      }

      id = R.id.alert_with_ellipsize_tv_title;
      TextView alertWithEllipsizeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertWithEllipsizeTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new AlertWithEllipsizeBinding((MaterialCardView) rootView, alertWithEllipsizeIvArrow,
          alertWithEllipsizeIvIcon, alertWithEllipsizeTvDescription, alertWithEllipsizeTvTitle);
    }
    // getResourceName gives the full "package:type/name" form of the id, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
