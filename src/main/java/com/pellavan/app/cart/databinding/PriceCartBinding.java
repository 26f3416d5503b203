/*
 * Binds the price_cart layout to code purely as a set of view references: three currency and
 * amount TextViews, a zipp TextView, an uplift LinearLayout with its icon, and a ULPMMessage view,
 * all handed in by the subclass constructor. It declares no bindable properties, so callers fill
 * these views directly. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.price_cart, and the bind overloads wrap an existing view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralletia.sdk.ULPMMessage;
import com.pellavan.app.cart.R;

public abstract class PriceCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView priceCartIvUpliftIcon;

  @NonNull
  public final LinearLayout priceCartLlUplift;

  @NonNull
  public final TextView priceCartTvAmount;

  @NonNull
  public final TextView priceCartTvCurrency;

  @NonNull
  public final TextView priceCartTvCurrencySymbol;

  @NonNull
  public final TextView priceCartTvZipp;

  /**
   * Typed as ULPMMessage, so PriceCartBindingImpl casts bindings[6] to that class; a different
   * view at that id would fail the cast.
   */
  @NonNull
  public final ULPMMessage priceCartUlpmmOffer;

  /**
   * Seven views arrive in a fixed order that PriceCartBindingImpl matches by slot, not by position
   * in the layout.
   */
  protected PriceCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView priceCartIvUpliftIcon, LinearLayout priceCartLlUplift, TextView priceCartTvAmount,
      TextView priceCartTvCurrency, TextView priceCartTvCurrencySymbol, TextView priceCartTvZipp,
      ULPMMessage priceCartUlpmmOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceCartIvUpliftIcon = priceCartIvUpliftIcon;
    this.priceCartLlUplift = priceCartLlUplift;
    this.priceCartTvAmount = priceCartTvAmount;
    this.priceCartTvCurrency = priceCartTvCurrency;
    this.priceCartTvCurrencySymbol = priceCartTvCurrencySymbol;
    this.priceCartTvZipp = priceCartTvZipp;
    this.priceCartUlpmmOffer = priceCartUlpmmOffer;
  }

  @NonNull
  public static PriceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's current default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceCartBinding>inflateInternal(inflater, R.layout.price_cart, root, attachToRoot, component);
  }

  @NonNull
  public static PriceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<PriceCartBinding>inflateInternal(inflater, R.layout.price_cart, null, false, component);
  }

  public static PriceCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a PriceCartBinding for R.layout.price_cart.
    return (PriceCartBinding)bind(component, view, R.layout.price_cart);
  }
}
