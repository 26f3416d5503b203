/*
 * Declares the data-binding holder for one saved-card list item: typed fields for the card, its
 * checked and unchecked states and its text, plus a bindable PaymentMethod. The static factories
 * hand R.layout.item_card_saved to ViewDataBinding, which inflates or binds the view and returns
 * the binding it creates for that layout. setPaymentMethods is left to that implementation, and
 * overloads without a component use the library's default one.
 */
package com.pellavan.app.payment.databinding;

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
import com.pellavan.app.payment.R;
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod;

/**
 * The view fields are fixed at construction; only the payment method can change over the item's
 * life, through setPaymentMethods.
 */
public abstract class ItemCardSavedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCardSavedClCheck;

  @NonNull
  public final MaterialCardView itemCardSavedCv;

  @NonNull
  public final MaterialCardView itemCardSavedCvNotChecked;

  @NonNull
  public final ImageView itemCardSavedIvCardType;

  @NonNull
  public final ImageView itemCardSavedIvCheck;

  @NonNull
  public final LinearLayout itemCardSavedLlCardData;

  @NonNull
  public final TextView itemCardSavedTvCardNumber;

  @NonNull
  public final TextView itemCardSavedTvDeferredPayments;

  /**
   * Backing value for getPaymentMethods; it is null until a payment method is set.
   */
  @Bindable
  protected PaymentMethod mPaymentMethods;

  protected ItemCardSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCardSavedClCheck, MaterialCardView itemCardSavedCv,
      MaterialCardView itemCardSavedCvNotChecked, ImageView itemCardSavedIvCardType,
      ImageView itemCardSavedIvCheck, LinearLayout itemCardSavedLlCardData,
      TextView itemCardSavedTvCardNumber, TextView itemCardSavedTvDeferredPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardSavedClCheck = itemCardSavedClCheck;
    this.itemCardSavedCv = itemCardSavedCv;
    this.itemCardSavedCvNotChecked = itemCardSavedCvNotChecked;
    this.itemCardSavedIvCardType = itemCardSavedIvCardType;
    this.itemCardSavedIvCheck = itemCardSavedIvCheck;
    this.itemCardSavedLlCardData = itemCardSavedLlCardData;
    this.itemCardSavedTvCardNumber = itemCardSavedTvCardNumber;
    this.itemCardSavedTvDeferredPayments = itemCardSavedTvDeferredPayments;
  }

  /**
   * Left abstract for the binding the library returns; getPaymentMethods reads back the stored
   * value.
   */
  public abstract void setPaymentMethods(@Nullable PaymentMethod paymentMethods);

  @Nullable
  public PaymentMethod getPaymentMethods() {
    return mPaymentMethods;
  }

  @NonNull
  public static ItemCardSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument form with the default component, so both
    // overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardSavedBinding>inflateInternal(inflater, R.layout.item_card_saved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemCardSavedBinding>inflateInternal(inflater, R.layout.item_card_saved, null, false, component);
  }

  @NonNull
  public static ItemCardSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the item_card_saved layout id; the cast assumes view was
    // inflated from that layout.
    return (ItemCardSavedBinding)bind(component, view, R.layout.item_card_saved);
  }
}
