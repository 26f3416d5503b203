/*
 * Gives typed access to the two views of the passenger baggage row: the name text and the nested
 * recycler of bag selector rows. Both inflate overloads and bind go through the data binding
 * runtime for R.layout.item_passenger_baggage. The runtime builds the concrete subclass, and that
 * subclass hands these fields in through the protected constructor.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavan.app.baggage.R;

/** Binding for item_passenger_baggage: a passenger's name and the bag selector rows under it. */
public abstract class ItemPassengerBaggageBinding extends ViewDataBinding {
  @NonNull public final RecyclerView itemPassengerBaggageRvOptions;
  @NonNull public final TextView itemPassengerBaggageTvName;

  protected ItemPassengerBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemPassengerBaggageRvOptions, TextView itemPassengerBaggageTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassengerBaggageRvOptions = itemPassengerBaggageRvOptions;
    this.itemPassengerBaggageTvName = itemPassengerBaggageTvName;
  }

  @NonNull
  public static ItemPassengerBaggageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static ItemPassengerBaggageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, because the three-argument overload passes the default
    // component. inflateInternal returns the generated binding registered for this layout id.
    return ViewDataBinding.<ItemPassengerBaggageBinding>inflateInternal(inflater, R.layout.item_passenger_baggage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerBaggageBinding bind(@NonNull View view) {
    // The view must already come from this layout, because the cast relies on the runtime mapping
    // that layout to this binding type.
    return (ItemPassengerBaggageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_passenger_baggage);
  }
}
