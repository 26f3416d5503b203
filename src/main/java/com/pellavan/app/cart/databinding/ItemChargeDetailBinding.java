/*
 * Binds the item_charge_detail layout to code: it keeps final references to one ImageView and
 * three TextViews handed in by a subclass constructor, and carries three nullable string
 * properties, multiplier, title and amount. The setters are abstract, while each getter just
 * returns its protected field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_charge_detail, and both bind overloads wrap a view that already exists. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.cart.R;

public abstract class ItemChargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemChargeDetailIvIcon;

  @NonNull
  public final TextView itemChargeDetailTvAmount;

  @NonNull
  public final TextView itemChargeDetailTvMultiplier;

  @NonNull
  public final TextView itemChargeDetailTvTitle;

  @Bindable
  protected String mMultiplier;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAmount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as given,
   * so a subclass has to pass them in this parameter order.
   */
  protected ItemChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemChargeDetailIvIcon, TextView itemChargeDetailTvAmount,
      TextView itemChargeDetailTvMultiplier, TextView itemChargeDetailTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChargeDetailIvIcon = itemChargeDetailIvIcon;
    this.itemChargeDetailTvAmount = itemChargeDetailTvAmount;
    this.itemChargeDetailTvMultiplier = itemChargeDetailTvMultiplier;
    this.itemChargeDetailTvTitle = itemChargeDetailTvTitle;
  }

  public abstract void setMultiplier(@Nullable String multiplier);

  /**
   * Returns only the field, so a new value shows up here only after a subclass setter has assigned
   * mMultiplier.
   */
  @Nullable
  public String getMultiplier() {
    return mMultiplier;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it is handed on
    // unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeDetailBinding>inflateInternal(inflater, R.layout.item_charge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ItemChargeDetailBinding>inflateInternal(inflater, R.layout.item_charge_detail, null, false, component);
  }

  public static ItemChargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the given view against R.layout.item_charge_detail, and the cast assumes the
    // result is of this binding type.
    return (ItemChargeDetailBinding)bind(component, view, R.layout.item_charge_detail);
  }
}
