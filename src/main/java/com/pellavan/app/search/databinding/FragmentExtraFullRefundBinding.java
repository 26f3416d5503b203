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
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.search.R;

/** View binding of layout/fragment_extra_full_refund: the views its screen looks up. */
public final class FragmentExtraFullRefundBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EndIconMaterialToolbarBinding fragmentExtraFullRefundToolbar;
  @NonNull public final TextView fragmentExtraFullRefundTvDescription;
  @NonNull public final LinearLayout fragmentExtraFullRefundLlInclude;
  @NonNull public final ImageView fragmentExtraFullRefundIvInclude;
  @NonNull public final TextView fragmentExtraFullRefundTvIncludeLabel;
  @NonNull public final HsbcCobrandLabelBinding fragmentExtraFullHsbcCobrand;
  @NonNull public final TextView fragmentExtraFullRefundTvLabelTotal;
  @NonNull public final TextView fragmentExtraFullRefundTvCurrencySymbol;
  @NonNull public final TextView fragmentExtraFullRefundTvTotal;
  @NonNull public final TextView fragmentExtraFullRefundTvCurrency;
  @NonNull public final LinearLayout fragmentExtraFullRefundLlBtn;
  @NonNull public final MaterialButton fragmentExtraFullRefundBtn;
  @NonNull public final MaterialButton fragmentExtraFullRefundBtnQuit;

  private FragmentExtraFullRefundBinding(@NonNull LinearLayout rootView, @NonNull EndIconMaterialToolbarBinding fragmentExtraFullRefundToolbar, @NonNull TextView fragmentExtraFullRefundTvDescription, @NonNull LinearLayout fragmentExtraFullRefundLlInclude, @NonNull ImageView fragmentExtraFullRefundIvInclude, @NonNull TextView fragmentExtraFullRefundTvIncludeLabel, @NonNull HsbcCobrandLabelBinding fragmentExtraFullHsbcCobrand, @NonNull TextView fragmentExtraFullRefundTvLabelTotal, @NonNull TextView fragmentExtraFullRefundTvCurrencySymbol, @NonNull TextView fragmentExtraFullRefundTvTotal, @NonNull TextView fragmentExtraFullRefundTvCurrency, @NonNull LinearLayout fragmentExtraFullRefundLlBtn, @NonNull MaterialButton fragmentExtraFullRefundBtn, @NonNull MaterialButton fragmentExtraFullRefundBtnQuit) {
    this.rootView = rootView;
    this.fragmentExtraFullRefundToolbar = fragmentExtraFullRefundToolbar;
    this.fragmentExtraFullRefundTvDescription = fragmentExtraFullRefundTvDescription;
    this.fragmentExtraFullRefundLlInclude = fragmentExtraFullRefundLlInclude;
    this.fragmentExtraFullRefundIvInclude = fragmentExtraFullRefundIvInclude;
    this.fragmentExtraFullRefundTvIncludeLabel = fragmentExtraFullRefundTvIncludeLabel;
    this.fragmentExtraFullHsbcCobrand = fragmentExtraFullHsbcCobrand;
    this.fragmentExtraFullRefundTvLabelTotal = fragmentExtraFullRefundTvLabelTotal;
    this.fragmentExtraFullRefundTvCurrencySymbol = fragmentExtraFullRefundTvCurrencySymbol;
    this.fragmentExtraFullRefundTvTotal = fragmentExtraFullRefundTvTotal;
    this.fragmentExtraFullRefundTvCurrency = fragmentExtraFullRefundTvCurrency;
    this.fragmentExtraFullRefundLlBtn = fragmentExtraFullRefundLlBtn;
    this.fragmentExtraFullRefundBtn = fragmentExtraFullRefundBtn;
    this.fragmentExtraFullRefundBtnQuit = fragmentExtraFullRefundBtnQuit;
  }

  @Nullable private String imageUrl;

  /** The service's CMS image url (the layout's imageUrl variable). */
  public void setImageUrl(@Nullable String imageUrl) { this.imageUrl = imageUrl; }

  @Nullable public String getImageUrl() { return imageUrl; }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extra_full_refund, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentExtraFullRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_extra_full_refund_toolbar;
      View fragmentExtraFullRefundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundToolbar == null) break missingId;
      EndIconMaterialToolbarBinding bindfragmentExtraFullRefundToolbar = EndIconMaterialToolbarBinding.bind(fragmentExtraFullRefundToolbar);
      id = R.id.fragment_extra_full_refund_tv_description;
      TextView fragmentExtraFullRefundTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvDescription == null) break missingId;
      id = R.id.fragment_extra_full_refund_ll_include;
      LinearLayout fragmentExtraFullRefundLlInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundLlInclude == null) break missingId;
      id = R.id.fragment_extra_full_refund_iv_include;
      ImageView fragmentExtraFullRefundIvInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundIvInclude == null) break missingId;
      id = R.id.fragment_extra_full_refund_tv_include_label;
      TextView fragmentExtraFullRefundTvIncludeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvIncludeLabel == null) break missingId;
      id = R.id.fragment_extra_full_hsbc_cobrand;
      View fragmentExtraFullHsbcCobrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullHsbcCobrand == null) break missingId;
      HsbcCobrandLabelBinding bindfragmentExtraFullHsbcCobrand = HsbcCobrandLabelBinding.bind(fragmentExtraFullHsbcCobrand);
      id = R.id.fragment_extra_full_refund_tv_label_total;
      TextView fragmentExtraFullRefundTvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvLabelTotal == null) break missingId;
      id = R.id.fragment_extra_full_refund_tv_currency_symbol;
      TextView fragmentExtraFullRefundTvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvCurrencySymbol == null) break missingId;
      id = R.id.fragment_extra_full_refund_tv_total;
      TextView fragmentExtraFullRefundTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvTotal == null) break missingId;
      id = R.id.fragment_extra_full_refund_tv_currency;
      TextView fragmentExtraFullRefundTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundTvCurrency == null) break missingId;
      id = R.id.fragment_extra_full_refund_ll_btn;
      LinearLayout fragmentExtraFullRefundLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundLlBtn == null) break missingId;
      id = R.id.fragment_extra_full_refund_btn;
      MaterialButton fragmentExtraFullRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundBtn == null) break missingId;
      id = R.id.fragment_extra_full_refund_btn_quit;
      MaterialButton fragmentExtraFullRefundBtnQuit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExtraFullRefundBtnQuit == null) break missingId;
      return new FragmentExtraFullRefundBinding((LinearLayout) rootView, bindfragmentExtraFullRefundToolbar, fragmentExtraFullRefundTvDescription, fragmentExtraFullRefundLlInclude, fragmentExtraFullRefundIvInclude, fragmentExtraFullRefundTvIncludeLabel, bindfragmentExtraFullHsbcCobrand, fragmentExtraFullRefundTvLabelTotal, fragmentExtraFullRefundTvCurrencySymbol, fragmentExtraFullRefundTvTotal, fragmentExtraFullRefundTvCurrency, fragmentExtraFullRefundLlBtn, fragmentExtraFullRefundBtn, fragmentExtraFullRefundBtnQuit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
