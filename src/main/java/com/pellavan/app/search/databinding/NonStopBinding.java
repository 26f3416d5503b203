/*
 * Base binding for the non-stop layout, exposing one bindable label string that a concrete
 * subclass writes into the view. Each inflate overload without a component passes
 * DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout. The bind overloads work the same way for an
 * existing view, checking against the same layout resource.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;

abstract public class NonStopBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mNonStopLabel;

  protected NonStopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNonStopLabel(String nonStopLabel);

  public String getNonStopLabel() { return this.mNonStopLabel; }

  @NonNull
  public static NonStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NonStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding for the inflated layout; the cast assumes that binding is a
    // NonStopBinding.
    return (NonStopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.non_stop, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NonStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NonStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parent is null and attachment off, so the caller must add the root view to a container
    // itself.
    return (NonStopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.non_stop, null, false, bindingComponent);
  }
  public static NonStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NonStopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for a view that is already inflated and checks it against this layout's
    // id.
    return (NonStopBinding)bind(bindingComponent, view, R.layout.non_stop);
  }
}
