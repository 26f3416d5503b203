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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

/** View binding of layout/fragment_vip_pass: the views its screen looks up. */
public final class FragmentVipPassBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EndIconMaterialToolbarBinding fragmentVipPassToolbar;
  @NonNull public final TextView fragmentVipPassTvMessage;
  @NonNull public final LinearLayout fragmentVipPassLlIncluded;
  @NonNull public final ImageView fragmentVipPassIvIncludedIcon;
  @NonNull public final TextView fragmentVipPassTvIncludedText;
  @NonNull public final HsbcCobrandLabelBinding fragmentVipPassHsbcCobrand;
  @NonNull public final SwitchCompat fragmentVipPassScSelectBothFlights;
  @NonNull public final RecyclerView fragmentVipPassRvRoundTrip;
  @NonNull public final RecyclerView fragmentVipPassRvSeparatedFlights;
  @NonNull public final LinearLayout fragmentVipPassLlFooter;
  @NonNull public final TextView fragmentVipPassTvTotal;
  @NonNull public final PricePerPersonBinding fragmentVipPassTotalPrice;
  @NonNull public final TextView fragmentVipPassTvRemove;
  @NonNull public final MaterialButton fragmentVipPassButtonAddOrUpdate;

  private FragmentVipPassBinding(@NonNull LinearLayout rootView, @NonNull EndIconMaterialToolbarBinding fragmentVipPassToolbar, @NonNull TextView fragmentVipPassTvMessage, @NonNull LinearLayout fragmentVipPassLlIncluded, @NonNull ImageView fragmentVipPassIvIncludedIcon, @NonNull TextView fragmentVipPassTvIncludedText, @NonNull HsbcCobrandLabelBinding fragmentVipPassHsbcCobrand, @NonNull SwitchCompat fragmentVipPassScSelectBothFlights, @NonNull RecyclerView fragmentVipPassRvRoundTrip, @NonNull RecyclerView fragmentVipPassRvSeparatedFlights, @NonNull LinearLayout fragmentVipPassLlFooter, @NonNull TextView fragmentVipPassTvTotal, @NonNull PricePerPersonBinding fragmentVipPassTotalPrice, @NonNull TextView fragmentVipPassTvRemove, @NonNull MaterialButton fragmentVipPassButtonAddOrUpdate) {
    this.rootView = rootView;
    this.fragmentVipPassToolbar = fragmentVipPassToolbar;
    this.fragmentVipPassTvMessage = fragmentVipPassTvMessage;
    this.fragmentVipPassLlIncluded = fragmentVipPassLlIncluded;
    this.fragmentVipPassIvIncludedIcon = fragmentVipPassIvIncludedIcon;
    this.fragmentVipPassTvIncludedText = fragmentVipPassTvIncludedText;
    this.fragmentVipPassHsbcCobrand = fragmentVipPassHsbcCobrand;
    this.fragmentVipPassScSelectBothFlights = fragmentVipPassScSelectBothFlights;
    this.fragmentVipPassRvRoundTrip = fragmentVipPassRvRoundTrip;
    this.fragmentVipPassRvSeparatedFlights = fragmentVipPassRvSeparatedFlights;
    this.fragmentVipPassLlFooter = fragmentVipPassLlFooter;
    this.fragmentVipPassTvTotal = fragmentVipPassTvTotal;
    this.fragmentVipPassTotalPrice = fragmentVipPassTotalPrice;
    this.fragmentVipPassTvRemove = fragmentVipPassTvRemove;
    this.fragmentVipPassButtonAddOrUpdate = fragmentVipPassButtonAddOrUpdate;
  }

  @Nullable private String imageUrl;

  /** The service's CMS image url (the layout's imageUrl variable). */
  public void setImageUrl(@Nullable String imageUrl) { this.imageUrl = imageUrl; }

  @Nullable public String getImageUrl() { return imageUrl; }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_pass, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentVipPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_vip_pass_toolbar;
      View fragmentVipPassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassToolbar == null) break missingId;
      EndIconMaterialToolbarBinding bindfragmentVipPassToolbar = EndIconMaterialToolbarBinding.bind(fragmentVipPassToolbar);
      id = R.id.fragment_vip_pass_tv_message;
      TextView fragmentVipPassTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassTvMessage == null) break missingId;
      id = R.id.fragment_vip_pass_ll_included;
      LinearLayout fragmentVipPassLlIncluded = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassLlIncluded == null) break missingId;
      id = R.id.fragment_vip_pass_iv_included_icon;
      ImageView fragmentVipPassIvIncludedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassIvIncludedIcon == null) break missingId;
      id = R.id.fragment_vip_pass_tv_included_text;
      TextView fragmentVipPassTvIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassTvIncludedText == null) break missingId;
      id = R.id.fragment_vip_pass_hsbc_cobrand;
      View fragmentVipPassHsbcCobrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassHsbcCobrand == null) break missingId;
      HsbcCobrandLabelBinding bindfragmentVipPassHsbcCobrand = HsbcCobrandLabelBinding.bind(fragmentVipPassHsbcCobrand);
      id = R.id.fragment_vip_pass_sc_select_both_flights;
      SwitchCompat fragmentVipPassScSelectBothFlights = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassScSelectBothFlights == null) break missingId;
      id = R.id.fragment_vip_pass_rv_round_trip;
      RecyclerView fragmentVipPassRvRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassRvRoundTrip == null) break missingId;
      id = R.id.fragment_vip_pass_rv_separated_flights;
      RecyclerView fragmentVipPassRvSeparatedFlights = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassRvSeparatedFlights == null) break missingId;
      id = R.id.fragment_vip_pass_ll_footer;
      LinearLayout fragmentVipPassLlFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassLlFooter == null) break missingId;
      id = R.id.fragment_vip_pass_tv_total;
      TextView fragmentVipPassTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassTvTotal == null) break missingId;
      id = R.id.fragment_vip_pass_total_price;
      View fragmentVipPassTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassTotalPrice == null) break missingId;
      PricePerPersonBinding bindfragmentVipPassTotalPrice = PricePerPersonBinding.bind(fragmentVipPassTotalPrice);
      id = R.id.fragment_vip_pass_tv_remove;
      TextView fragmentVipPassTvRemove = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassTvRemove == null) break missingId;
      id = R.id.fragment_vip_pass_button_add_or_update;
      MaterialButton fragmentVipPassButtonAddOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipPassButtonAddOrUpdate == null) break missingId;
      return new FragmentVipPassBinding((LinearLayout) rootView, bindfragmentVipPassToolbar, fragmentVipPassTvMessage, fragmentVipPassLlIncluded, fragmentVipPassIvIncludedIcon, fragmentVipPassTvIncludedText, bindfragmentVipPassHsbcCobrand, fragmentVipPassScSelectBothFlights, fragmentVipPassRvRoundTrip, fragmentVipPassRvSeparatedFlights, fragmentVipPassLlFooter, fragmentVipPassTvTotal, bindfragmentVipPassTotalPrice, fragmentVipPassTvRemove, fragmentVipPassButtonAddOrUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
