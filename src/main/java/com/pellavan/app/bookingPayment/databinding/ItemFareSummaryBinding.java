/*
 * Abstract data-binding base for item_fare_summary with two bindable strings, a title and an image
 * URL, and no view fields. The layout's views are reached only through its own binding
 * expressions. The setters are abstract and left to the concrete subclass; the getters return the
 * stored fields. Overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which call inflateInternal or bind with R.layout.item_fare_summary.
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

import com.pellavan.app.bookingPayment.R;

public abstract class ItemFareSummaryBinding extends ViewDataBinding {
  /**
   * Both strings start null and stay null until their setters run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImageUrl;

  /**
   * Only the component, the root and the observed-field count are passed, since this class keeps
   * no view fields.
   */
  protected ItemFareSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding stores the value and applies it. Null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle: the subclass applies the value, and null is allowed.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemFareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFareSummaryBinding>inflateInternal(inflater, R.layout.item_fare_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ItemFareSummaryBinding>inflateInternal(inflater, R.layout.item_fare_summary, null, false, component);
  }

  @NonNull
  public static ItemFareSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemFareSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout yields a different binding type, and this cast throws
    // ClassCastException.
    return (ItemFareSummaryBinding)bind(component, view, R.layout.item_fare_summary);
  }
}
