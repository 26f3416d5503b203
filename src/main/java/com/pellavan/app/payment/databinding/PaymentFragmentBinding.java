/*
 * Connects the payment_fragment layout to typed view references and to three bindable variables: a
 * PaymentViewModel, a PaymentMethod and a NewCard. The static inflate and bind methods inflate the
 * layout or attach to an already inflated view, always through ViewDataBinding helpers with the
 * payment_fragment layout id. The views reach the protected constructor, which stores them once in
 * public final fields that fragment code reads directly. The three variables are read through
 * concrete getters over protected fields, while their setters are abstract, so a concrete subclass
 * decides how each new value is stored and applied to the views.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.payment.R;
import com.pellavan.app.payment.presentation.PaymentViewModel;
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;
import com.pellavan.app.shared.payment.domain.entity.NewCard;

/**
 * Abstract, so a caller never builds it with new; an instance always comes from inflate or bind,
 * which return a concrete subclass cast to this type. Each view field is final and public, so a
 * reference stays fixed for the life of the binding, and code outside the class can reach the
 * widgets without findViewById.
 */
public abstract class PaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button paymentFragmentBtnPay;

  @NonNull
  public final Button paymentFragmentBtnPaymentOptions;

  @NonNull
  public final MaterialCardView paymentFragmentCvBilling;

  @NonNull
  public final MaterialCardView paymentFragmentCvCash;

  @NonNull
  public final MaterialCardView paymentFragmentCvNewCard;

  @NonNull
  public final MaterialCardView paymentFragmentCvNewPaymentMethod;

  @NonNull
  public final MaterialCardView paymentFragmentCvVivaCash;

  /**
   * The two input fields for card number and CVV sit inside the TextInputLayout wrappers declared
   * further down, which are kept as separate fields so that hints and error state can be set on
   * the wrapper while text is read from the inner field.
   */
  @NonNull
  public final TextInputEditText paymentFragmentEtCardNumber;

  @NonNull
  public final TextInputEditText paymentFragmentEtCvv;

  @NonNull
  public final ImageView paymentFragmentIvAddPaymentMethod;

  @NonNull
  public final ImageView paymentFragmentIvBillingRightArrow;

  @NonNull
  public final ImageView paymentFragmentIvCash;

  @NonNull
  public final ImageView paymentFragmentIvCashRightArrow;

  @NonNull
  public final ImageView paymentFragmentIvDocs;

  @NonNull
  public final ImageView paymentFragmentIvMoneySymbol;

  @NonNull
  public final ImageView paymentFragmentIvNew;

  @NonNull
  public final ImageView paymentFragmentIvNewCardRightArrow;

  @NonNull
  public final ImageView paymentFragmentIvNewCardType;

  @NonNull
  public final LinearLayout paymentFragmentLlBtn;

  @NonNull
  public final LinearLayout paymentFragmentLlCard;

  @NonNull
  public final LinearLayout paymentFragmentLlNewCardData;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * inner views are reached through these objects, for example the toolbar's views through
   * paymentFragmentMaterialToolbar.
   */
  @NonNull
  public final ProgressIndicatorBinding paymentFragmentMaterialProgressInclude;

  @NonNull
  public final EndIconMaterialToolbarBinding paymentFragmentMaterialToolbar;

  /**
   * Scroll container for the screen content; being final, the same instance is kept for the life
   * of this binding.
   */
  @NonNull
  public final NestedScrollView paymentFragmentNsv;

  @NonNull
  public final SwitchCompat paymentFragmentSwitchVivaCash;

  @NonNull
  public final TextInputLayout paymentFragmentTilCardNumber;

  @NonNull
  public final TextInputLayout paymentFragmentTilCvv;

  @NonNull
  public final TextView paymentFragmentTvBilling;

  @NonNull
  public final TextView paymentFragmentTvBillingAddress;

  @NonNull
  public final TextView paymentFragmentTvBookingFees;

  @NonNull
  public final TextView paymentFragmentTvCash;

  @NonNull
  public final TextView paymentFragmentTvCurrency;

  @NonNull
  public final TextView paymentFragmentTvLabelBookingFees;

  @NonNull
  public final TextView paymentFragmentTvLabelDeferredPayments;

  @NonNull
  public final TextView paymentFragmentTvLabelScotia;

  @NonNull
  public final TextView paymentFragmentTvLabelSubtotal;

  @NonNull
  public final TextView paymentFragmentTvLabelTaxes;

  @NonNull
  public final TextView paymentFragmentTvLabelVivaCash;

  @NonNull
  public final TextView paymentFragmentTvLabelVivaCashTotal;

  @NonNull
  public final TextView paymentFragmentTvMoneySymbol;

  @NonNull
  public final TextView paymentFragmentTvNewCardDeferredPayments;

  @NonNull
  public final TextView paymentFragmentTvNewCardNumber;

  @NonNull
  public final TextView paymentFragmentTvNewPaymentMethod;

  @NonNull
  public final TextView paymentFragmentTvPaymentMethod;

  @NonNull
  public final TextView paymentFragmentTvSubtotal;

  @NonNull
  public final TextView paymentFragmentTvTaxes;

  @NonNull
  public final TextView paymentFragmentTvTotal;

  @NonNull
  public final TextView paymentFragmentTvTotalWithCopy;

  @NonNull
  public final TextView paymentFragmentTvVivaCashMoney;

  @NonNull
  public final TextView paymentFragmentTvVivaCashTotal;

  /**
   * WebView kept as a typed field, so callers can load content into it directly through this
   * reference.
   */
  @NonNull
  public final WebView paymentFragmentWvPrivacy;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Holds a single PaymentMethod, not a collection, despite the plural accessor names
   * setPaymentMethods and getPaymentMethods.
   */
  @Bindable
  protected PaymentMethod mPaymentMethods;

  /**
   * Card model for the new card section; like the other two variables it can be null, and its
   * getter returns null until a value is stored.
   */
  @Bindable
  protected NewCard mNewCardModel;

  /**
   * Protected, so only subclasses call it; the views are matched to fields by parameter name, not
   * by position, so reordering the assignments changes nothing, but adding a view needs a new
   * parameter, field and assignment together.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button paymentFragmentBtnPay, Button paymentFragmentBtnPaymentOptions,
      MaterialCardView paymentFragmentCvBilling, MaterialCardView paymentFragmentCvCash,
      MaterialCardView paymentFragmentCvNewCard, MaterialCardView paymentFragmentCvNewPaymentMethod,
      MaterialCardView paymentFragmentCvVivaCash, TextInputEditText paymentFragmentEtCardNumber,
      TextInputEditText paymentFragmentEtCvv, ImageView paymentFragmentIvAddPaymentMethod,
      ImageView paymentFragmentIvBillingRightArrow, ImageView paymentFragmentIvCash,
      ImageView paymentFragmentIvCashRightArrow, ImageView paymentFragmentIvDocs,
      ImageView paymentFragmentIvMoneySymbol, ImageView paymentFragmentIvNew,
      ImageView paymentFragmentIvNewCardRightArrow, ImageView paymentFragmentIvNewCardType,
      LinearLayout paymentFragmentLlBtn, LinearLayout paymentFragmentLlCard,
      LinearLayout paymentFragmentLlNewCardData,
      ProgressIndicatorBinding paymentFragmentMaterialProgressInclude,
      EndIconMaterialToolbarBinding paymentFragmentMaterialToolbar, NestedScrollView paymentFragmentNsv,
      SwitchCompat paymentFragmentSwitchVivaCash, TextInputLayout paymentFragmentTilCardNumber,
      TextInputLayout paymentFragmentTilCvv, TextView paymentFragmentTvBilling,
      TextView paymentFragmentTvBillingAddress, TextView paymentFragmentTvBookingFees,
      TextView paymentFragmentTvCash, TextView paymentFragmentTvCurrency,
      TextView paymentFragmentTvLabelBookingFees, TextView paymentFragmentTvLabelDeferredPayments,
      TextView paymentFragmentTvLabelScotia, TextView paymentFragmentTvLabelSubtotal,
      TextView paymentFragmentTvLabelTaxes, TextView paymentFragmentTvLabelVivaCash,
      TextView paymentFragmentTvLabelVivaCashTotal, TextView paymentFragmentTvMoneySymbol,
      TextView paymentFragmentTvNewCardDeferredPayments, TextView paymentFragmentTvNewCardNumber,
      TextView paymentFragmentTvNewPaymentMethod, TextView paymentFragmentTvPaymentMethod,
      TextView paymentFragmentTvSubtotal, TextView paymentFragmentTvTaxes, TextView paymentFragmentTvTotal,
      TextView paymentFragmentTvTotalWithCopy, TextView paymentFragmentTvVivaCashMoney,
      TextView paymentFragmentTvVivaCashTotal, WebView paymentFragmentWvPrivacy) {
    // The Java language requires the super call to come first; it hands the binding component, the
    // root view and the count of local observable fields to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each remaining line copies one constructor argument into its final field; since the fields
    // are final, this is the only place they can be assigned.
    this.paymentFragmentBtnPay = paymentFragmentBtnPay;
    this.paymentFragmentBtnPaymentOptions = paymentFragmentBtnPaymentOptions;
    this.paymentFragmentCvBilling = paymentFragmentCvBilling;
    this.paymentFragmentCvCash = paymentFragmentCvCash;
    this.paymentFragmentCvNewCard = paymentFragmentCvNewCard;
    this.paymentFragmentCvNewPaymentMethod = paymentFragmentCvNewPaymentMethod;
    this.paymentFragmentCvVivaCash = paymentFragmentCvVivaCash;
    this.paymentFragmentEtCardNumber = paymentFragmentEtCardNumber;
    this.paymentFragmentEtCvv = paymentFragmentEtCvv;
    this.paymentFragmentIvAddPaymentMethod = paymentFragmentIvAddPaymentMethod;
    this.paymentFragmentIvBillingRightArrow = paymentFragmentIvBillingRightArrow;
    this.paymentFragmentIvCash = paymentFragmentIvCash;
    this.paymentFragmentIvCashRightArrow = paymentFragmentIvCashRightArrow;
    this.paymentFragmentIvDocs = paymentFragmentIvDocs;
    this.paymentFragmentIvMoneySymbol = paymentFragmentIvMoneySymbol;
    this.paymentFragmentIvNew = paymentFragmentIvNew;
    this.paymentFragmentIvNewCardRightArrow = paymentFragmentIvNewCardRightArrow;
    this.paymentFragmentIvNewCardType = paymentFragmentIvNewCardType;
    this.paymentFragmentLlBtn = paymentFragmentLlBtn;
    this.paymentFragmentLlCard = paymentFragmentLlCard;
    this.paymentFragmentLlNewCardData = paymentFragmentLlNewCardData;
    this.paymentFragmentMaterialProgressInclude = paymentFragmentMaterialProgressInclude;
    this.paymentFragmentMaterialToolbar = paymentFragmentMaterialToolbar;
    this.paymentFragmentNsv = paymentFragmentNsv;
    this.paymentFragmentSwitchVivaCash = paymentFragmentSwitchVivaCash;
    this.paymentFragmentTilCardNumber = paymentFragmentTilCardNumber;
    this.paymentFragmentTilCvv = paymentFragmentTilCvv;
    this.paymentFragmentTvBilling = paymentFragmentTvBilling;
    this.paymentFragmentTvBillingAddress = paymentFragmentTvBillingAddress;
    this.paymentFragmentTvBookingFees = paymentFragmentTvBookingFees;
    this.paymentFragmentTvCash = paymentFragmentTvCash;
    this.paymentFragmentTvCurrency = paymentFragmentTvCurrency;
    this.paymentFragmentTvLabelBookingFees = paymentFragmentTvLabelBookingFees;
    this.paymentFragmentTvLabelDeferredPayments = paymentFragmentTvLabelDeferredPayments;
    this.paymentFragmentTvLabelScotia = paymentFragmentTvLabelScotia;
    this.paymentFragmentTvLabelSubtotal = paymentFragmentTvLabelSubtotal;
    this.paymentFragmentTvLabelTaxes = paymentFragmentTvLabelTaxes;
    this.paymentFragmentTvLabelVivaCash = paymentFragmentTvLabelVivaCash;
    this.paymentFragmentTvLabelVivaCashTotal = paymentFragmentTvLabelVivaCashTotal;
    this.paymentFragmentTvMoneySymbol = paymentFragmentTvMoneySymbol;
    this.paymentFragmentTvNewCardDeferredPayments = paymentFragmentTvNewCardDeferredPayments;
    this.paymentFragmentTvNewCardNumber = paymentFragmentTvNewCardNumber;
    this.paymentFragmentTvNewPaymentMethod = paymentFragmentTvNewPaymentMethod;
    this.paymentFragmentTvPaymentMethod = paymentFragmentTvPaymentMethod;
    this.paymentFragmentTvSubtotal = paymentFragmentTvSubtotal;
    this.paymentFragmentTvTaxes = paymentFragmentTvTaxes;
    this.paymentFragmentTvTotal = paymentFragmentTvTotal;
    this.paymentFragmentTvTotalWithCopy = paymentFragmentTvTotalWithCopy;
    this.paymentFragmentTvVivaCashMoney = paymentFragmentTvVivaCashMoney;
    this.paymentFragmentTvVivaCashTotal = paymentFragmentTvVivaCashTotal;
    this.paymentFragmentWvPrivacy = paymentFragmentWvPrivacy;
  }

  /**
   * Abstract, so the way a new view model is stored and pushed to the views is decided by the
   * concrete subclass, not here.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  /**
   * Plain read of mViewModel without side effects; calling it before setViewModel returns null.
   */
  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPaymentMethods(@Nullable PaymentMethod paymentMethods);

  @Nullable
  public PaymentMethod getPaymentMethods() {
    return mPaymentMethods;
  }

  public abstract void setNewCardModel(@Nullable NewCard newCardModel);

  @Nullable
  public NewCard getNewCardModel() {
    return mNewCardModel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil.getDefaultComponent() and then delegates to
   * the four-argument inflate.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for reusability purpose.
   */
  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.payment_fragment with the given parent; under LayoutInflater rules,
    // attachToRoot set to true with a non-null root adds the inflated view to that root, while
    // false only uses the root for layout parameters.
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; this passes the default component to the two-argument inflate below.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type, Object for reusability purpose.
   */
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false mean the view is not added to any parent, so the caller
    // must place binding.getRoot() in the view tree itself.
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, null, false, component);
  }

  /**
   * For a view that already exists, typically one inflated from payment_fragment elsewhere; it
   * uses the default component.
   */
  public static PaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for reusability purpose.
   */
  @Deprecated
  public static PaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the ViewDataBinding base class binds it as
    // payment_fragment; the result is cast to this type, the same type every other factory here
    // returns.
    return (PaymentFragmentBinding)bind(component, view, R.layout.payment_fragment);
  }
}
