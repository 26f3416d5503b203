/*
 * Binds the item_flight_cart layout to code. It exposes only the charges RecyclerView as a public
 * view; the text views that show the route are held privately by ItemFlightCartBindingImpl. Seven
 * nullable string properties cover origin name and code, destination name and code, date, hour and
 * flight type, each with an abstract setter and a getter that returns its field. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_flight_cart, and bind overloads wrap
 * an existing view, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pellavan.app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.cart.R;

public abstract class ItemFlightCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemFlightCartRvCharges;

  @Bindable
  protected String mOriginName;

  @Bindable
  protected String mOriginCode;

  @Bindable
  protected String mDestinationName;

  @Bindable
  protected String mDestinationCode;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mHour;

  @Bindable
  protected String mFlightType;

  /**
   * Only the RecyclerView travels through this constructor; ItemFlightCartBindingImpl passes
   * bindings[8] here.
   */
  protected ItemFlightCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemFlightCartRvCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlightCartRvCharges = itemFlightCartRvCharges;
  }

  public abstract void setOriginName(@Nullable String originName);

  /**
   * Returns the raw field, which ItemFlightCartBindingImpl.setOriginName assigns before it marks
   * the view dirty.
   */
  @Nullable
  public String getOriginName() {
    return mOriginName;
  }

  public abstract void setOriginCode(@Nullable String originCode);

  @Nullable
  public String getOriginCode() {
    return mOriginCode;
  }

  public abstract void setDestinationName(@Nullable String destinationName);

  @Nullable
  public String getDestinationName() {
    return mDestinationName;
  }

  public abstract void setDestinationCode(@Nullable String destinationCode);

  @Nullable
  public String getDestinationCode() {
    return mDestinationCode;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setFlightType(@Nullable String flightType);

  @Nullable
  public String getFlightType() {
    return mFlightType;
  }

  @NonNull
  public static ItemFlightCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightCartBinding>inflateInternal(inflater, R.layout.item_flight_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemFlightCartBinding>inflateInternal(inflater, R.layout.item_flight_cart, null, false, component);
  }

  public static ItemFlightCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind building an ItemFlightCartBinding for R.layout.item_flight_cart,
    // which this layout maps to ItemFlightCartBindingImpl.
    return (ItemFlightCartBinding)bind(component, view, R.layout.item_flight_cart);
  }
}
