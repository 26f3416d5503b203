/*
 * Declares the views of the extra_personalize layout as public fields, plus one bindable string,
 * mImageUrl, whose setter the concrete class supplies. The static inflate and bind methods build
 * an instance either by inflating the layout or by attaching to a view that is already inflated.
 * Both paths go through the ViewDataBinding helpers with R.layout.extra_personalize. Callers reach
 * views directly through the fields and feed the single bound value through setImageUrl.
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

/** Data binding of layout/extra_personalize: the views its screen looks up. */
public abstract class ExtraPersonalizeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView extraPersonalizeCv;

  @NonNull
  public final android.widget.ImageView extraPersonalizeIvImage;

  @NonNull
  public final android.widget.ImageView extraPersonalizeIvIncludeType;

  @NonNull
  public final android.widget.ImageView extraPersonalizeIvStatus;

  @NonNull
  public final android.widget.LinearLayout extraPersonalizeLlDividerWithAirplane;

  @NonNull
  public final android.widget.LinearLayout extraPersonalizeLlDividerWithLabel;

  @NonNull
  public final android.widget.LinearLayout extraPersonalizeLlInclude;

  @NonNull
  public final android.widget.LinearLayout extraPersonalizeLlPrice;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvAmount;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvAmountStrikeThrough;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvCurrencyCode;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvCurrencySymbol;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvInclude;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvTitle;

  @NonNull
  public final android.widget.TextView extraPersonalizeTvTotalLabel;

  /**
   * Holds the value last passed to setImageUrl; getImageUrl returns it unchanged, and it is null
   * until a value is set.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * Receives the views the subclass has already resolved. _localFieldCount is the number of
   * observable fields tracked, and the concrete class passes 0.
   */
  protected ExtraPersonalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView extraPersonalizeCv,
      android.widget.ImageView extraPersonalizeIvImage,
      android.widget.ImageView extraPersonalizeIvIncludeType,
      android.widget.ImageView extraPersonalizeIvStatus,
      android.widget.LinearLayout extraPersonalizeLlDividerWithAirplane,
      android.widget.LinearLayout extraPersonalizeLlDividerWithLabel,
      android.widget.LinearLayout extraPersonalizeLlInclude,
      android.widget.LinearLayout extraPersonalizeLlPrice,
      android.widget.TextView extraPersonalizeTvAmount,
      android.widget.TextView extraPersonalizeTvAmountStrikeThrough,
      android.widget.TextView extraPersonalizeTvCurrencyCode,
      android.widget.TextView extraPersonalizeTvCurrencySymbol,
      android.widget.TextView extraPersonalizeTvInclude,
      android.widget.TextView extraPersonalizeTvTitle,
      android.widget.TextView extraPersonalizeTvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * The concrete class stores the value, marks it changed and schedules a rebind that reloads the
   * image view.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; the four-argument overload does
    // the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ExtraPersonalizeBinding>inflateInternal(inflater, R.layout.extra_personalize, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to any container.
    return ViewDataBinding.<ExtraPersonalizeBinding>inflateInternal(inflater, R.layout.extra_personalize, null, false, component);
  }

  public static ExtraPersonalizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup for this layout id, so the view must have been
    // inflated from extra_personalize.
    return (ExtraPersonalizeBinding)bind(component, view, R.layout.extra_personalize);
  }
}
