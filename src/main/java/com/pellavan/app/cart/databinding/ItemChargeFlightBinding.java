/*
 * Binds the item_charge_flight layout to code: it keeps final references to a tooltip ImageView, a
 * RecyclerView and three TextViews, all supplied by a subclass constructor. It also declares three
 * nullable string properties, title, discount and amount, with abstract setters and getters that
 * return the protected fields. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.item_charge_flight. The bind overloads attach this binding type to an existing
 * view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.cart.R;

public abstract class ItemChargeFlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemChargeFlightIvTooltip;

  @NonNull
  public final RecyclerView itemChargeFlightRvDetails;

  @NonNull
  public final TextView itemChargeFlightTvAmount;

  @NonNull
  public final TextView itemChargeFlightTvDiscount;

  @NonNull
  public final TextView itemChargeFlightTvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDiscount;

  @Bindable
  protected String mAmount;

  /**
   * The five views are stored in the order received and never reassigned; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ItemChargeFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemChargeFlightIvTooltip, RecyclerView itemChargeFlightRvDetails,
      TextView itemChargeFlightTvAmount, TextView itemChargeFlightTvDiscount,
      TextView itemChargeFlightTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChargeFlightIvTooltip = itemChargeFlightIvTooltip;
    this.itemChargeFlightRvDetails = itemChargeFlightRvDetails;
    this.itemChargeFlightTvAmount = itemChargeFlightTvAmount;
    this.itemChargeFlightTvDiscount = itemChargeFlightTvDiscount;
    this.itemChargeFlightTvTitle = itemChargeFlightTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the field as last assigned, or null if no setter has stored a value yet.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static ItemChargeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, so callers who don't care about
    // components get the same behavior as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeFlightBinding>inflateInternal(inflater, R.layout.item_charge_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached
    // and gets no parent layout params.
    return ViewDataBinding.<ItemChargeFlightBinding>inflateInternal(inflater, R.layout.item_charge_flight, null, false, component);
  }

  public static ItemChargeFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind produced a binding of this type for R.layout.item_charge_flight.
    return (ItemChargeFlightBinding)bind(component, view, R.layout.item_charge_flight);
  }
}
