/*
 * Declares the data-binding contract for the item_quantity_per_passenger layout. It holds final
 * references to the add and remove buttons and the name and quantity text views, plus one bindable
 * quantity text whose setter a concrete subclass supplies. inflate builds a fresh view tree from
 * the layout, while bind wraps one already inflated. Both go through ViewDataBinding with the
 * default binding component unless one is given. No click handling or quantity logic lives in this
 * class.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;

public abstract class ItemQuantityPerPassengerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton itemQuantityPerPassengerIbAdd;

  @NonNull
  public final ImageButton itemQuantityPerPassengerIbRemove;

  @NonNull
  public final TextView itemQuantityPerPassengerTvFullName;

  @NonNull
  public final TextView itemQuantityPerPassengerTvQuantity;

  /**
   * Holds the last value given to setQuantityText; it is null until set, and getQuantityText
   * returns it as stored.
   */
  @Bindable
  protected String mQuantityText;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount sizes the
   * set of observable fields the binding will track.
   */
  protected ItemQuantityPerPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton itemQuantityPerPassengerIbAdd,
      ImageButton itemQuantityPerPassengerIbRemove, TextView itemQuantityPerPassengerTvFullName,
      TextView itemQuantityPerPassengerTvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQuantityPerPassengerIbAdd = itemQuantityPerPassengerIbAdd;
    this.itemQuantityPerPassengerIbRemove = itemQuantityPerPassengerIbRemove;
    this.itemQuantityPerPassengerTvFullName = itemQuantityPerPassengerTvFullName;
    this.itemQuantityPerPassengerTvQuantity = itemQuantityPerPassengerTvQuantity;
  }

  /**
   * Abstract here, so the concrete subclass decides when the new text reaches the views; this
   * class only keeps the field.
   */
  public abstract void setQuantityText(@Nullable String quantityText);

  @Nullable
  public String getQuantityText() {
    return mQuantityText;
  }

  @NonNull
  public static ItemQuantityPerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityPerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing component lets a caller supply binding adapters for this one inflation instead of
    // the default ones.
    return ViewDataBinding.<ItemQuantityPerPassengerBinding>inflateInternal(inflater, R.layout.item_quantity_per_passenger, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuantityPerPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityPerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityPerPassengerBinding>inflateInternal(inflater, R.layout.item_quantity_per_passenger, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating a new one, using the
   * default component.
   */
  public static ItemQuantityPerPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuantityPerPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding for this layout id and casts it to this type.
    return (ItemQuantityPerPassengerBinding)bind(component, view, R.layout.item_quantity_per_passenger);
  }
}
