/*
 * Declares the typed binding for the doters_to_redeem_section layout. It holds one LinearLayout
 * reference and five nullable text properties that the layout reads. Callers get an instance from
 * the inflate or bind factories, which all pass this layout id to the base class, and then supply
 * values through the abstract setters. The getters only return what was last stored. The concrete
 * subclass in the same package implements the setters and copies the stored strings into the views
 * when bindings run.
 */
package com.pellavan.app.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.R;

/**
 * Holds the view and property state shared with the subclass; instances come only from the static
 * factories below.
 */
public abstract class DotersToRedeemSectionBinding extends ViewDataBinding {
  /**
   * The new-balance row found by id in the layout, assigned once from the constructor argument, so
   * callers can show, hide or style it directly.
   */
  @NonNull
  public final LinearLayout dotersToRedeemSectionLlNewBalance;

  /**
   * Backing values of the bindable properties; each starts null and is written by the matching
   * setter in the subclass, which also schedules the view refresh.
   */
  @Bindable
  protected String mDotersLabel;

  @Bindable
  protected String mDotersToRedeemAmount;

  @Bindable
  protected String mDotersToRedeemLabel;

  @Bindable
  protected String mNewBalance;

  @Bindable
  protected String mNewBalanceText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0 because all five properties are plain strings.
   */
  protected DotersToRedeemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotersToRedeemSectionLlNewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotersToRedeemSectionLlNewBalance = dotersToRedeemSectionLlNewBalance;
  }

  public abstract void setDotersLabel(@Nullable String dotersLabel);

  public abstract void setDotersToRedeemAmount(@Nullable String dotersToRedeemAmount);

  public abstract void setDotersToRedeemLabel(@Nullable String dotersToRedeemLabel);

  public abstract void setNewBalance(@Nullable String newBalance);

  public abstract void setNewBalanceText(@Nullable String newBalanceText);

  /**
   * Each getter returns the last value given to its setter, or null if none was set; it never
   * reads text back from a view.
   */
  @Nullable
  public String getDotersToRedeemLabel() {
    return mDotersToRedeemLabel;
  }

  @Nullable
  public String getDotersToRedeemAmount() {
    return mDotersToRedeemAmount;
  }

  @Nullable
  public String getDotersLabel() {
    return mDotersLabel;
  }

  @Nullable
  public String getNewBalanceText() {
    return mNewBalanceText;
  }

  @Nullable
  public String getNewBalance() {
    return mNewBalance;
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static DotersToRedeemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.doters_to_redeem_section, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DotersToRedeemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with this layout id and returns the binding tied to the inflated
    // root view.
    return ViewDataBinding.<DotersToRedeemSectionBinding>inflateInternal(inflater, R.layout.doters_to_redeem_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DotersToRedeemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.doters_to_redeem_section, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DotersToRedeemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DotersToRedeemSectionBinding>inflateInternal(inflater, R.layout.doters_to_redeem_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DotersToRedeemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DotersToRedeemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from doters_to_redeem_section, since bind
    // resolves the binding by that layout id.
    return (DotersToRedeemSectionBinding)bind(component, view, R.layout.doters_to_redeem_section);
  }
}
