/*
 * Abstract data-binding entry point for item_url_image that exposes its single ImageView.
 * Subclasses pass the view into the protected constructor. The static inflate and bind overloads
 * route through inflateInternal or ViewDataBinding.bind with the layout id. When no component is
 * given they use DataBindingUtil.getDefaultComponent(), and they return the binding registered for
 * that layout.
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

/** Data binding for item_url_image: the views with ids, no variables. */
public abstract class ItemUrlImageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; ItemUrlImageBindingImpl fills it from slot 1 of its
   * mapped array.
   */
  @NonNull
  public final ImageView itemUrlImageIvImage;

  protected ItemUrlImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemUrlImageIvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUrlImageIvImage = itemUrlImageIvImage;
  }

  @NonNull
  public static ItemUrlImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUrlImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUrlImageBinding>inflateInternal(inflater, R.layout.item_url_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUrlImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUrlImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUrlImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_url_image layout, because the binding is looked
    // up by that layout id and then cast to this type.
    return (ItemUrlImageBinding)bind(component, view, R.layout.item_url_image);
  }
}
