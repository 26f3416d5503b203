/*
 * Gives typed access to the passengers summary item layout: three icon images inside an icon row,
 * plus two bindable strings, the passenger type and the passenger name. inflate builds the view
 * from R.layout.item_passengers_summary, attached to a parent or not. bind wraps a view already
 * inflated from that layout. The data binding library returns the concrete subclass, whose setters
 * each push one string into its own text view.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.R;

public abstract class ItemPassengersSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPassengersSummaryIvSmileAndFly;

  @NonNull
  public final ImageView itemPassengersSummaryIvVivaFan;

  @NonNull
  public final ImageView itemPassengersSummaryIvWheelchair;

  @NonNull
  public final LinearLayout itemPassengersSummaryLlIcons;

  /**
   * Type and name are held separately, each with its own setter, so one can change without the
   * other's text being rewritten.
   */
  @Bindable
  protected String mPassengerType;

  @Bindable
  protected String mPassengerName;

  protected ItemPassengersSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPassengersSummaryIvSmileAndFly, ImageView itemPassengersSummaryIvVivaFan,
      ImageView itemPassengersSummaryIvWheelchair, LinearLayout itemPassengersSummaryLlIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassengersSummaryIvSmileAndFly = itemPassengersSummaryIvSmileAndFly;
    this.itemPassengersSummaryIvVivaFan = itemPassengersSummaryIvVivaFan;
    this.itemPassengersSummaryIvWheelchair = itemPassengersSummaryIvWheelchair;
    // The icon row and its three images carry no binding expressions. Showing, hiding or filling
    // them is left to whoever holds this binding.
    this.itemPassengersSummaryLlIcons = itemPassengersSummaryLlIcons;
  }

  public abstract void setPassengerType(@Nullable String passengerType);

  @Nullable
  public String getPassengerType() {
    return mPassengerType;
  }

  public abstract void setPassengerName(@Nullable String passengerName);

  @Nullable
  public String getPassengerName() {
    return mPassengerName;
  }

  @NonNull
  public static ItemPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still refers
    // to the item's own root.
    return ViewDataBinding.<ItemPassengersSummaryBinding>inflateInternal(inflater, R.layout.item_passengers_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengersSummaryBinding>inflateInternal(inflater, R.layout.item_passengers_summary, null, false, component);
  }

  public static ItemPassengersSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengersSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_passengers_summary, because the
    // library's lookup is keyed by that layout id.
    return (ItemPassengersSummaryBinding)bind(component, view, R.layout.item_passengers_summary);
  }
}
