/*
 * Exposes a typed view holder for the other-payment-method item layout: the arrow image, the icon
 * image and the title text as final fields, plus one bindable OtherPaymentMethodModel. Callers get
 * an instance through inflate, which builds the view from R.layout.item_other_payment_method, or
 * through bind, which wraps a view already inflated from that layout. Both paths end in the data
 * binding library, which returns the concrete subclass. That subclass's implementation of the
 * abstract setter is what carries the model's text and icon into the views.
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

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel;

public abstract class ItemOtherPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemOtherPaymentMethodIvRightArrow;

  @NonNull
  public final ImageView itemOtherPaymentMethodIvSingleIcon;

  @NonNull
  public final TextView itemOtherPaymentMethodTvTitle;

  /**
   * Holds the model last passed to setPyamentMethod. It is null until one is set, and
   * getPyamentMethod returns it unchanged.
   */
  @Bindable
  protected OtherPaymentMethodModel mPyamentMethod;

  protected ItemOtherPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemOtherPaymentMethodIvRightArrow, ImageView itemOtherPaymentMethodIvSingleIcon,
      TextView itemOtherPaymentMethodTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOtherPaymentMethodIvRightArrow = itemOtherPaymentMethodIvRightArrow;
    this.itemOtherPaymentMethodIvSingleIcon = itemOtherPaymentMethodIvSingleIcon;
    this.itemOtherPaymentMethodTvTitle = itemOtherPaymentMethodTvTitle;
  }

  /**
   * The subclass stores the model, marks the binding dirty and asks for a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setPyamentMethod(@Nullable OtherPaymentMethodModel pyamentMethod);

  @Nullable
  public OtherPaymentMethodModel getPyamentMethod() {
    return mPyamentMethod;
  }

  @NonNull
  public static ItemOtherPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherPaymentMethodBinding>inflateInternal(inflater, R.layout.item_other_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is not attached anywhere, so the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherPaymentMethodBinding>inflateInternal(inflater, R.layout.item_other_payment_method, null, false, component);
  }

  public static ItemOtherPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id. The cast therefore relies on the view
    // having been inflated from item_other_payment_method.
    return (ItemOtherPaymentMethodBinding)bind(component, view, R.layout.item_other_payment_method);
  }
}
