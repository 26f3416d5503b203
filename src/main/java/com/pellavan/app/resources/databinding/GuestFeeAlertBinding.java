/*
 * Data-binding base for the guest fee alert layout: it holds the six views that have IDs and three
 * bindable values, a title, a login text and a spannable body. Every static inflate and bind
 * overload routes into ViewDataBinding with the guest_fee_alert layout. The setters are abstract,
 * and the concrete subclass marks a value dirty so that a later rebind writes it to its view.
 */
package com.pellavan.app.resources.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public abstract class GuestFeeAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guestFeeAlertIvArrow;

  @NonNull
  public final ImageView guestFeeAlertIvIcon;

  @NonNull
  public final LinearLayout guestFeeAlertLlLogin;

  @NonNull
  public final MaterialCardView guestFeeAlertMcvMainContainer;

  @NonNull
  public final TextView guestFeeAlertTvBody;

  @NonNull
  public final TextView guestFeeAlertTvTitle;

  /**
   * Backing values returned by the getters below and written by the setters; body keeps the
   * SpannableString type so styled spans can be passed through.
   */
  @Bindable
  protected SpannableString mBody;

  @Bindable
  protected String mLoginText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the implementation passes 0.
   */
  protected GuestFeeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView guestFeeAlertIvArrow, @NonNull ImageView guestFeeAlertIvIcon,
      @NonNull LinearLayout guestFeeAlertLlLogin,
      @NonNull MaterialCardView guestFeeAlertMcvMainContainer,
      @NonNull TextView guestFeeAlertTvBody, @NonNull TextView guestFeeAlertTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestFeeAlertIvArrow = guestFeeAlertIvArrow;
    this.guestFeeAlertIvIcon = guestFeeAlertIvIcon;
    this.guestFeeAlertLlLogin = guestFeeAlertLlLogin;
    this.guestFeeAlertMcvMainContainer = guestFeeAlertMcvMainContainer;
    this.guestFeeAlertTvBody = guestFeeAlertTvBody;
    this.guestFeeAlertTvTitle = guestFeeAlertTvTitle;
  }

  /**
   * Abstract so the subclass can set the matching dirty bit and request a rebind; the getter only
   * returns the stored value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  public abstract void setBody(@Nullable SpannableString body);

  @Nullable
  public SpannableString getBody() {
    return mBody;
  }

  @NonNull
  public static GuestFeeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestFeeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<GuestFeeAlertBinding>inflateInternal(inflater, R.layout.guest_fee_alert, root, attachToRoot, component);
  }

  @NonNull
  public static GuestFeeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestFeeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is never attached and gets no parent layout params.
    return ViewDataBinding.<GuestFeeAlertBinding>inflateInternal(inflater, R.layout.guest_fee_alert, null, false, component);
  }

  @NonNull
  public static GuestFeeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestFeeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from the
    // guest_fee_alert layout.
    return (GuestFeeAlertBinding)bind(component, view, R.layout.guest_fee_alert);
  }
}
