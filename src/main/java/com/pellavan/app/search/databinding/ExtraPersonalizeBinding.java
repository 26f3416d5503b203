package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/** View binding of layout/extra_personalize: the views its screen looks up. */
public final class ExtraPersonalizeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialCardView extraPersonalizeCv;
  @NonNull public final ImageView extraPersonalizeIvImage;
  @NonNull public final ImageView extraPersonalizeIvIncludeType;
  @NonNull public final ImageView extraPersonalizeIvStatus;
  @NonNull public final LinearLayout extraPersonalizeLlDividerWithAirplane;
  @NonNull public final LinearLayout extraPersonalizeLlDividerWithLabel;
  @NonNull public final LinearLayout extraPersonalizeLlInclude;
  @NonNull public final LinearLayout extraPersonalizeLlPrice;
  @NonNull public final TextView extraPersonalizeTvAmount;
  @NonNull public final TextView extraPersonalizeTvAmountStrikeThrough;
  @NonNull public final TextView extraPersonalizeTvCurrencyCode;
  @NonNull public final TextView extraPersonalizeTvCurrencySymbol;
  @NonNull public final TextView extraPersonalizeTvInclude;
  @NonNull public final TextView extraPersonalizeTvTitle;
  @NonNull public final TextView extraPersonalizeTvTotalLabel;

  private ExtraPersonalizeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView extraPersonalizeCv, @NonNull ImageView extraPersonalizeIvImage, @NonNull ImageView extraPersonalizeIvIncludeType, @NonNull ImageView extraPersonalizeIvStatus, @NonNull LinearLayout extraPersonalizeLlDividerWithAirplane, @NonNull LinearLayout extraPersonalizeLlDividerWithLabel, @NonNull LinearLayout extraPersonalizeLlInclude, @NonNull LinearLayout extraPersonalizeLlPrice, @NonNull TextView extraPersonalizeTvAmount, @NonNull TextView extraPersonalizeTvAmountStrikeThrough, @NonNull TextView extraPersonalizeTvCurrencyCode, @NonNull TextView extraPersonalizeTvCurrencySymbol, @NonNull TextView extraPersonalizeTvInclude, @NonNull TextView extraPersonalizeTvTitle, @NonNull TextView extraPersonalizeTvTotalLabel) {
    this.rootView = rootView;
    this.extraPersonalizeCv = extraPersonalizeCv;
    this.extraPersonalizeIvImage = extraPersonalizeIvImage;
    this.extraPersonalizeIvIncludeType = extraPersonalizeIvIncludeType;
    this.extraPersonalizeIvStatus = extraPersonalizeIvStatus;
    this.extraPersonalizeLlDividerWithAirplane = extraPersonalizeLlDividerWithAirplane;
    this.extraPersonalizeLlDividerWithLabel = extraPersonalizeLlDividerWithLabel;
    this.extraPersonalizeLlInclude = extraPersonalizeLlInclude;
    this.extraPersonalizeLlPrice = extraPersonalizeLlPrice;
    this.extraPersonalizeTvAmount = extraPersonalizeTvAmount;
    this.extraPersonalizeTvAmountStrikeThrough = extraPersonalizeTvAmountStrikeThrough;
    this.extraPersonalizeTvCurrencyCode = extraPersonalizeTvCurrencyCode;
    this.extraPersonalizeTvCurrencySymbol = extraPersonalizeTvCurrencySymbol;
    this.extraPersonalizeTvInclude = extraPersonalizeTvInclude;
    this.extraPersonalizeTvTitle = extraPersonalizeTvTitle;
    this.extraPersonalizeTvTotalLabel = extraPersonalizeTvTotalLabel;
  }

  /** The service's CMS image (the layout's imageUrl). */
  public void setImageUrl(@Nullable String imageUrl) {
    com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(extraPersonalizeIvImage, imageUrl, null, null, null);
  }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extra_personalize, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ExtraPersonalizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extra_personalize_cv;
      MaterialCardView extraPersonalizeCv = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeCv == null) break missingId;
      id = R.id.extra_personalize_iv_image;
      ImageView extraPersonalizeIvImage = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeIvImage == null) break missingId;
      id = R.id.extra_personalize_iv_include_type;
      ImageView extraPersonalizeIvIncludeType = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeIvIncludeType == null) break missingId;
      id = R.id.extra_personalize_iv_status;
      ImageView extraPersonalizeIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeIvStatus == null) break missingId;
      id = R.id.extra_personalize_ll_divider_with_airplane;
      LinearLayout extraPersonalizeLlDividerWithAirplane = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeLlDividerWithAirplane == null) break missingId;
      id = R.id.extra_personalize_ll_divider_with_label;
      LinearLayout extraPersonalizeLlDividerWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeLlDividerWithLabel == null) break missingId;
      id = R.id.extra_personalize_ll_include;
      LinearLayout extraPersonalizeLlInclude = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeLlInclude == null) break missingId;
      id = R.id.extra_personalize_ll_price;
      LinearLayout extraPersonalizeLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeLlPrice == null) break missingId;
      id = R.id.extra_personalize_tv_amount;
      TextView extraPersonalizeTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvAmount == null) break missingId;
      id = R.id.extra_personalize_tv_amount_strike_through;
      TextView extraPersonalizeTvAmountStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvAmountStrikeThrough == null) break missingId;
      id = R.id.extra_personalize_tv_currency_code;
      TextView extraPersonalizeTvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvCurrencyCode == null) break missingId;
      id = R.id.extra_personalize_tv_currency_symbol;
      TextView extraPersonalizeTvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvCurrencySymbol == null) break missingId;
      id = R.id.extra_personalize_tv_include;
      TextView extraPersonalizeTvInclude = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvInclude == null) break missingId;
      id = R.id.extra_personalize_tv_title;
      TextView extraPersonalizeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvTitle == null) break missingId;
      id = R.id.extra_personalize_tv_total_label;
      TextView extraPersonalizeTvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraPersonalizeTvTotalLabel == null) break missingId;
      return new ExtraPersonalizeBinding((LinearLayout) rootView, extraPersonalizeCv, extraPersonalizeIvImage, extraPersonalizeIvIncludeType, extraPersonalizeIvStatus, extraPersonalizeLlDividerWithAirplane, extraPersonalizeLlDividerWithLabel, extraPersonalizeLlInclude, extraPersonalizeLlPrice, extraPersonalizeTvAmount, extraPersonalizeTvAmountStrikeThrough, extraPersonalizeTvCurrencyCode, extraPersonalizeTvCurrencySymbol, extraPersonalizeTvInclude, extraPersonalizeTvTitle, extraPersonalizeTvTotalLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
