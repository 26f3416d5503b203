/*
 * Gives the passengers screen typed access to four views of layout fragment_passengers, with no
 * bindable variables. The constructor stores the views it is given. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the binding for it. The deprecated
 * forms take a component, and the plain forms call them with the default one.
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

/** Data binding of layout/fragment_passengers: the passengers list, the contact e-mail and phone, continue. */
public abstract class FragmentPassengersBinding extends ViewDataBinding {
  /**
   * The binding holds this reference and writes nothing to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentPassengersRvPassengers;

  @NonNull
  public final android.widget.EditText fragmentPassengersEtEmail;

  @NonNull
  public final android.widget.EditText fragmentPassengersEtPhone;

  @NonNull
  public final android.widget.Button fragmentPassengersBtnContinue;

  /**
   * The subclass passes 0 as the local field count. The views are stored without checks, so they
   * must match the layout.
   */
  protected FragmentPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentPassengersRvPassengers,
      android.widget.EditText fragmentPassengersEtEmail,
      android.widget.EditText fragmentPassengersEtPhone,
      android.widget.Button fragmentPassengersBtnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPassengersRvPassengers = fragmentPassengersRvPassengers;
    this.fragmentPassengersEtEmail = fragmentPassengersEtEmail;
    this.fragmentPassengersEtPhone = fragmentPassengersEtPhone;
    this.fragmentPassengersBtnContinue = fragmentPassengersBtnContinue;
  }

  @NonNull
  public static FragmentPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false it stays detached but
    // still takes layout params from root when root is not null.
    return ViewDataBinding.<FragmentPassengersBinding>inflateInternal(inflater, R.layout.fragment_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<FragmentPassengersBinding>inflateInternal(inflater, R.layout.fragment_passengers, null, false, component);
  }

  public static FragmentPassengersBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_passengers for the cast to this type to hold.
    return (FragmentPassengersBinding)bind(component, view, R.layout.fragment_passengers);
  }
}
