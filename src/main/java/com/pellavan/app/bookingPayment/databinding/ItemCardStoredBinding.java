/*
 * Abstract data-binding base for the item_card_stored layout, exposing eight view references and a
 * bindable PaymentMethod variable. The concrete subclass implements setPaymentMethods and pushes
 * the value into the views. Static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those forward to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_card_stored, so every instance is
 * created by the data binding library.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod;

public abstract class ItemCardStoredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCardStoredClCheck;

  @NonNull
  public final MaterialCardView itemCardStoredCv;

  @NonNull
  public final MaterialCardView itemCardStoredCvNotChecked;

  @NonNull
  public final ImageView itemCardStoredIvCardType;

  @NonNull
  public final ImageView itemCardStoredIvCheck;

  @NonNull
  public final LinearLayout itemCardStoredLlCardData;

  @NonNull
  public final TextView itemCardStoredTvCardNumber;

  @NonNull
  public final TextView itemCardStoredTvDeferredPayments;

  @Bindable
  protected PaymentMethod mPaymentMethods;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the subclass shown
   * here passes 0.
   */
  protected ItemCardStoredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCardStoredClCheck, MaterialCardView itemCardStoredCv,
      MaterialCardView itemCardStoredCvNotChecked, ImageView itemCardStoredIvCardType,
      ImageView itemCardStoredIvCheck, LinearLayout itemCardStoredLlCardData,
      TextView itemCardStoredTvCardNumber, TextView itemCardStoredTvDeferredPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardStoredClCheck = itemCardStoredClCheck;
    this.itemCardStoredCv = itemCardStoredCv;
    this.itemCardStoredCvNotChecked = itemCardStoredCvNotChecked;
    this.itemCardStoredIvCardType = itemCardStoredIvCardType;
    this.itemCardStoredIvCheck = itemCardStoredIvCheck;
    this.itemCardStoredLlCardData = itemCardStoredLlCardData;
    this.itemCardStoredTvCardNumber = itemCardStoredTvCardNumber;
    this.itemCardStoredTvDeferredPayments = itemCardStoredTvDeferredPayments;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the value
   * changes.
   */
  public abstract void setPaymentMethods(@Nullable PaymentMethod paymentMethods);

  @Nullable
  public PaymentMethod getPaymentMethods() {
    // Null until the setter is called, or after it is called with null.
    return mPaymentMethods;
  }

  @NonNull
  public static ItemCardStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCardStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ItemCardStoredBinding>inflateInternal(inflater, R.layout.item_card_stored, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCardStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ItemCardStoredBinding>inflateInternal(inflater, R.layout.item_card_stored, null, false, component);
  }

  @NonNull
  public static ItemCardStoredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemCardStoredBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view; a view inflated from a
    // different layout gives another binding type and the cast throws.
    return (ItemCardStoredBinding)bind(component, view, R.layout.item_card_stored);
  }
}
