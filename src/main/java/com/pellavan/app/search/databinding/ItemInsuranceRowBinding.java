/*
 * Declares the data-binding contract for the item_insurance_row layout: two public view references
 * plus two bindable String variables, amount and title, whose setters are left abstract for the
 * concrete binding to implement. Every static inflate and bind overload routes into
 * ViewDataBinding with this layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;

@SuppressWarnings("unchecked")
public abstract class ItemInsuranceRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemInsuranceRowIvIcon;

  @NonNull
  public final LinearLayout itemInsuranceRowLlAmountOrCheck;

  /**
   * Written by the subclass setter before it marks the variable dirty. getAmount returns this
   * field directly, so it reflects the last value set even before the views are rebound.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight through to ViewDataBinding.
   */
  protected ItemInsuranceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemInsuranceRowIvIcon, LinearLayout itemInsuranceRowLlAmountOrCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInsuranceRowIvIcon = itemInsuranceRowIvIcon;
    this.itemInsuranceRowLlAmountOrCheck = itemInsuranceRowLlAmountOrCheck;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceRowBinding>inflateInternal(inflater, R.layout.item_insurance_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceRowBinding>inflateInternal(inflater, R.layout.item_insurance_row, null, false, component);
  }

  public static ItemInsuranceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class registered for this layout, and
    // the cast expects that class to be this type.
    return (ItemInsuranceRowBinding)bind(component, view, R.layout.item_insurance_row);
  }
}
