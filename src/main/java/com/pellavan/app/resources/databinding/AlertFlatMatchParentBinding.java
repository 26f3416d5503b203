/*
 * Declares the start icon and message text of the alert_flat_match_parent layout as public fields
 * of a data-binding class; AlertFlatMatchParentBindingImpl fills them. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal, and every bind overload into ViewDataBinding.bind.
 * Each passes this layout's id, and uses DataBindingUtil's default component when the caller gives
 * none.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for alert_flat_match_parent: the views with ids, no variables. */
public abstract class AlertFlatMatchParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertFlatMatchParentIvStartIcon;

  @NonNull
  public final TextView alertFlatMatchParentTvMessage;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observed fields by
   * it. AlertFlatMatchParentBindingImpl passes 0.
   */
  protected AlertFlatMatchParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alertFlatMatchParentIvStartIcon, TextView alertFlatMatchParentTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertFlatMatchParentIvStartIcon = alertFlatMatchParentIvStartIcon;
    this.alertFlatMatchParentTvMessage = alertFlatMatchParentTvMessage;
  }

  @NonNull
  public static AlertFlatMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFlatMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, both the inflating and the optional attach to root
    // are left to inflateInternal.
    return ViewDataBinding.<AlertFlatMatchParentBinding>inflateInternal(inflater, R.layout.alert_flat_match_parent, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFlatMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AlertFlatMatchParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFlatMatchParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, using the layout id to tell the
    // library which binding to build.
    return (AlertFlatMatchParentBinding)bind(component, view, R.layout.alert_flat_match_parent);
  }
}
