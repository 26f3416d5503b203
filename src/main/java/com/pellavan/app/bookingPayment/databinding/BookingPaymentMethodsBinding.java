/*
 * Gives typed access to the booking_payment_methods layout through androidx data binding. The
 * static inflate and bind methods obtain an instance for that layout, and the constructor stores
 * each child view and included-layout binding as a final field. Two @Bindable strings hold the
 * title label and the change-method text. They are set through abstract setters and read back by
 * plain getters. The no-component overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.DetailsCoBrandBenefitsBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;

/**
 * Abstract because the property setters have no body here, so callers obtain instances from
 * inflate or bind rather than constructing them.
 */
public abstract class BookingPaymentMethodsBinding extends ViewDataBinding {
  /**
   * The four ItemPaymentCapsulesBinding fields are separate instances, one per included capsule,
   * so changing one does not affect the others.
   */
  @NonNull
  public final ItemPaymentCapsulesBinding bookingPaymentMethodsIAddNewCard;

  @NonNull
  public final CardAlertWithIconBinding bookingPaymentMethodsIAlertZipp;

  @NonNull
  public final DetailsCoBrandBenefitsBinding bookingPaymentMethodsICoBrand;

  @NonNull
  public final HsbcCobrandLabelBinding bookingPaymentMethodsICoBrandBanner;

  @NonNull
  public final ItemPaymentCapsulesBinding bookingPaymentMethodsICreditDebitCard;

  @NonNull
  public final ItemPaymentCapsulesBinding bookingPaymentMethodsIExternalPayment;

  @NonNull
  public final ItemPaymentCapsulesBinding bookingPaymentMethodsIRappi;

  @NonNull
  public final UpliftPaymentMethodSelectedBinding bookingPaymentMethodsIUplift;

  @NonNull
  public final ProgressBar bookingPaymentMethodsPbMethodsLoader;

  @NonNull
  public final RecyclerView bookingPaymentMethodsRvPaymentMethods;

  @NonNull
  public final TextView bookingPaymentMethodsTvChangePaymentMethod;

  @NonNull
  public final TextView bookingPaymentMethodsTvTitleMethodsAvailable;

  /**
   * Backs getPaymentMethodsLabel and stays null until it is set. Its property id is
   * BR.paymentMethodsLabel (171).
   */
  @Bindable
  protected String mPaymentMethodsLabel;

  /**
   * Backs getChangePaymentMethod and stays null until it is set. Its property id is
   * BR.changePaymentMethod (46).
   */
  @Bindable
  protected String mChangePaymentMethod;

  protected BookingPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPaymentCapsulesBinding bookingPaymentMethodsIAddNewCard,
      CardAlertWithIconBinding bookingPaymentMethodsIAlertZipp,
      DetailsCoBrandBenefitsBinding bookingPaymentMethodsICoBrand,
      HsbcCobrandLabelBinding bookingPaymentMethodsICoBrandBanner,
      ItemPaymentCapsulesBinding bookingPaymentMethodsICreditDebitCard,
      ItemPaymentCapsulesBinding bookingPaymentMethodsIExternalPayment,
      ItemPaymentCapsulesBinding bookingPaymentMethodsIRappi,
      UpliftPaymentMethodSelectedBinding bookingPaymentMethodsIUplift,
      ProgressBar bookingPaymentMethodsPbMethodsLoader,
      RecyclerView bookingPaymentMethodsRvPaymentMethods,
      TextView bookingPaymentMethodsTvChangePaymentMethod,
      TextView bookingPaymentMethodsTvTitleMethodsAvailable) {
    // Hands the component, root and field count to ViewDataBinding, then stores the views. The
    // view arguments must arrive in the declared order, because several share a type and a swap
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPaymentMethodsIAddNewCard = bookingPaymentMethodsIAddNewCard;
    this.bookingPaymentMethodsIAlertZipp = bookingPaymentMethodsIAlertZipp;
    this.bookingPaymentMethodsICoBrand = bookingPaymentMethodsICoBrand;
    this.bookingPaymentMethodsICoBrandBanner = bookingPaymentMethodsICoBrandBanner;
    this.bookingPaymentMethodsICreditDebitCard = bookingPaymentMethodsICreditDebitCard;
    this.bookingPaymentMethodsIExternalPayment = bookingPaymentMethodsIExternalPayment;
    this.bookingPaymentMethodsIRappi = bookingPaymentMethodsIRappi;
    this.bookingPaymentMethodsIUplift = bookingPaymentMethodsIUplift;
    this.bookingPaymentMethodsPbMethodsLoader = bookingPaymentMethodsPbMethodsLoader;
    this.bookingPaymentMethodsRvPaymentMethods = bookingPaymentMethodsRvPaymentMethods;
    this.bookingPaymentMethodsTvChangePaymentMethod = bookingPaymentMethodsTvChangePaymentMethod;
    this.bookingPaymentMethodsTvTitleMethodsAvailable = bookingPaymentMethodsTvTitleMethodsAvailable;
  }

  /**
   * Only the concrete binding's override defines how the value is stored and shown.
   * getPaymentMethodsLabel simply reads back mPaymentMethodsLabel.
   */
  public abstract void setPaymentMethodsLabel(@Nullable String paymentMethodsLabel);

  @Nullable
  public String getPaymentMethodsLabel() {
    return mPaymentMethodsLabel;
  }

  public abstract void setChangePaymentMethod(@Nullable String changePaymentMethod);

  @Nullable
  public String getChangePaymentMethod() {
    return mChangePaymentMethod;
  }

  @NonNull
  public static BookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.booking_payment_methods into parent, attaches only when
    // attachToParent is true, and returns the binding for that layout.
    return ViewDataBinding.<BookingPaymentMethodsBinding>inflateInternal(inflater, R.layout.booking_payment_methods, parent, attachToParent, component);
  }

  @NonNull
  public static BookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attaching is off, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<BookingPaymentMethodsBinding>inflateInternal(inflater, R.layout.booking_payment_methods, null, false, component);
  }

  @NonNull
  public static BookingPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a booking_payment_methods layout, because the cast assumes bind
    // returns this type for that layout id.
    return (BookingPaymentMethodsBinding)bind(component, view, R.layout.booking_payment_methods);
  }
}
