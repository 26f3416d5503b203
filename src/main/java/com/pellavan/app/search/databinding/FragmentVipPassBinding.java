/*
 * Binds the VIP pass layout. It exposes the views that carry ids as public final fields, three of
 * them nested bindings for the toolbar, cobrand label and price. It also declares the bindable
 * imageUrl variable, whose setter the concrete subclass supplies. The subclass maps the view tree
 * into an array and passes each slot to the protected constructor, which only stores them. The
 * static inflate and bind methods choose a component and pass R.layout.fragment_vip_pass to
 * ViewDataBinding.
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

/** Data binding of layout/fragment_vip_pass: the views its screen looks up. */
public abstract class FragmentVipPassBinding extends ViewDataBinding {
  /**
   * Built by the subclass with the toolbar type's bind on slot 1; it stays null if that view is
   * missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVipPassToolbar;

  @NonNull
  public final android.widget.TextView fragmentVipPassTvMessage;

  @NonNull
  public final android.widget.LinearLayout fragmentVipPassLlIncluded;

  @NonNull
  public final android.widget.ImageView fragmentVipPassIvIncludedIcon;

  @NonNull
  public final android.widget.TextView fragmentVipPassTvIncludedText;

  /**
   * Included cobrand label. It arrives in slot 6 already bound during view mapping and is then
   * registered as a contained binding, so it is refreshed, invalidated and given a lifecycle owner
   * together with this binding.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentVipPassHsbcCobrand;

  /**
   * This switch and the two lists (slots 7 to 9) are only held here; this class attaches no
   * listener, adapter or data to them.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat fragmentVipPassScSelectBothFlights;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentVipPassRvRoundTrip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentVipPassRvSeparatedFlights;

  @NonNull
  public final android.widget.LinearLayout fragmentVipPassLlFooter;

  @NonNull
  public final android.widget.TextView fragmentVipPassTvTotal;

  /**
   * Price binding, built from slot 12 through its bind method; it stays null if that view is
   * missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVipPassTotalPrice;

  @NonNull
  public final android.widget.TextView fragmentVipPassTvRemove;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentVipPassButtonAddOrUpdate;

  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * The subclass passes _localFieldCount 1 and the rest in slot order, 1 through 14; the
   * constructor copies them unchanged.
   */
  protected FragmentVipPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentVipPassToolbar,
      android.widget.TextView fragmentVipPassTvMessage,
      android.widget.LinearLayout fragmentVipPassLlIncluded,
      android.widget.ImageView fragmentVipPassIvIncludedIcon,
      android.widget.TextView fragmentVipPassTvIncludedText,
      com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentVipPassHsbcCobrand,
      androidx.appcompat.widget.SwitchCompat fragmentVipPassScSelectBothFlights,
      androidx.recyclerview.widget.RecyclerView fragmentVipPassRvRoundTrip,
      androidx.recyclerview.widget.RecyclerView fragmentVipPassRvSeparatedFlights,
      android.widget.LinearLayout fragmentVipPassLlFooter,
      android.widget.TextView fragmentVipPassTvTotal,
      com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentVipPassTotalPrice,
      android.widget.TextView fragmentVipPassTvRemove,
      com.google.android.material.button.MaterialButton fragmentVipPassButtonAddOrUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVipPassToolbar = fragmentVipPassToolbar;
    this.fragmentVipPassTvMessage = fragmentVipPassTvMessage;
    this.fragmentVipPassLlIncluded = fragmentVipPassLlIncluded;
    this.fragmentVipPassIvIncludedIcon = fragmentVipPassIvIncludedIcon;
    this.fragmentVipPassTvIncludedText = fragmentVipPassTvIncludedText;
    this.fragmentVipPassHsbcCobrand = fragmentVipPassHsbcCobrand;
    this.fragmentVipPassScSelectBothFlights = fragmentVipPassScSelectBothFlights;
    this.fragmentVipPassRvRoundTrip = fragmentVipPassRvRoundTrip;
    this.fragmentVipPassRvSeparatedFlights = fragmentVipPassRvSeparatedFlights;
    this.fragmentVipPassLlFooter = fragmentVipPassLlFooter;
    this.fragmentVipPassTvTotal = fragmentVipPassTvTotal;
    this.fragmentVipPassTotalPrice = fragmentVipPassTotalPrice;
    this.fragmentVipPassTvRemove = fragmentVipPassTvRemove;
    this.fragmentVipPassButtonAddOrUpdate = fragmentVipPassButtonAddOrUpdate;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind; null is accepted.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  /**
   * Returns the most recent value given to setImageUrl or setVariable, or null if none has been
   * given.
   */
  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Takes DataBindingUtil's default component, which may be null. The parent is only joined when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the other inflate overloads funnel here or
   * into the no-parent variant.
   */
  @NonNull
  @Deprecated
  public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipPassBinding>inflateInternal(inflater, R.layout.fragment_vip_pass, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes only apply once the caller places the view in
   * a container.
   */
  @NonNull
  public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipPassBinding>inflateInternal(inflater, R.layout.fragment_vip_pass, null, false, component);
  }

  /**
   * Expects the root view of a fragment_vip_pass inflation; the layout-id lookup refuses any other
   * view.
   */
  public static FragmentVipPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipPassBinding)bind(component, view, R.layout.fragment_vip_pass);
  }
}
