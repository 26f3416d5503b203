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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/** View binding of layout/extra_service: the views its screen looks up. */
public final class ExtraServiceBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ConstraintLayout extraServiceClHsbcCobrand;
  @NonNull public final MaterialCardView extraServiceCv;
  @NonNull public final ImageView extraServiceIvHsbcCobrand;
  @NonNull public final ImageView extraServiceIvImage;
  @NonNull public final ImageView extraServiceIvInclude;
  @NonNull public final ImageView extraServiceIvStatus;
  @NonNull public final LinearLayout extraServiceLlInclude;
  @NonNull public final TextView extraServiceTvDescription;
  @NonNull public final TextView extraServiceTvHsbcCobrand;
  @NonNull public final TextView extraServiceTvIncludeLabel;
  @NonNull public final TextView extraServiceTvTitle;

  private ExtraServiceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout extraServiceClHsbcCobrand, @NonNull MaterialCardView extraServiceCv, @NonNull ImageView extraServiceIvHsbcCobrand, @NonNull ImageView extraServiceIvImage, @NonNull ImageView extraServiceIvInclude, @NonNull ImageView extraServiceIvStatus, @NonNull LinearLayout extraServiceLlInclude, @NonNull TextView extraServiceTvDescription, @NonNull TextView extraServiceTvHsbcCobrand, @NonNull TextView extraServiceTvIncludeLabel, @NonNull TextView extraServiceTvTitle) {
    this.rootView = rootView;
    this.extraServiceClHsbcCobrand = extraServiceClHsbcCobrand;
    this.extraServiceCv = extraServiceCv;
    this.extraServiceIvHsbcCobrand = extraServiceIvHsbcCobrand;
    this.extraServiceIvImage = extraServiceIvImage;
    this.extraServiceIvInclude = extraServiceIvInclude;
    this.extraServiceIvStatus = extraServiceIvStatus;
    this.extraServiceLlInclude = extraServiceLlInclude;
    this.extraServiceTvDescription = extraServiceTvDescription;
    this.extraServiceTvHsbcCobrand = extraServiceTvHsbcCobrand;
    this.extraServiceTvIncludeLabel = extraServiceTvIncludeLabel;
    this.extraServiceTvTitle = extraServiceTvTitle;
  }

  /** The service's CMS image (the layout's imageUrl). */
  public void setImageUrl(@Nullable String imageUrl) {
    com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(extraServiceIvImage, imageUrl, null, null, null);
  }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extra_service, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ExtraServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extra_service_cl_hsbc_cobrand;
      ConstraintLayout extraServiceClHsbcCobrand = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceClHsbcCobrand == null) break missingId;
      id = R.id.extra_service_cv;
      MaterialCardView extraServiceCv = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceCv == null) break missingId;
      id = R.id.extra_service_iv_hsbc_cobrand;
      ImageView extraServiceIvHsbcCobrand = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceIvHsbcCobrand == null) break missingId;
      id = R.id.extra_service_iv_image;
      ImageView extraServiceIvImage = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceIvImage == null) break missingId;
      id = R.id.extra_service_iv_include;
      ImageView extraServiceIvInclude = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceIvInclude == null) break missingId;
      id = R.id.extra_service_iv_status;
      ImageView extraServiceIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceIvStatus == null) break missingId;
      id = R.id.extra_service_ll_include;
      LinearLayout extraServiceLlInclude = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceLlInclude == null) break missingId;
      id = R.id.extra_service_tv_description;
      TextView extraServiceTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTvDescription == null) break missingId;
      id = R.id.extra_service_tv_hsbc_cobrand;
      TextView extraServiceTvHsbcCobrand = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTvHsbcCobrand == null) break missingId;
      id = R.id.extra_service_tv_include_label;
      TextView extraServiceTvIncludeLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTvIncludeLabel == null) break missingId;
      id = R.id.extra_service_tv_title;
      TextView extraServiceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTvTitle == null) break missingId;
      return new ExtraServiceBinding((LinearLayout) rootView, extraServiceClHsbcCobrand, extraServiceCv, extraServiceIvHsbcCobrand, extraServiceIvImage, extraServiceIvInclude, extraServiceIvStatus, extraServiceLlInclude, extraServiceTvDescription, extraServiceTvHsbcCobrand, extraServiceTvIncludeLabel, extraServiceTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
