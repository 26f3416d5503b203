/*
 * Declares the icon and card container of the available_amount_pill layout, plus an
 * availableAmount string variable that AvailableAmountPillBindingImpl writes into the layout.
 * Reads go through getAvailableAmount. Writes go through the abstract setAvailableAmount, which
 * the subclass uses to mark the value dirty. The inflate and bind overloads hand this layout's id
 * to ViewDataBinding, with the default component when none is given.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for available_amount_pill: the views with ids, no variables. */
public abstract class AvailableAmountPillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView availableAmountPillIvIcon;

  @NonNull
  public final MaterialCardView availableAmountPillMcvMainContainer;

  /**
   * Marked Bindable so the library can publish it as a variable. It is null until
   * setAvailableAmount is first called.
   */
  @Bindable
  protected String mAvailableAmount;

  /**
   * AvailableAmountPillBindingImpl implements this by storing the value and scheduling a rebind
   * that copies it into the amount text view.
   */
  public abstract void setAvailableAmount(@Nullable String availableAmount);

  /**
   * Returns the last value passed to setAvailableAmount, or null before any call.
   */
  @Nullable
  public String getAvailableAmount() {
    return mAvailableAmount;
  }

  /**
   * The icon and card arrive already found by the subclass. The field count goes on to
   * ViewDataBinding.
   */
  protected AvailableAmountPillBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView availableAmountPillIvIcon, MaterialCardView availableAmountPillMcvMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmountPillIvIcon = availableAmountPillIvIcon;
    this.availableAmountPillMcvMainContainer = availableAmountPillMcvMainContainer;
  }

  @NonNull
  public static AvailableAmountPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAmountPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the optional attach to root are both left to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<AvailableAmountPillBinding>inflateInternal(inflater, R.layout.available_amount_pill, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableAmountPillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AvailableAmountPillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableAmountPillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, through ViewDataBinding.bind with this
    // layout's id.
    return (AvailableAmountPillBinding)bind(component, view, R.layout.available_amount_pill);
  }
}
