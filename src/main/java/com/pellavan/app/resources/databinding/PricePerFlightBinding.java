/*
 * Abstract data binding for price_per_flight that holds three nullable string variables: price,
 * currency symbol and currency code. Each value lives in a protected field that its getter reads.
 * The setters are abstract, and PricePerFlightBindingImpl implements them by storing the value,
 * setting a dirty bit and requesting a rebind. The static inflate and bind methods pass the layout
 * id and DataBindingUtil.getDefaultComponent() to the data-binding library.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for price_per_flight: the price, its currency symbol and code, shown as text. */
public abstract class PricePerFlightBinding extends ViewDataBinding {
  /**
   * Null until setPrice runs; the same holds for the two currency fields below and their setters.
   */
  @Nullable
  protected String mPrice;

  @Nullable
  protected String mCurrencySymbol;

  @Nullable
  protected String mCurrencyCode;

  protected PricePerFlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  @NonNull
  public static PricePerFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PricePerFlightBinding>inflateInternal(inflater, R.layout.price_per_flight, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PricePerFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PricePerFlightBinding bind(@NonNull View view) {
    // bind uses the default component and casts the library's result to this type.
    return (PricePerFlightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.price_per_flight);
  }
}
