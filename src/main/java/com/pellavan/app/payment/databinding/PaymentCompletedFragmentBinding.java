/*
 * Declares the data-binding class for the payment_completed_fragment layout: final references to
 * its views, two included sub-layouts exposed as their own bindings, and a bindable
 * PaymentCompletedViewModel slot. The class is abstract, so setViewModel must be supplied by a
 * concrete subclass. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps an existing view. Both paths hand the layout id to ViewDataBinding, which resolves
 * the concrete binding for that layout. The non-deprecated overloads fill in the default binding
 * component, and the deprecated ones let callers pass one explicitly.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.doters.databinding.ItemFullDotersViewBinding;
import com.pellavan.app.payment.R;
import com.pellavan.app.payment.presentation.paymentCompleted.PaymentCompletedViewModel;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Extends ViewDataBinding rather than ViewBinding, so besides view references it carries layout
 * expressions driven by the view model.
 */
public abstract class PaymentCompletedFragmentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a single view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final ItemFullDotersViewBinding paymentCompletedDotersView;

  @NonNull
  public final Button paymentCompletedFragmentBtnDone;

  @NonNull
  public final Button paymentCompletedFragmentBtnOptions;

  @NonNull
  public final ConstraintLayout paymentCompletedFragmentClHeader;

  @NonNull
  public final ConstraintLayout paymentCompletedFragmentClPurchaseSummary;

  @NonNull
  public final View paymentCompletedFragmentDivider;

  @NonNull
  public final TextView paymentCompletedFragmentDollarSign;

  @NonNull
  public final ImageView paymentCompletedFragmentIvBackground;

  @NonNull
  public final ImageView paymentCompletedFragmentIvSuccess;

  @NonNull
  public final LinearLayout paymentCompletedFragmentLlBtn;

  @NonNull
  public final LinearLayout paymentCompletedFragmentLlPaymentsMade;

  /**
   * Included progress-indicator layout, reached through its own binding like the doters view
   * above.
   */
  @NonNull
  public final ProgressIndicatorBinding paymentCompletedFragmentProgressInclude;

  @NonNull
  public final RecyclerView paymentCompletedFragmentRvCards;

  @NonNull
  public final RecyclerView paymentCompletedFragmentRvCharges;

  @NonNull
  public final TextView paymentCompletedFragmentTvBookingFees;

  @NonNull
  public final TextView paymentCompletedFragmentTvCurrency;

  @NonNull
  public final TextView paymentCompletedFragmentTvLabelBookingFees;

  @NonNull
  public final AppCompatTextView paymentCompletedFragmentTvLabelMessage;

  @NonNull
  public final TextView paymentCompletedFragmentTvLabelSuccess;

  @NonNull
  public final TextView paymentCompletedFragmentTvLabelTaxes;

  @NonNull
  public final TextView paymentCompletedFragmentTvPaymentsMade;

  @NonNull
  public final TextView paymentCompletedFragmentTvPurchaseSummary;

  @NonNull
  public final TextView paymentCompletedFragmentTvTaxes;

  @NonNull
  public final TextView paymentCompletedFragmentTvTotal;

  @NonNull
  public final TextView paymentCompletedFragmentTvTotalDivided;

  @NonNull
  public final View paymentCompletedFragmentView;

  @Bindable
  protected PaymentCompletedViewModel mViewModel;

  /**
   * Called only by a subclass; _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding, where the count sizes the table of observed fields that the layout
   * expressions listen to.
   */
  protected PaymentCompletedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFullDotersViewBinding paymentCompletedDotersView, Button paymentCompletedFragmentBtnDone,
      Button paymentCompletedFragmentBtnOptions,
      ConstraintLayout paymentCompletedFragmentClHeader,
      ConstraintLayout paymentCompletedFragmentClPurchaseSummary, View paymentCompletedFragmentDivider,
      TextView paymentCompletedFragmentDollarSign, ImageView paymentCompletedFragmentIvBackground,
      ImageView paymentCompletedFragmentIvSuccess, LinearLayout paymentCompletedFragmentLlBtn,
      LinearLayout paymentCompletedFragmentLlPaymentsMade,
      ProgressIndicatorBinding paymentCompletedFragmentProgressInclude,
      RecyclerView paymentCompletedFragmentRvCards, RecyclerView paymentCompletedFragmentRvCharges,
      TextView paymentCompletedFragmentTvBookingFees, TextView paymentCompletedFragmentTvCurrency,
      TextView paymentCompletedFragmentTvLabelBookingFees,
      AppCompatTextView paymentCompletedFragmentTvLabelMessage,
      TextView paymentCompletedFragmentTvLabelSuccess, TextView paymentCompletedFragmentTvLabelTaxes,
      TextView paymentCompletedFragmentTvPaymentsMade,
      TextView paymentCompletedFragmentTvPurchaseSummary, TextView paymentCompletedFragmentTvTaxes,
      TextView paymentCompletedFragmentTvTotal, TextView paymentCompletedFragmentTvTotalDivided,
      View paymentCompletedFragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCompletedDotersView = paymentCompletedDotersView;
    this.paymentCompletedFragmentBtnDone = paymentCompletedFragmentBtnDone;
    this.paymentCompletedFragmentBtnOptions = paymentCompletedFragmentBtnOptions;
    this.paymentCompletedFragmentClHeader = paymentCompletedFragmentClHeader;
    this.paymentCompletedFragmentClPurchaseSummary = paymentCompletedFragmentClPurchaseSummary;
    this.paymentCompletedFragmentDivider = paymentCompletedFragmentDivider;
    this.paymentCompletedFragmentDollarSign = paymentCompletedFragmentDollarSign;
    this.paymentCompletedFragmentIvBackground = paymentCompletedFragmentIvBackground;
    this.paymentCompletedFragmentIvSuccess = paymentCompletedFragmentIvSuccess;
    this.paymentCompletedFragmentLlBtn = paymentCompletedFragmentLlBtn;
    this.paymentCompletedFragmentLlPaymentsMade = paymentCompletedFragmentLlPaymentsMade;
    this.paymentCompletedFragmentProgressInclude = paymentCompletedFragmentProgressInclude;
    this.paymentCompletedFragmentRvCards = paymentCompletedFragmentRvCards;
    this.paymentCompletedFragmentRvCharges = paymentCompletedFragmentRvCharges;
    this.paymentCompletedFragmentTvBookingFees = paymentCompletedFragmentTvBookingFees;
    this.paymentCompletedFragmentTvCurrency = paymentCompletedFragmentTvCurrency;
    this.paymentCompletedFragmentTvLabelBookingFees = paymentCompletedFragmentTvLabelBookingFees;
    this.paymentCompletedFragmentTvLabelMessage = paymentCompletedFragmentTvLabelMessage;
    this.paymentCompletedFragmentTvLabelSuccess = paymentCompletedFragmentTvLabelSuccess;
    this.paymentCompletedFragmentTvLabelTaxes = paymentCompletedFragmentTvLabelTaxes;
    this.paymentCompletedFragmentTvPaymentsMade = paymentCompletedFragmentTvPaymentsMade;
    this.paymentCompletedFragmentTvPurchaseSummary = paymentCompletedFragmentTvPurchaseSummary;
    this.paymentCompletedFragmentTvTaxes = paymentCompletedFragmentTvTaxes;
    this.paymentCompletedFragmentTvTotal = paymentCompletedFragmentTvTotal;
    this.paymentCompletedFragmentTvTotalDivided = paymentCompletedFragmentTvTotalDivided;
    this.paymentCompletedFragmentView = paymentCompletedFragmentView;
  }

  /**
   * Abstract, so storing the model and updating the views is left to the concrete subclass; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable PaymentCompletedViewModel viewModel);

  @Nullable
  public PaymentCompletedViewModel getViewModel() {
    // Returns mViewModel as it stands, which is null until a subclass assigns it.
    return mViewModel;
  }

  @NonNull
  public static PaymentCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null if none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.payment_completed_fragment and returns the binding for it;
    // when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<PaymentCompletedFragmentBinding>inflateInternal(inflater, R.layout.payment_completed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the overload below uses a null root with attachToRoot false, so the view
    // is returned unattached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentCompletedFragmentBinding>inflateInternal(inflater, R.layout.payment_completed_fragment, null, false, component);
  }

  @NonNull
  public static PaymentCompletedFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from payment_completed_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCompletedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the cast assumes the view
    // really came from payment_completed_fragment.
    return (PaymentCompletedFragmentBinding)bind(component, view, R.layout.payment_completed_fragment);
  }
}
