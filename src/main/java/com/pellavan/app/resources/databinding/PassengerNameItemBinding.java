/*
 * Declares the binding for passenger_name_item, with typed fields for a MaterialCardView and its
 * TextView plus one bindable passengerName string whose setter a subclass supplies. Every inflate
 * and bind overload funnels into the ViewDataBinding helpers with R.layout.passenger_name_item.
 * The non-deprecated overloads first fill in DataBindingUtil's default component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public abstract class PassengerNameItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView passengerNameItemMcvName;

  @NonNull
  public final TextView passengerNameItemTvName;

  /**
   * Holds the last value given to setPassengerName; getPassengerName reads it back and returns
   * null until a name has been set.
   */
  @Bindable
  protected String mPassengerName;

  protected PassengerNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView passengerNameItemMcvName, TextView passengerNameItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerNameItemMcvName = passengerNameItemMcvName;
    this.passengerNameItemTvName = passengerNameItemTvName;
  }

  /**
   * The implementation in PassengerNameItemBindingImpl stores the value and requests a rebind so
   * the name reaches the TextView.
   */
  public abstract void setPassengerName(@Nullable String passengerName);

  @Nullable
  public String getPassengerName() {
    return mPassengerName;
  }

  @NonNull
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only ever inflate passenger_name_item, and
    // the returned binding is typed to it.
    return ViewDataBinding.<PassengerNameItemBinding>inflateInternal(inflater, R.layout.passenger_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerNameItemBinding>inflateInternal(inflater, R.layout.passenger_name_item, null, false, component);
  }

  @NonNull
  public static PassengerNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from passenger_name_item.
    return (PassengerNameItemBinding)bind(component, view, R.layout.passenger_name_item);
  }
}
