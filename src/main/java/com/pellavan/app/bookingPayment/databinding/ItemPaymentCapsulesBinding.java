/*
 * Declares the typed binding for the item_payment_capsules layout. Public final fields hold the
 * layout's views, and @Bindable protected fields hold the string variables that subclasses set
 * through the abstract setters and that the getters read back. The static inflate and bind methods
 * create instances. Overloads without a component argument supply DataBindingUtil's default
 * component, and the component-taking overloads hand R.layout.item_payment_capsules to
 * inflateInternal or bind. The constructor receives views that a subclass has already resolved and
 * stores each into its field once the base constructor has run.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.bookingPayment.R;

public abstract class ItemPaymentCapsulesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemPaymentCapsulesClSubContainer;

  @NonNull
  public final MaterialCardView itemPaymentCapsulesCvContainer;

  @NonNull
  public final MaterialCardView itemPaymentCapsulesCvCreditOrDebitCard;

  @NonNull
  public final TextInputEditText itemPaymentCapsulesEtCvv;

  @NonNull
  public final CardAlertWithIconBinding itemPaymentCapsulesIAlert;

  @NonNull
  public final ImageView itemPaymentCapsulesIvEndIcon;

  @NonNull
  public final ImageView itemPaymentCapsulesIvIcon;

  @NonNull
  public final ImageView itemPaymentCapsulesIvIconSingle;

  @NonNull
  public final ImageView itemPaymentCapsulesIvSelectedCardIcon;

  @NonNull
  public final LinearLayout itemPaymentCapsulesLlCreditOrDebitCardInfo;

  @NonNull
  public final LinearLayout itemPaymentCapsulesLlTitle;

  @NonNull
  public final TextInputLayout itemPaymentCapsulesTilCvv;

  @NonNull
  public final TextView itemPaymentCapsulesTvAmount;

  @NonNull
  public final TextView itemPaymentCapsulesTvDisclaimer;

  @NonNull
  public final TextView itemPaymentCapsulesTvSubtitle;

  @NonNull
  public final TextView itemPaymentCapsulesTvTitle;

  /**
   * These backing fields are written by the subclass setters, and the getters return them
   * unchanged. A getter therefore reports the last value set even while the views are still
   * waiting for the next rebind.
   */
  @Bindable
  protected String mItemTitle;

  @Bindable
  protected String mItemSubtitle;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mCardNumber;

  @Bindable
  protected String mCvv;

  @Bindable
  protected String mCvvHint;

  @Bindable
  protected String mDisclaimer;

  /**
   * Arguments must come in exactly this order because the subclass passes views positionally from
   * its slot array. The switch and error view are last in the list, although they are the first
   * fields assigned.
   */
  protected ItemPaymentCapsulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemPaymentCapsulesClSubContainer,
      MaterialCardView itemPaymentCapsulesCvContainer,
      MaterialCardView itemPaymentCapsulesCvCreditOrDebitCard,
      TextInputEditText itemPaymentCapsulesEtCvv, CardAlertWithIconBinding itemPaymentCapsulesIAlert,
      ImageView itemPaymentCapsulesIvEndIcon, ImageView itemPaymentCapsulesIvIcon,
      ImageView itemPaymentCapsulesIvIconSingle, ImageView itemPaymentCapsulesIvSelectedCardIcon,
      LinearLayout itemPaymentCapsulesLlCreditOrDebitCardInfo,
      LinearLayout itemPaymentCapsulesLlTitle, TextInputLayout itemPaymentCapsulesTilCvv,
      TextView itemPaymentCapsulesTvAmount, TextView itemPaymentCapsulesTvDisclaimer,
      TextView itemPaymentCapsulesTvSubtitle, TextView itemPaymentCapsulesTvTitle,
      androidx.appcompat.widget.SwitchCompat itemPaymentCapsulesScEnable, TextView itemPaymentCapsulesTvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaymentCapsulesScEnable = itemPaymentCapsulesScEnable;
    this.itemPaymentCapsulesTvError = itemPaymentCapsulesTvError;
    this.itemPaymentCapsulesClSubContainer = itemPaymentCapsulesClSubContainer;
    this.itemPaymentCapsulesCvContainer = itemPaymentCapsulesCvContainer;
    this.itemPaymentCapsulesCvCreditOrDebitCard = itemPaymentCapsulesCvCreditOrDebitCard;
    this.itemPaymentCapsulesEtCvv = itemPaymentCapsulesEtCvv;
    this.itemPaymentCapsulesIAlert = itemPaymentCapsulesIAlert;
    this.itemPaymentCapsulesIvEndIcon = itemPaymentCapsulesIvEndIcon;
    this.itemPaymentCapsulesIvIcon = itemPaymentCapsulesIvIcon;
    this.itemPaymentCapsulesIvIconSingle = itemPaymentCapsulesIvIconSingle;
    this.itemPaymentCapsulesIvSelectedCardIcon = itemPaymentCapsulesIvSelectedCardIcon;
    this.itemPaymentCapsulesLlCreditOrDebitCardInfo = itemPaymentCapsulesLlCreditOrDebitCardInfo;
    this.itemPaymentCapsulesLlTitle = itemPaymentCapsulesLlTitle;
    this.itemPaymentCapsulesTilCvv = itemPaymentCapsulesTilCvv;
    this.itemPaymentCapsulesTvAmount = itemPaymentCapsulesTvAmount;
    this.itemPaymentCapsulesTvDisclaimer = itemPaymentCapsulesTvDisclaimer;
    this.itemPaymentCapsulesTvSubtitle = itemPaymentCapsulesTvSubtitle;
    this.itemPaymentCapsulesTvTitle = itemPaymentCapsulesTvTitle;
  }

  /**
   * The subclass implements this by storing the value, marking its dirty bit and scheduling a
   * rebind. The title view is updated on that later rebind, not during this call.
   */
  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  public abstract void setItemSubtitle(@Nullable String itemSubtitle);

  @Nullable
  public String getItemSubtitle() {
    return mItemSubtitle;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setCardNumber(@Nullable String cardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  public abstract void setCvv(@Nullable String cvv);

  @Nullable
  public String getCvv() {
    return mCvv;
  }

  public abstract void setCvvHint(@Nullable String cvvHint);

  @Nullable
  public String getCvvHint() {
    return mCvvHint;
  }

  /**
   * As with the other text variables, the subclass stores the value and defers the view update to
   * the next rebind.
   */
  public abstract void setDisclaimer(@Nullable String disclaimer);

  /** The VivaCash capsule's switch and the error text under a capsule (the view holder reads them). */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat itemPaymentCapsulesScEnable;

  @NonNull
  public final TextView itemPaymentCapsulesTvError;

  @Bindable
  protected String mError;

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @Nullable
  public String getDisclaimer() {
    return mDisclaimer;
  }

  /**
   * attachToRoot is passed through unchanged. When it is true the inflated view is added to root,
   * and when it is false root is used only to resolve layout parameters.
   */
  @NonNull
  public static ItemPaymentCapsulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCapsulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCapsulesBinding>inflateInternal(inflater, R.layout.item_payment_capsules, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached anywhere and its root layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  public static ItemPaymentCapsulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCapsulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCapsulesBinding>inflateInternal(inflater, R.layout.item_payment_capsules, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_payment_capsules instead of inflating a new
   * one, using the default binding component.
   */
  @NonNull
  public static ItemPaymentCapsulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCapsulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentCapsulesBinding)bind(component, view, R.layout.item_payment_capsules);
  }
}
