/*
 * Declares the data-bound footer for the layout footer_booking_payment. It holds a main action
 * button, a view-cart text, an included total-price binding and three bindable label strings. The
 * setters are abstract and left to the subclass that writes the labels into views, while the
 * getters read the protected fields those setters fill. Every static inflate and bind method hands
 * this layout's id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.bookingPayment.R;

public abstract class FooterBookingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerBookingPaymentBtnMainAction;

  @NonNull
  public final PriceBookingPaymentBinding footerBookingPaymentITotalPrice;

  @NonNull
  public final TextView footerBookingPaymentTvViewCart;

  /**
   * Together with mViewCartLabel and mPayLabel, starts null and holds whatever the subclass's
   * setter last stored.
   */
  @Bindable
  protected String mTotalLabel;

  @Bindable
  protected String mViewCartLabel;

  @Bindable
  protected String mPayLabel;

  /**
   * Passes the root and the count of observable local fields to ViewDataBinding first; the view
   * fields are final, so each one must be assigned here.
   */
  protected FooterBookingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton footerBookingPaymentBtnMainAction,
      PriceBookingPaymentBinding footerBookingPaymentITotalPrice,
      TextView footerBookingPaymentTvViewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBookingPaymentBtnMainAction = footerBookingPaymentBtnMainAction;
    this.footerBookingPaymentITotalPrice = footerBookingPaymentITotalPrice;
    this.footerBookingPaymentTvViewCart = footerBookingPaymentTvViewCart;
  }

  public abstract void setTotalLabel(@Nullable String totalLabel);

  @Nullable
  public String getTotalLabel() {
    return mTotalLabel;
  }

  public abstract void setViewCartLabel(@Nullable String viewCartLabel);

  @Nullable
  public String getViewCartLabel() {
    return mViewCartLabel;
  }

  public abstract void setPayLabel(@Nullable String payLabel);

  @Nullable
  public String getPayLabel() {
    return mPayLabel;
  }

  @NonNull
  public static FooterBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding registered for this layout's id.
    return ViewDataBinding.<FooterBookingPaymentBinding>inflateInternal(inflater, R.layout.footer_booking_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view stays detached and takes no parent layout
    // params.
    return ViewDataBinding.<FooterBookingPaymentBinding>inflateInternal(inflater, R.layout.footer_booking_payment, null, false, component);
  }

  @NonNull
  public static FooterBookingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBookingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup is keyed on this layout's id and returns a general ViewDataBinding,
    // hence the cast.
    return (FooterBookingPaymentBinding)bind(component, view, R.layout.footer_booking_payment);
  }
}
