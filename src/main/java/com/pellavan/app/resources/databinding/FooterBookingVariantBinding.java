/*
 * Exposes the three views of the footer_booking_variant layout as final fields and offers static
 * factories that create the binding, either by inflating that layout or by binding a view that is
 * already inflated. Every factory ends in the four-argument inflate or the two-argument bind, and
 * only those two name R.layout.footer_booking_variant. A caller therefore chooses only the parent,
 * the attach flag and, optionally, a binding component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for footer_booking_variant: the views with ids, no variables. */
public abstract class FooterBookingVariantBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerBookingVariantBtnMainAction;

  @NonNull
  public final TextView footerBookingVariantTvTuaNotIncluded;

  @NonNull
  public final TextView footerBookingVariantTvViewCart;

  /**
   * Subclasses pass in the views they have already found in the inflated tree. The count of
   * observed local fields goes straight to the library base class.
   */
  protected FooterBookingVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton footerBookingVariantBtnMainAction, TextView footerBookingVariantTvTuaNotIncluded, TextView footerBookingVariantTvViewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBookingVariantBtnMainAction = footerBookingVariantBtnMainAction;
    this.footerBookingVariantTvTuaNotIncluded = footerBookingVariantTvTuaNotIncluded;
    this.footerBookingVariantTvViewCart = footerBookingVariantTvViewCart;
  }

  @NonNull
  public static FooterBookingVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the library default, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBookingVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates footer_booking_variant and returns the binding made for it. When
    // attachToRoot is false, root only supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<FooterBookingVariantBinding>inflateInternal(inflater, R.layout.footer_booking_variant, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBookingVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent layout parameters and stays unattached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FooterBookingVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBookingVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a footer_booking_variant tree, because the
    // layout id decides which binding class the library creates.
    return (FooterBookingVariantBinding)bind(component, view, R.layout.footer_booking_variant);
  }
}
