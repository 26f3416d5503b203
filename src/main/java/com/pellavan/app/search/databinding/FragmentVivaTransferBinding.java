/*
 * Abstract data-binding base for fragment_viva_transfer. It holds the included toolbar and price
 * bindings, the message, options list, total and remove views and the add-or-update button, plus
 * the bindable mImageUrl. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. They use DataBindingUtil's default component unless a caller passes
 * one. The object returned is the concrete binding the data-binding mapper builds for the layout,
 * such as FragmentVivaTransferBindingImpl.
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

/** Data binding of layout/fragment_viva_transfer: the Viva Transfer (shuttle) extra: its options. */
public abstract class FragmentVivaTransferBinding extends ViewDataBinding {
  /**
   * The included toolbar layout, held as its own binding class rather than as a bare view.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVivaTransferToolbar;

  @NonNull
  public final android.widget.TextView fragmentVivaTransferTvMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentVivaTransferRvOptions;

  @NonNull
  public final android.widget.TextView fragmentVivaTransferTvTotal;

  /**
   * The included price-per-person layout, also held through its own binding class.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVivaTransferTotalPrice;

  @NonNull
  public final android.widget.TextView fragmentVivaTransferTvRemove;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentVivaTransferButtonAddOrUpdate;

  /**
   * Read by getImageUrl. The subclass's setImageUrl writes it and also raises the dirty flag and
   * the change notification.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * Impl passes 0. The views are stored in parameter order.
   */
  protected FragmentVivaTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVivaTransferToolbar,
      android.widget.TextView fragmentVivaTransferTvMessage,
      androidx.recyclerview.widget.RecyclerView fragmentVivaTransferRvOptions,
      android.widget.TextView fragmentVivaTransferTvTotal,
      com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVivaTransferTotalPrice,
      android.widget.TextView fragmentVivaTransferTvRemove,
      com.google.android.material.button.MaterialButton fragmentVivaTransferButtonAddOrUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaTransferToolbar = fragmentVivaTransferToolbar;
    this.fragmentVivaTransferTvMessage = fragmentVivaTransferTvMessage;
    this.fragmentVivaTransferRvOptions = fragmentVivaTransferRvOptions;
    this.fragmentVivaTransferTvTotal = fragmentVivaTransferTvTotal;
    this.fragmentVivaTransferTotalPrice = fragmentVivaTransferTotalPrice;
    this.fragmentVivaTransferTvRemove = fragmentVivaTransferTvRemove;
    this.fragmentVivaTransferButtonAddOrUpdate = fragmentVivaTransferButtonAddOrUpdate;
  }

  /**
   * The generated subclass stores the value, marks it dirty, notifies BR.imageUrl and requests a
   * rebind.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentVivaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. The four-argument form lets a caller supply
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the mapper's binding for that layout id.
    return ViewDataBinding.<FragmentVivaTransferBinding>inflateInternal(inflater, R.layout.fragment_viva_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVivaTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<FragmentVivaTransferBinding>inflateInternal(inflater, R.layout.fragment_viva_transfer, null, false, component);
  }

  public static FragmentVivaTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVivaTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the data-binding mapper, and the cast
    // assumes the mapper built this type.
    return (FragmentVivaTransferBinding)bind(component, view, R.layout.fragment_viva_transfer);
  }
}
