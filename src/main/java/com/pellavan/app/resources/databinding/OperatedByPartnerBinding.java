/*
 * Wraps the operated_by_partner layout, a LinearLayout holding an ImageView and a TextView, in
 * typed fields. Both inflate overloads end in bind, which looks up each child by id and throws
 * with the missing id's resource name if a lookup fails.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class OperatedByPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatedByPartnerIvPartner;

  @NonNull
  public final TextView operatedByPartnerTvText;

  private OperatedByPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operatedByPartnerIvPartner, @NonNull TextView operatedByPartnerTvText) {
    this.rootView = rootView;
    this.operatedByPartnerIvPartner = operatedByPartnerIvPartner;
    this.operatedByPartnerTvText = operatedByPartnerTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatedByPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatedByPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and the view is added below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operated_by_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatedByPartnerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labeled block the message names the
    // view that was absent. For example, it names operated_by_partner_tv_text when only the text
    // view is missing.
    int id;
    missingId: {
      id = R.id.operated_by_partner_iv_partner;
      ImageView operatedByPartnerIvPartner = ViewBindings.findChildViewById(rootView, id);
      if (operatedByPartnerIvPartner == null) {
        break missingId;
      }

      id = R.id.operated_by_partner_tv_text;
      TextView operatedByPartnerTvText = ViewBindings.findChildViewById(rootView, id);
      if (operatedByPartnerTvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new OperatedByPartnerBinding((LinearLayout) rootView, operatedByPartnerIvPartner,
          operatedByPartnerTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
