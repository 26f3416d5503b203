/*
 * Gives callers ways to get this layout's binding. Each inflate overload picks a binding component
 * and ends in ViewDataBinding.inflateInternal with R.layout.fragment_passengers_login. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. The class holds no view fields or
 * variables of its own.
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

/** Data binding of layout/fragment_passengers_login (the passengers step's sign-in prompt; no screen of the tree opens it, so it binds no view). */
public abstract class FragmentPassengersLoginBinding extends ViewDataBinding {
  /**
   * The subclass passes the component, the root view and a count of 0 observed local fields, and
   * ViewDataBinding stores all three.
   */
  protected FragmentPassengersLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was called.
   * With attachToRoot false, the parent only supplies layout params and the root is not added to
   * it.
   */
  @NonNull
  public static FragmentPassengersLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads reach here with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPassengersLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengersLoginBinding>inflateInternal(inflater, R.layout.fragment_passengers_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to apply to until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentPassengersLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengersLoginBinding>inflateInternal(inflater, R.layout.fragment_passengers_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_passengers_login inflation; a view from another layout
   * is rejected by the binding lookup.
   */
  public static FragmentPassengersLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengersLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPassengersLoginBinding)bind(component, view, R.layout.fragment_passengers_login);
  }
}
