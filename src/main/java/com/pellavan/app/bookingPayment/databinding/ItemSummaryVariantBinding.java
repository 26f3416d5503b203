/*
 * Declares the typed binding for the item_summary_variant layout: a title TextView, the binding of
 * an included price layout, and title and titleStyle variables kept in @Bindable fields.
 * Subclasses set those fields and the getters return them. The shorter inflate and bind overloads
 * supply DataBindingUtil's default component, and the others hand R.layout.item_summary_variant to
 * inflateInternal or bind.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;

public abstract class ItemSummaryVariantBinding extends ViewDataBinding {
  @NonNull
  public final PricePerPersonBinding itemSummaryVariantIPrice;

  @NonNull
  public final TextView itemSummaryVariantTvTitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass setter stores this value without marking a dirty bit or scheduling a rebind.
   */
  @Bindable
  protected String mTitleStyle;

  /**
   * The subclass passes the price binding first and the title view second, matching this parameter
   * order.
   */
  protected ItemSummaryVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PricePerPersonBinding itemSummaryVariantIPrice, TextView itemSummaryVariantTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSummaryVariantIPrice = itemSummaryVariantIPrice;
    this.itemSummaryVariantTvTitle = itemSummaryVariantTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleStyle(@Nullable String titleStyle);

  @Nullable
  public String getTitleStyle() {
    return mTitleStyle;
  }

  @NonNull
  public static ItemSummaryVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemSummaryVariantBinding>inflateInternal(inflater, R.layout.item_summary_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryVariantBinding>inflateInternal(inflater, R.layout.item_summary_variant, null, false, component);
  }

  @NonNull
  public static ItemSummaryVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryVariantBinding)bind(component, view, R.layout.item_summary_variant);
  }
}
