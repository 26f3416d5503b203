/*
 * Declares the data-binding type for text_with_icon_item, exposing its icon and an included layout
 * held as a DotersAmountBinding. All inflate and bind overloads end in the ViewDataBinding
 * library, which creates the concrete binding for the layout id. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.pellavan.app.resources.databinding.DotersAmountBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for text_with_icon_item: the views with ids, no variables. */
public abstract class TextWithIconItemBinding extends ViewDataBinding {
  @NonNull
  public final DotersAmountBinding textWithIconItemIDotersAmount;

  @NonNull
  public final ImageView textWithIconItemIvIcon;

  /**
   * The concrete binding passes the included layout already wrapped, or null when that include is
   * not in the view tree.
   */
  protected TextWithIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DotersAmountBinding textWithIconItemIDotersAmount, ImageView textWithIconItemIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWithIconItemIDotersAmount = textWithIconItemIDotersAmount;
    this.textWithIconItemIvIcon = textWithIconItemIvIcon;
  }

  @NonNull
  public static TextWithIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextWithIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if asked, and returns the
    // binding created for it.
    return ViewDataBinding.<TextWithIconItemBinding>inflateInternal(inflater, R.layout.text_with_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextWithIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TextWithIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextWithIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from text_with_icon_item.
    return (TextWithIconItemBinding)bind(component, view, R.layout.text_with_icon_item);
  }
}
