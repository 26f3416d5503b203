/*
 * Declares the data-binding type for progress_indicator and exposes its LinearProgressIndicator as
 * lpiLoader. Every inflate and bind call is sent to the ViewDataBinding library, which builds the
 * concrete binding for the layout id. Overloads without a component use DataBindingUtil's default,
 * and the deprecated ones take one explicitly.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for progress_indicator: the views with ids, no variables. */
public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator lpiLoader;

  /**
   * Receives the loader view that the concrete binding mapped from the layout.
   */
  protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator lpiLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpiLoader = lpiLoader;
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from progress_indicator.
    return (ProgressIndicatorBinding)bind(component, view, R.layout.progress_indicator);
  }
}
