/*
 * Declares the data-binding form of the custom flight status button layout: a MaterialCardView, a
 * title TextView, and two bindable values, a title string and a start icon drawable. A subclass
 * implements the two setters. The getters here only return the protected fields. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or static bind with this layout's id,
 * and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.pellavan.app.resources.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public abstract class CustomFlightStatusButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView customFlightStatusButtonMcvButton;

  @NonNull
  public final TextView customFlightStatusButtonTvTitle;

  /**
   * These start null and change only through a subclass; the getters below return them unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mStartIcon;

  /**
   * The binding component, root view and local field count go to ViewDataBinding. The two child
   * views are stored as given.
   */
  protected CustomFlightStatusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView customFlightStatusButtonMcvButton, TextView customFlightStatusButtonTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFlightStatusButtonMcvButton = customFlightStatusButtonMcvButton;
    this.customFlightStatusButtonTvTitle = customFlightStatusButtonTvTitle;
  }

  /**
   * Abstract: getTitle reads mTitle, so it reflects a new title only if the implementation writes
   * that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStartIcon(@Nullable Drawable startIcon);

  @Nullable
  public Drawable getStartIcon() {
    return mStartIcon;
  }

  @NonNull
  public static CustomFlightStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomFlightStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the caller's root and attach flag. The explicit
    // type argument types the returned binding.
    return ViewDataBinding.<CustomFlightStatusButtonBinding>inflateInternal(inflater, R.layout.custom_flight_status_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFlightStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomFlightStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same internal call with no parent and attaching off, so the root stays unattached.
    return ViewDataBinding.<CustomFlightStatusButtonBinding>inflateInternal(inflater, R.layout.custom_flight_status_button, null, false, component);
  }

  @NonNull
  public static CustomFlightStatusButtonBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static CustomFlightStatusButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (CustomFlightStatusButtonBinding)bind(component, view, R.layout.custom_flight_status_button);
  }
}
