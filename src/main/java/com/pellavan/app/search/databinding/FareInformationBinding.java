/*
 * Holds the data-bound view for the fare_information layout. It keeps one reference to the price
 * TextView and three bindable strings for the fare name, the price and a few-seats label. Callers
 * get an instance from inflate or bind, then pass values through the abstract setters, which a
 * concrete subclass must implement. The getters only read the protected fields back. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, so both routes reach the same inflateInternal or bind call for
 * R.layout.fare_information.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;

public abstract class FareInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView fareInformationTvPrice;

  @Bindable
  protected String mFareName;

  @Bindable
  protected String mFarePrice;

  @Bindable
  protected String mFewSeatsLabel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * the price view, so the superclass is set up first.
   */
  protected FareInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fareInformationTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareInformationTvPrice = fareInformationTvPrice;
  }

  public abstract void setFareName(@Nullable String fareName);

  @Nullable
  public String getFareName() {
    // Returns whatever is in the field, which is null until something assigns it; the other two
    // getters work the same way.
    return mFareName;
  }

  public abstract void setFarePrice(@Nullable String farePrice);

  @Nullable
  public String getFarePrice() {
    return mFarePrice;
  }

  public abstract void setFewSeatsLabel(@Nullable String fewSeatsLabel);

  @Nullable
  public String getFewSeatsLabel() {
    return mFewSeatsLabel;
  }

  @NonNull
  public static FareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareInformationBinding>inflateInternal(inflater, R.layout.fare_information, root, attachToRoot, component);
  }

  @NonNull
  public static FareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and gets no layout parameters from a
    // parent; the overloads that take root supply them.
    return ViewDataBinding.<FareInformationBinding>inflateInternal(inflater, R.layout.fare_information, null, false, component);
  }

  public static FareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FareInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result for the fare_information layout id to this type.
    return (FareInformationBinding)bind(component, view, R.layout.fare_information);
  }
}
