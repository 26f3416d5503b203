/*
 * Abstract data-binding base for item_external_payment_method: a row with a title, a right arrow
 * and a RecyclerView of icons, bound to an OtherPaymentMethodModel variable. The concrete subclass
 * implements the setter that applies a new model. Static factories without a component use
 * DataBindingUtil's default one and forward to deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the item_external_payment_method layout id.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel;

public abstract class ItemExternalPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemExternalPaymentMethodIvRightArrow;

  /**
   * A nested list inside the row; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemExternalPaymentMethodRvMultipleIcon;

  @NonNull
  public final TextView itemExternalPaymentMethodTvTitle;

  /**
   * Null until setPyamentMethod is called on the concrete binding.
   */
  @Bindable
  protected OtherPaymentMethodModel mPyamentMethod;

  /**
   * super receives the component, the inflated root and the count of observable objects the
   * subclass tracks.
   */
  protected ItemExternalPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemExternalPaymentMethodIvRightArrow,
      RecyclerView itemExternalPaymentMethodRvMultipleIcon, TextView itemExternalPaymentMethodTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExternalPaymentMethodIvRightArrow = itemExternalPaymentMethodIvRightArrow;
    this.itemExternalPaymentMethodRvMultipleIcon = itemExternalPaymentMethodRvMultipleIcon;
    this.itemExternalPaymentMethodTvTitle = itemExternalPaymentMethodTvTitle;
  }

  /**
   * Abstract; the concrete binding decides how a new model is applied to the views. Null is
   * accepted.
   */
  public abstract void setPyamentMethod(@Nullable OtherPaymentMethodModel pyamentMethod);

  @Nullable
  public OtherPaymentMethodModel getPyamentMethod() {
    return mPyamentMethod;
  }

  @NonNull
  public static ItemExternalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemExternalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExternalPaymentMethodBinding>inflateInternal(inflater, R.layout.item_external_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemExternalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ItemExternalPaymentMethodBinding>inflateInternal(inflater, R.layout.item_external_payment_method, null, false, component);
  }

  @NonNull
  public static ItemExternalPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemExternalPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout yields another binding type, and the cast throws
    // ClassCastException.
    return (ItemExternalPaymentMethodBinding)bind(component, view, R.layout.item_external_payment_method);
  }
}
