/*
 * Describes the payment-attempt-limit screen as a data-binding class: it holds its views as fields
 * and its eight text values as bindable string variables. Each variable has a getter that returns
 * the stored field and an abstract setter that a subclass implements to store the value and update
 * the views. The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component, and the
 * overloads that take one are deprecated. bind casts the result to this type.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.bookingPayment.R;

public abstract class FragmentPaymentAttemptLimitBinding extends ViewDataBinding {
  /**
   * Nullable because the last-attempt message include may be absent from the layout; the subclass
   * passes null when its slot is empty.
   */
  @Nullable
  public final CardAlertWithIconBinding fragmentPaymentAttemptLimitILastAttemptMessage;

  /**
   * Views that show no bound text are exposed for the caller's own setup, such as click handling.
   */
  @NonNull
  public final ImageView fragmentPaymentAttemptLimitIvClose;

  @NonNull
  public final LinearLayout fragmentPaymentAttemptLimitLlCallToAction;

  @NonNull
  public final LinearLayout fragmentPaymentAttemptLimitLlSubContainer;

  @NonNull
  public final MaterialButton fragmentPaymentAttemptLimitMbTryAgain;

  @NonNull
  public final NestedScrollView fragmentPaymentAttemptLimitNsvMainContainer;

  /**
   * Protected so subclass setters can write them; each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mCardAddress;

  @Bindable
  protected String mCardNumber;

  @Bindable
  protected String mCardOwnerName;

  @Bindable
  protected String mCheckListTitle;

  @Bindable
  protected String mContactUsMessage;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the shown subclass
   * passes 0.
   */
  protected FragmentPaymentAttemptLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardAlertWithIconBinding fragmentPaymentAttemptLimitILastAttemptMessage,
      ImageView fragmentPaymentAttemptLimitIvClose,
      LinearLayout fragmentPaymentAttemptLimitLlCallToAction,
      LinearLayout fragmentPaymentAttemptLimitLlSubContainer,
      MaterialButton fragmentPaymentAttemptLimitMbTryAgain,
      NestedScrollView fragmentPaymentAttemptLimitNsvMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentAttemptLimitILastAttemptMessage = fragmentPaymentAttemptLimitILastAttemptMessage;
    this.fragmentPaymentAttemptLimitIvClose = fragmentPaymentAttemptLimitIvClose;
    this.fragmentPaymentAttemptLimitLlCallToAction = fragmentPaymentAttemptLimitLlCallToAction;
    this.fragmentPaymentAttemptLimitLlSubContainer = fragmentPaymentAttemptLimitLlSubContainer;
    this.fragmentPaymentAttemptLimitMbTryAgain = fragmentPaymentAttemptLimitMbTryAgain;
    this.fragmentPaymentAttemptLimitNsvMainContainer = fragmentPaymentAttemptLimitNsvMainContainer;
  }

  /**
   * In the shown subclass each setter stores its value, marks its dirty bit, notifies observers
   * and requests a rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCheckListTitle(@Nullable String checkListTitle);

  @Nullable
  public String getCheckListTitle() {
    return mCheckListTitle;
  }

  public abstract void setCardNumber(@Nullable String cardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  public abstract void setCardAddress(@Nullable String cardAddress);

  @Nullable
  public String getCardAddress() {
    return mCardAddress;
  }

  public abstract void setCardOwnerName(@Nullable String cardOwnerName);

  @Nullable
  public String getCardOwnerName() {
    return mCardOwnerName;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setContactUsMessage(@Nullable String contactUsMessage);

  @Nullable
  public String getContactUsMessage() {
    return mContactUsMessage;
  }

  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  @NonNull
  public static FragmentPaymentAttemptLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAttemptLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the result is typed as this
    // class.
    return ViewDataBinding.<FragmentPaymentAttemptLimitBinding>inflateInternal(inflater, R.layout.fragment_payment_attempt_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentAttemptLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAttemptLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the root is returned on its own.
    return ViewDataBinding.<FragmentPaymentAttemptLimitBinding>inflateInternal(inflater, R.layout.fragment_payment_attempt_limit, null, false, component);
  }

  public static FragmentPaymentAttemptLimitBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentAttemptLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id and casts the result to this
    // type.
    return (FragmentPaymentAttemptLimitBinding)bind(component, view, R.layout.fragment_payment_attempt_limit);
  }
}
