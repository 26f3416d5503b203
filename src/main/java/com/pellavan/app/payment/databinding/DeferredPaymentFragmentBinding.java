/*
 * Declares the data-binding holder for the deferred payment screen: typed fields for its views, a
 * bindable card type, and static factories that route inflation and binding through the
 * ViewDataBinding library with this screen's layout id. A concrete subclass supplies setCardType
 * and the binding logic. The overloads without a component pass the library's default component to
 * the deprecated overloads that take one explicitly.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.enumerations.presentation.CardType;
import com.pellavan.app.payment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * The class is abstract so the library can return the implementation it creates for this layout;
 * its view fields are assigned once by the protected constructor.
 */
public abstract class DeferredPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView deferredPaymentFragmentActvBank;

  @NonNull
  public final ImageView deferredPaymentFragmentIvCardType;

  @NonNull
  public final LinearLayout deferredPaymentFragmentLlAvailableOptions;

  /**
   * Holds the binding of the included progress layout; the implementation also registers it as a
   * contained binding so its changes reach this binding.
   */
  @NonNull
  public final ProgressIndicatorBinding deferredPaymentFragmentMaterialProgressInclude;

  @NonNull
  public final EndIconMaterialToolbarBinding deferredPaymentFragmentMaterialToolbar;

  @NonNull
  public final RecyclerView deferredPaymentFragmentRv;

  @NonNull
  public final TextInputLayout deferredPaymentFragmentTilBank;

  @NonNull
  public final TextView deferredPaymentFragmentTvAvailableOptions;

  @NonNull
  public final TextView deferredPaymentFragmentTvCardNumber;

  /**
   * Backing value for getCardType, written by setCardType; it is null until a card type is set, or
   * after null is set.
   */
  @Bindable
  protected CardType mCardType;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments arrive already resolved from the inflated tree.
   */
  protected DeferredPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView deferredPaymentFragmentActvBank,
      ImageView deferredPaymentFragmentIvCardType,
      LinearLayout deferredPaymentFragmentLlAvailableOptions,
      ProgressIndicatorBinding deferredPaymentFragmentMaterialProgressInclude,
      EndIconMaterialToolbarBinding deferredPaymentFragmentMaterialToolbar,
      RecyclerView deferredPaymentFragmentRv, TextInputLayout deferredPaymentFragmentTilBank,
      TextView deferredPaymentFragmentTvAvailableOptions,
      TextView deferredPaymentFragmentTvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deferredPaymentFragmentActvBank = deferredPaymentFragmentActvBank;
    this.deferredPaymentFragmentIvCardType = deferredPaymentFragmentIvCardType;
    this.deferredPaymentFragmentLlAvailableOptions = deferredPaymentFragmentLlAvailableOptions;
    this.deferredPaymentFragmentMaterialProgressInclude = deferredPaymentFragmentMaterialProgressInclude;
    this.deferredPaymentFragmentMaterialToolbar = deferredPaymentFragmentMaterialToolbar;
    this.deferredPaymentFragmentRv = deferredPaymentFragmentRv;
    this.deferredPaymentFragmentTilBank = deferredPaymentFragmentTilBank;
    this.deferredPaymentFragmentTvAvailableOptions = deferredPaymentFragmentTvAvailableOptions;
    this.deferredPaymentFragmentTvCardNumber = deferredPaymentFragmentTvCardNumber;
  }

  /**
   * The implementation stores the value and requests a rebind, so the image changes on the next
   * binding pass rather than at once.
   */
  public abstract void setCardType(@Nullable CardType cardType);

  @Nullable
  public CardType getCardType() {
    return mCardType;
  }

  @NonNull
  public static DeferredPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeferredPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.deferred_payment_fragment and returns the binding the
    // library creates for that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DeferredPaymentFragmentBinding>inflateInternal(inflater, R.layout.deferred_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeferredPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeferredPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but the view is never attached and no parent is given.
    return ViewDataBinding.<DeferredPaymentFragmentBinding>inflateInternal(inflater, R.layout.deferred_payment_fragment, null, false, component);
  }

  @NonNull
  public static DeferredPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeferredPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout id on an existing view; the cast
    // assumes the view was inflated from this layout.
    return (DeferredPaymentFragmentBinding)bind(component, view, R.layout.deferred_payment_fragment);
  }
}
