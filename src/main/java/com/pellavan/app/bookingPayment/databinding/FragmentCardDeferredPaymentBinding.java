/*
 * Gives typed access to the card deferred payment screen's layout through data binding. It holds
 * nine view references, two bindings for included layouts, and one bindable variable, the card
 * type. Instances come only from the static inflate and bind factories, which hand the layout
 * resource fragment_card_deferred_payment to ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component. A subclass implements the abstract card type setter,
 * and getCardType reads back the field that setter writes.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.enumerations.presentation.CardType;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class FragmentCardDeferredPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView fragmentCardDeferredPaymentActvBank;

  @NonNull
  public final Button fragmentCardDeferredPaymentBtnContinue;

  @NonNull
  public final ImageView fragmentCardDeferredPaymentIvCardType;

  @NonNull
  public final ConstraintLayout fragmentCardDeferredPaymentLlAvailableOptions;

  @NonNull
  public final LinearLayout fragmentCardDeferredPaymentLlButton;

  @NonNull
  public final ProgressIndicatorBinding fragmentCardDeferredPaymentMaterialProgressInclude;

  @NonNull
  public final EndIconMaterialToolbarBinding fragmentCardDeferredPaymentMaterialToolbar;

  @NonNull
  public final RecyclerView fragmentCardDeferredPaymentRvMonthsOptions;

  @NonNull
  public final TextInputLayout fragmentCardDeferredPaymentTilBank;

  @NonNull
  public final TextView fragmentCardDeferredPaymentTvAvailableOptions;

  @NonNull
  public final TextView fragmentCardDeferredPaymentTvCardNumber;

  /**
   * Backing value for the bindable cardType variable. It stays null until setCardType is called,
   * and the implementing class writes it from its setter.
   */
  @Bindable
  protected CardType mCardType;

  /**
   * Stores only the references it receives; the caller has already located the views in the
   * inflated hierarchy. _localFieldCount tells the base class how many observable fields it
   * tracks, and the included progress binding is that field.
   */
  protected FragmentCardDeferredPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView fragmentCardDeferredPaymentActvBank,
      Button fragmentCardDeferredPaymentBtnContinue, ImageView fragmentCardDeferredPaymentIvCardType,
      ConstraintLayout fragmentCardDeferredPaymentLlAvailableOptions,
      LinearLayout fragmentCardDeferredPaymentLlButton,
      ProgressIndicatorBinding fragmentCardDeferredPaymentMaterialProgressInclude,
      EndIconMaterialToolbarBinding fragmentCardDeferredPaymentMaterialToolbar,
      RecyclerView fragmentCardDeferredPaymentRvMonthsOptions,
      TextInputLayout fragmentCardDeferredPaymentTilBank,
      TextView fragmentCardDeferredPaymentTvAvailableOptions,
      TextView fragmentCardDeferredPaymentTvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCardDeferredPaymentActvBank = fragmentCardDeferredPaymentActvBank;
    this.fragmentCardDeferredPaymentBtnContinue = fragmentCardDeferredPaymentBtnContinue;
    this.fragmentCardDeferredPaymentIvCardType = fragmentCardDeferredPaymentIvCardType;
    this.fragmentCardDeferredPaymentLlAvailableOptions = fragmentCardDeferredPaymentLlAvailableOptions;
    this.fragmentCardDeferredPaymentLlButton = fragmentCardDeferredPaymentLlButton;
    this.fragmentCardDeferredPaymentMaterialProgressInclude = fragmentCardDeferredPaymentMaterialProgressInclude;
    this.fragmentCardDeferredPaymentMaterialToolbar = fragmentCardDeferredPaymentMaterialToolbar;
    this.fragmentCardDeferredPaymentRvMonthsOptions = fragmentCardDeferredPaymentRvMonthsOptions;
    this.fragmentCardDeferredPaymentTilBank = fragmentCardDeferredPaymentTilBank;
    this.fragmentCardDeferredPaymentTvAvailableOptions = fragmentCardDeferredPaymentTvAvailableOptions;
    this.fragmentCardDeferredPaymentTvCardNumber = fragmentCardDeferredPaymentTvCardNumber;
  }

  /**
   * Implementations must store the value in mCardType and request a rebind so the views that
   * depend on it update. A null value is accepted.
   */
  public abstract void setCardType(@Nullable CardType cardType);

  @Nullable
  public CardType getCardType() {
    return mCardType;
  }

  @NonNull
  public static FragmentCardDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link DataBindingUtil} and
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}} If you are using DataBinding library in
   * your project. This is for internal use.
   */
  @Deprecated
  @NonNull
  public static FragmentCardDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root and binds it. The type
    // argument fixes the returned binding type.
    return ViewDataBinding.<FragmentCardDeferredPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_deferred_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link DataBindingUtil} and
   * {@link #inflate(LayoutInflater)}} If you are using DataBinding library in your project.
   * This is for internal use.
   */
  @Deprecated
  @NonNull
  public static FragmentCardDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDeferredPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_deferred_payment, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_card_deferred_payment, and binds it
   * with the default component.
   */
  public static FragmentCardDeferredPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link DataBindingUtil} and
   * {@link #bind(View)} if you are using DataBinding library in your project.
   * This is for internal use.
   */
  @Deprecated
  public static FragmentCardDeferredPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base bind selects which binding class is created for the view.
    // The cast narrows that result to this type.
    return (FragmentCardDeferredPaymentBinding)bind(component, view, R.layout.fragment_card_deferred_payment);
  }
}
