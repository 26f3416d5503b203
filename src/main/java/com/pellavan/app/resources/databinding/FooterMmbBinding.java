/*
 * Declares the footer_mmb binding: a pay button, the nested binding of an included
 * price_per_flight layout, and two strings, goToPay and totalLabel. A generated subclass
 * implements the setters for those strings, while the getters here return the last value stored.
 * Static factories inflate R.layout.footer_mmb or bind an existing root, and the short overloads
 * pass in the library's default component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.PricePerFlightBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for footer_mmb: the views with ids, no variables. */
public abstract class FooterMmbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerMmbBtnGoToPay;

  /**
   * This is a whole nested binding, so the views inside the included layout are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final PricePerFlightBinding footerMmbIPrice;

  /**
   * Holds the button text. It changes only through setGoToPay, which the subclass also uses to
   * flag a rebind.
   */
  @Nullable
  protected String mGoToPay;

  public abstract void setGoToPay(@Nullable String goToPay);

  @Nullable
  public String getGoToPay() {
    return mGoToPay;
  }

  @Bindable
  protected String mTotalLabel;

  public abstract void setTotalLabel(@Nullable String totalLabel);

  @Nullable
  public String getTotalLabel() {
    return mTotalLabel;
  }

  /**
   * The subclass passes the button and the included binding, which is already built by the time
   * this constructor runs.
   */
  protected FooterMmbBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton footerMmbBtnGoToPay, PricePerFlightBinding footerMmbIPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMmbBtnGoToPay = footerMmbBtnGoToPay;
    this.footerMmbIPrice = footerMmbIPrice;
  }

  @NonNull
  public static FooterMmbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterMmbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates footer_mmb. Building this binding also builds the nested price_per_flight binding.
    return ViewDataBinding.<FooterMmbBinding>inflateInternal(inflater, R.layout.footer_mmb, root, attachToRoot, component);
  }

  @NonNull
  public static FooterMmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FooterMmbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterMmbBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root of footer_mmb, because the layout id selects the binding class.
    return (FooterMmbBinding)bind(component, view, R.layout.footer_mmb);
  }
}
