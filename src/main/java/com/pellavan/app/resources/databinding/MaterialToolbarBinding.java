/*
 * Abstract data binding for material_toolbar that exposes its title TextView. The protected
 * constructor takes the view from a subclass. Every static inflate and bind overload passes the
 * layout id to inflateInternal or ViewDataBinding.bind. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for material_toolbar: the views with ids, no variables. */
public abstract class MaterialToolbarBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped array in MaterialToolbarBindingImpl; it is final, so it cannot
   * be replaced after construction.
   */
  @NonNull
  public final TextView materialToolbarTvTitle;

  protected MaterialToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView materialToolbarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbarTvTitle = materialToolbarTvTitle;
  }

  @NonNull
  public static MaterialToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialToolbarBinding>inflateInternal(inflater, R.layout.material_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MaterialToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaterialToolbarBinding)bind(component, view, R.layout.material_toolbar);
  }
}
