/*
 * Declares the data-binding type for price_per_person_small and exposes its single icon view.
 * Every inflate and bind call is routed into the ViewDataBinding library, which creates the
 * concrete binding for the layout id. The overloads without a component fill in DataBindingUtil's
 * default component, and the deprecated ones let the caller pass one.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for price_per_person_small: the views with ids, no variables. */
public abstract class PricePerPersonSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pricePerPersonSmallIvIcon;

  /**
   * Called by the concrete binding with the view it mapped; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected PricePerPersonSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pricePerPersonSmallIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricePerPersonSmallIvIcon = pricePerPersonSmallIvIcon;
  }

  @NonNull
  public static PricePerPersonSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricePerPersonSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if asked, and returns the
    // binding created for it.
    return ViewDataBinding.<PricePerPersonSmallBinding>inflateInternal(inflater, R.layout.price_per_person_small, root, attachToRoot, component);
  }

  @NonNull
  public static PricePerPersonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PricePerPersonSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricePerPersonSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from price_per_person_small; the cast holds only
    // when the layout id matches.
    return (PricePerPersonSmallBinding)bind(component, view, R.layout.price_per_person_small);
  }
}
