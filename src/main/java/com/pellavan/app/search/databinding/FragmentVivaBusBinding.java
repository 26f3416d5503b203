/*
 * Binds the Viva Bus layout. It exposes the views that carry ids as public final fields, two of
 * them nested bindings for the toolbar and price. It also declares the bindable imageUrl variable,
 * which the concrete subclass implements. The subclass maps the view tree into an array and passes
 * each slot to the protected constructor, which stores them unchanged. The static inflate and bind
 * methods resolve a component and pass R.layout.fragment_viva_bus to ViewDataBinding.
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

/** Data binding of layout/fragment_viva_bus: the Viva Bus extra: its pickup options. */
public abstract class FragmentVivaBusBinding extends ViewDataBinding {
  /**
   * Built by the subclass from slot 1 with the toolbar type's bind; it stays null if that view is
   * missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVivaBusToolbar;

  @NonNull
  public final android.widget.TextView fragmentVivaBusTvMessage;

  /**
   * Slot 3; this class gives the list no adapter or data.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentVivaBusRvOptions;

  @NonNull
  public final android.widget.TextView fragmentVivaBusTvTotal;

  /**
   * Price binding built from slot 5 through its bind method; it stays null if that view is
   * missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVivaBusTotalPrice;

  @NonNull
  public final android.widget.TextView fragmentVivaBusTvRemove;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentVivaBusButtonAddOrUpdate;

  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * The subclass passes _localFieldCount 0 and then slots 1 through 7 in order.
   */
  protected FragmentVivaBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVivaBusToolbar,
      android.widget.TextView fragmentVivaBusTvMessage,
      androidx.recyclerview.widget.RecyclerView fragmentVivaBusRvOptions,
      android.widget.TextView fragmentVivaBusTvTotal,
      com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVivaBusTotalPrice,
      android.widget.TextView fragmentVivaBusTvRemove,
      com.google.android.material.button.MaterialButton fragmentVivaBusButtonAddOrUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaBusToolbar = fragmentVivaBusToolbar;
    this.fragmentVivaBusTvMessage = fragmentVivaBusTvMessage;
    this.fragmentVivaBusRvOptions = fragmentVivaBusRvOptions;
    this.fragmentVivaBusTvTotal = fragmentVivaBusTvTotal;
    this.fragmentVivaBusTotalPrice = fragmentVivaBusTotalPrice;
    this.fragmentVivaBusTvRemove = fragmentVivaBusTvRemove;
    this.fragmentVivaBusButtonAddOrUpdate = fragmentVivaBusButtonAddOrUpdate;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  /**
   * Returns the last value given to setImageUrl or setVariable, or null if none has been given.
   */
  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Uses the default component, which may be null; the view joins root only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentVivaBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVivaBusBinding>inflateInternal(inflater, R.layout.fragment_viva_bus, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes take effect only once the view is added to a
   * container.
   */
  @NonNull
  public static FragmentVivaBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVivaBusBinding>inflateInternal(inflater, R.layout.fragment_viva_bus, null, false, component);
  }

  /**
   * The view must be the root of a fragment_viva_bus inflation; otherwise the layout lookup
   * rejects it.
   */
  public static FragmentVivaBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVivaBusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVivaBusBinding)bind(component, view, R.layout.fragment_viva_bus);
  }
}
