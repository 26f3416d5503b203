/*
 * Abstract data-binding entry point for item_travel_info that exposes no view fields. Every
 * inflate overload ends in inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. The object returned is whatever binding class data binding registers for
 * that layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

/** Data binding for item_travel_info: the views with ids, no variables. */
public abstract class ItemTravelInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ItemTravelInfoBindingImpl passes 0.
   */
  protected ItemTravelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelInfoBinding>inflateInternal(inflater, R.layout.item_travel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root to a view tree itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTravelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTravelInfoBinding)bind(component, view, R.layout.item_travel_info);
  }
}
