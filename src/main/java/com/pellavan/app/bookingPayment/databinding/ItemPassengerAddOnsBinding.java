/*
 * Gives typed access to the passenger add-ons item layout: a RecyclerView for the add-ons list and
 * a bindable passenger name string. inflate builds the view from R.layout.item_passenger_add_ons,
 * with or without a parent, and bind wraps a view already inflated from it. In both cases the data
 * binding library supplies the concrete subclass, which writes the name into the layout.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;

public abstract class ItemPassengerAddOnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemPassengerAddOnsRvAddOns;

  /**
   * Holds the last name given to setPassengerName; it is null until one is set.
   */
  @Bindable
  protected String mPassengerName;

  protected ItemPassengerAddOnsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemPassengerAddOnsRvAddOns) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is only exposed here. No binding expression feeds it, so giving it an
    // adapter and items is up to the caller.
    this.itemPassengerAddOnsRvAddOns = itemPassengerAddOnsRvAddOns;
  }

  public abstract void setPassengerName(@Nullable String passengerName);

  @Nullable
  public String getPassengerName() {
    return mPassengerName;
  }

  @NonNull
  public static ItemPassengerAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the new view, and the caller adds it
    // later, as a list adapter does.
    return ViewDataBinding.<ItemPassengerAddOnsBinding>inflateInternal(inflater, R.layout.item_passenger_add_ons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller is responsible for adding the root view
    // to a container.
    return ViewDataBinding.<ItemPassengerAddOnsBinding>inflateInternal(inflater, R.layout.item_passenger_add_ons, null, false, component);
  }

  public static ItemPassengerAddOnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerAddOnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPassengerAddOnsBinding)bind(component, view, R.layout.item_passenger_add_ons);
  }
}
