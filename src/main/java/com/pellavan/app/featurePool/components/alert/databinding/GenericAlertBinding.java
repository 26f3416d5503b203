/*
 * Holds typed references to the views of the generic_alert layout, with no bindable variables and
 * no rebinding. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id and either builds the holder or throws an error naming the first id it could not
 * find. The root ConstraintLayout is kept privately and returned by getRoot, and it is also
 * exposed as the main container field.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.featurePool.components.alert.R;

public final class GenericAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout genericAlertClMainContainer;

  @NonNull
  public final ConstraintLayout genericAlertClSubContainer;

  @NonNull
  public final CardView genericAlertCv1;

  @NonNull
  public final ImageView genericAlertIvIcon;

  @NonNull
  public final LinearLayout genericAlertLlText;

  @NonNull
  public final TextView genericAlertTvText;

  @NonNull
  public final TextView genericAlertTvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * for null.
   */
  private GenericAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout genericAlertClMainContainer,
      @NonNull ConstraintLayout genericAlertClSubContainer, @NonNull CardView genericAlertCv1,
      @NonNull ImageView genericAlertIvIcon, @NonNull LinearLayout genericAlertLlText,
      @NonNull TextView genericAlertTvText, @NonNull TextView genericAlertTvTitle) {
    this.rootView = rootView;
    this.genericAlertClMainContainer = genericAlertClMainContainer;
    this.genericAlertClSubContainer = genericAlertClSubContainer;
    this.genericAlertCv1 = genericAlertCv1;
    this.genericAlertIvIcon = genericAlertIvIcon;
    this.genericAlertLlText = genericAlertLlText;
    this.genericAlertTvText = genericAlertTvText;
    this.genericAlertTvTitle = genericAlertTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, which
    // bind needs; with true, LayoutInflater would return the parent instead. Attaching is done by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.generic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root itself is the main container, so no lookup can fail for it; a root of another
      // type throws ClassCastException here.
      ConstraintLayout genericAlertClMainContainer = (ConstraintLayout) rootView;

      id = R.id.generic_alert_cl_sub_container;
      // Searches the views below the root; a null result jumps out of the labeled block to the
      // error path.
      ConstraintLayout genericAlertClSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertClSubContainer == null) {
        break missingId;
      }

      id = R.id.generic_alert_cv_1;
      CardView genericAlertCv1 = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertCv1 == null) {
        break missingId;
      }

      id = R.id.generic_alert_iv_icon;
      ImageView genericAlertIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertIvIcon == null) {
        break missingId;
      }

      id = R.id.generic_alert_ll_text;
      LinearLayout genericAlertLlText = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertLlText == null) {
        break missingId;
      }

      id = R.id.generic_alert_tv_text;
      TextView genericAlertTvText = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertTvText == null) {
        break missingId;
      }

      id = R.id.generic_alert_tv_title;
      TextView genericAlertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertTvTitle == null) {
        break missingId;
      }

      // This is reached only when all six child lookups have succeeded.
      return new GenericAlertBinding((ConstraintLayout) rootView, genericAlertClMainContainer,
          genericAlertClSubContainer, genericAlertCv1, genericAlertIvIcon, genericAlertLlText,
          genericAlertTvText, genericAlertTvTitle);
    }
    // Turns the numeric id into its resource name, so a missing card produces a message whose name
    // ends in id/generic_alert_cv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
