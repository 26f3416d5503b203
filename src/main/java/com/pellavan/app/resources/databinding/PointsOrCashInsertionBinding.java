/*
 * Declares the binding for points_or_cash_insertion. It has typed fields for an amount EditText,
 * minus and plus ImageViews, a selector LinearLayout and an amount card, plus four bindable
 * strings. Each getter returns the field last stored by the matching abstract setter, which the
 * subclass implements to store the value and request a rebind. The inflate and bind overloads all
 * pass the fixed layout id to the ViewDataBinding helpers, and the non-deprecated ones fill in
 * DataBindingUtil's default component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public abstract class PointsOrCashInsertionBinding extends ViewDataBinding {
  @NonNull
  public final EditText pointsOrCashInsertionEtAmount;

  @NonNull
  public final ImageView pointsOrCashInsertionIvMinus;

  @NonNull
  public final ImageView pointsOrCashInsertionIvPlus;

  @NonNull
  public final LinearLayout pointsOrCashInsertionLlSelector;

  @NonNull
  public final MaterialCardView pointsOrCashInsertionMcvAmount;

  /**
   * The four strings start null and stay null until their setters run. No getter derives one value
   * from another, so amountWithCurrency is not computed from amount and currencySymbol here.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected String mAmountWithCurrency;

  @Bindable
  protected String mError;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks; the subclass passes 0.
   */
  protected PointsOrCashInsertionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pointsOrCashInsertionEtAmount, ImageView pointsOrCashInsertionIvMinus,
      ImageView pointsOrCashInsertionIvPlus, LinearLayout pointsOrCashInsertionLlSelector,
      MaterialCardView pointsOrCashInsertionMcvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsOrCashInsertionEtAmount = pointsOrCashInsertionEtAmount;
    this.pointsOrCashInsertionIvMinus = pointsOrCashInsertionIvMinus;
    this.pointsOrCashInsertionIvPlus = pointsOrCashInsertionIvPlus;
    this.pointsOrCashInsertionLlSelector = pointsOrCashInsertionLlSelector;
    this.pointsOrCashInsertionMcvAmount = pointsOrCashInsertionMcvAmount;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit when the amount changes.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  public abstract void setAmountWithCurrency(@Nullable String amountWithCurrency);

  @Nullable
  public String getAmountWithCurrency() {
    return mAmountWithCurrency;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static PointsOrCashInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, since the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsOrCashInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsOrCashInsertionBinding>inflateInternal(inflater, R.layout.points_or_cash_insertion, root, attachToRoot, component);
  }

  @NonNull
  public static PointsOrCashInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsOrCashInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsOrCashInsertionBinding>inflateInternal(inflater, R.layout.points_or_cash_insertion, null, false, component);
  }

  @NonNull
  public static PointsOrCashInsertionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsOrCashInsertionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from points_or_cash_insertion.
    return (PointsOrCashInsertionBinding)bind(component, view, R.layout.points_or_cash_insertion);
  }
}
