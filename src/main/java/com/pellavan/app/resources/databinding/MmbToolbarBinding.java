/*
 * Abstract data binding for mmb_toolbar that exposes a single LinearLayout, mmbToolbarLlBack,
 * taken in through the protected constructor. Static inflate overloads fall through to
 * inflateInternal with R.layout.mmb_toolbar, and bind overloads go to ViewDataBinding.bind with
 * the same id. The forms that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for mmb_toolbar: the views with ids, no variables. */
public abstract class MmbToolbarBinding extends ViewDataBinding {
  /**
   * Filled by MmbToolbarBindingImpl from slot 1 of its mapped array.
   */
  @NonNull
  public final LinearLayout mmbToolbarLlBack;

  protected MmbToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mmbToolbarLlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmbToolbarLlBack = mmbToolbarLlBack;
  }

  @NonNull
  public static MmbToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmbToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmbToolbarBinding>inflateInternal(inflater, R.layout.mmb_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MmbToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MmbToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmbToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind yields for this layout id, cast to this type.
    return (MmbToolbarBinding)bind(component, view, R.layout.mmb_toolbar);
  }
}
