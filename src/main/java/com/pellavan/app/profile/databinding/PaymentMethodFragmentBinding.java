/*
 * Declares the view fields and the bindable PaymentMethod for the payment_method_fragment layout,
 * leaving setPaymentMethods to a subclass that stores into mPaymentMethods. Besides plain views it
 * holds two nested bindings, one for a toolbar layout and one for a progress indicator layout, so
 * their views are reached through those objects. The inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the payment_method_fragment layout
 * ID. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod;
import com.pellavan.app.profile.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class PaymentMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button paymentMethodFragmentBtnSave;

  @NonNull
  public final ImageView paymentMethodFragmentIvCardType;

  /**
   * A binding object for an included layout, not a View; reach the progress indicator's views
   * through its own fields.
   */
  @NonNull
  public final ProgressIndicatorBinding paymentMethodFragmentProgressInclude;

  /**
   * This is the TextInputLayout container; the text field inside it is not held as a separate
   * field.
   */
  @NonNull
  public final TextInputLayout paymentMethodFragmentTilBank;

  /**
   * Also an included layout's binding; the toolbar view itself is reached through this object, not
   * stored here directly.
   */
  @NonNull
  public final MaterialToolbarBinding paymentMethodFragmentToolbar;

  @NonNull
  public final TextView paymentMethodFragmentTvCardNumber;

  @NonNull
  public final TextView paymentMethodFragmentTvCvExpirationDate;

  @NonNull
  public final TextView paymentMethodFragmentTvCvName;

  @NonNull
  public final TextView paymentMethodFragmentTvCvNumber;

  @NonNull
  public final TextView paymentMethodFragmentTvDelete;

  @NonNull
  public final TextView paymentMethodFragmentTvExpirationDate;

  @NonNull
  public final TextView paymentMethodFragmentTvLabelBankInfo;

  @NonNull
  public final TextView paymentMethodFragmentTvLabelCardNumber;

  @NonNull
  public final TextView paymentMethodFragmentTvLabelExpirationDate;

  @NonNull
  public final TextView paymentMethodFragmentTvLabelName;

  @NonNull
  public final TextView paymentMethodFragmentTvName;

  @NonNull
  public final TextView paymentMethodFragmentTvTitleOptionalData;

  @Bindable
  protected PaymentMethod mPaymentMethods;

  protected PaymentMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button paymentMethodFragmentBtnSave, ImageView paymentMethodFragmentIvCardType,
      ProgressIndicatorBinding paymentMethodFragmentProgressInclude,
      TextInputLayout paymentMethodFragmentTilBank, MaterialToolbarBinding paymentMethodFragmentToolbar,
      TextView paymentMethodFragmentTvCardNumber, TextView paymentMethodFragmentTvCvExpirationDate,
      TextView paymentMethodFragmentTvCvName, TextView paymentMethodFragmentTvCvNumber,
      TextView paymentMethodFragmentTvDelete, TextView paymentMethodFragmentTvExpirationDate,
      TextView paymentMethodFragmentTvLabelBankInfo, TextView paymentMethodFragmentTvLabelCardNumber,
      TextView paymentMethodFragmentTvLabelExpirationDate, TextView paymentMethodFragmentTvLabelName,
      TextView paymentMethodFragmentTvName, TextView paymentMethodFragmentTvTitleOptionalData) {
    // The superclass receives the component, root and local field count; every remaining argument
    // is stored in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodFragmentBtnSave = paymentMethodFragmentBtnSave;
    this.paymentMethodFragmentIvCardType = paymentMethodFragmentIvCardType;
    this.paymentMethodFragmentProgressInclude = paymentMethodFragmentProgressInclude;
    this.paymentMethodFragmentTilBank = paymentMethodFragmentTilBank;
    this.paymentMethodFragmentToolbar = paymentMethodFragmentToolbar;
    this.paymentMethodFragmentTvCardNumber = paymentMethodFragmentTvCardNumber;
    this.paymentMethodFragmentTvCvExpirationDate = paymentMethodFragmentTvCvExpirationDate;
    this.paymentMethodFragmentTvCvName = paymentMethodFragmentTvCvName;
    this.paymentMethodFragmentTvCvNumber = paymentMethodFragmentTvCvNumber;
    this.paymentMethodFragmentTvDelete = paymentMethodFragmentTvDelete;
    this.paymentMethodFragmentTvExpirationDate = paymentMethodFragmentTvExpirationDate;
    this.paymentMethodFragmentTvLabelBankInfo = paymentMethodFragmentTvLabelBankInfo;
    this.paymentMethodFragmentTvLabelCardNumber = paymentMethodFragmentTvLabelCardNumber;
    this.paymentMethodFragmentTvLabelExpirationDate = paymentMethodFragmentTvLabelExpirationDate;
    this.paymentMethodFragmentTvLabelName = paymentMethodFragmentTvLabelName;
    this.paymentMethodFragmentTvName = paymentMethodFragmentTvName;
    this.paymentMethodFragmentTvTitleOptionalData = paymentMethodFragmentTvTitleOptionalData;
  }

  /**
   * Abstract here; the concrete class decides how the new value reaches the views.
   */
  public abstract void setPaymentMethods(@Nullable PaymentMethod paymentMethods);

  @Nullable
  public PaymentMethod getPaymentMethods() {
    return mPaymentMethods;
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches either this call or the detached one below, both with the same
    // layout ID.
    return ViewDataBinding.<PaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.payment_method_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root is never added to a view group
    // here.
    return ViewDataBinding.<PaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.payment_method_fragment, null, false, component);
  }

  public static PaymentMethodFragmentBinding bind(@NonNull View view) {
    // Unlike the inflate methods, the bind methods carry no @NonNull on their return type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast, so the view must belong to the
    // payment_method_fragment layout passed here.
    return (PaymentMethodFragmentBinding)bind(component, view, R.layout.payment_method_fragment);
  }
}
