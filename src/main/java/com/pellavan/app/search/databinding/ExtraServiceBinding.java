/*
 * Declares the views of the extra_service layout as public fields, plus one bindable string,
 * mImageUrl, whose setter the concrete class supplies. The static inflate methods inflate
 * R.layout.extra_service, and the bind methods attach to a view that is already inflated. Both
 * paths go through the ViewDataBinding helpers. Screens reach views through the fields and feed
 * the image address through setImageUrl.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.search.R;

/** Data binding of layout/extra_service: the views its screen looks up. */
public abstract class ExtraServiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout extraServiceClHsbcCobrand;

  @NonNull
  public final com.google.android.material.card.MaterialCardView extraServiceCv;

  @NonNull
  public final android.widget.ImageView extraServiceIvHsbcCobrand;

  @NonNull
  public final android.widget.ImageView extraServiceIvImage;

  @NonNull
  public final android.widget.ImageView extraServiceIvInclude;

  @NonNull
  public final android.widget.ImageView extraServiceIvStatus;

  @NonNull
  public final android.widget.LinearLayout extraServiceLlInclude;

  @NonNull
  public final android.widget.TextView extraServiceTvDescription;

  @NonNull
  public final android.widget.TextView extraServiceTvHsbcCobrand;

  @NonNull
  public final android.widget.TextView extraServiceTvIncludeLabel;

  @NonNull
  public final android.widget.TextView extraServiceTvTitle;

  /**
   * Holds the value last passed to setImageUrl, and getImageUrl returns it. It stays null until a
   * value is set.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * Takes the views the subclass pulled from its mapped array, in the order of the fields.
   * _localFieldCount is 0 in the concrete class.
   */
  protected ExtraServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout extraServiceClHsbcCobrand,
      com.google.android.material.card.MaterialCardView extraServiceCv,
      android.widget.ImageView extraServiceIvHsbcCobrand,
      android.widget.ImageView extraServiceIvImage,
      android.widget.ImageView extraServiceIvInclude,
      android.widget.ImageView extraServiceIvStatus,
      android.widget.LinearLayout extraServiceLlInclude,
      android.widget.TextView extraServiceTvDescription,
      android.widget.TextView extraServiceTvHsbcCobrand,
      android.widget.TextView extraServiceTvIncludeLabel,
      android.widget.TextView extraServiceTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * The implementation stores the address, flags it changed and schedules the pass that loads
   * extraServiceIvImage.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ExtraServiceBinding>inflateInternal(inflater, R.layout.extra_service, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ExtraServiceBinding>inflateInternal(inflater, R.layout.extra_service, null, false, component);
  }

  public static ExtraServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup by layout id, so the view must come from extra_service.
    return (ExtraServiceBinding)bind(component, view, R.layout.extra_service);
  }
}
