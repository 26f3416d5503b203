/*
 * Abstract data binding for the fragment_success_otp_confirmation layout. It holds the
 * sub-container view and three included-layout bindings, plus four bindable strings with getters.
 * The setters are abstract, so a concrete subclass decides how each value marks the binding dirty
 * and reaches the views. Every static inflate and bind overload supplies the default component and
 * this layout's id to ViewDataBinding and returns the result as this type.
 */
package com.pellavan.app.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.R;
import com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding;
import com.pellavan.app.resources.databinding.FooterSingleButtonBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentSuccessOtpConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentSuccessOtpConfirmationClSubContainer;

  /**
   * Unlike the toolbar and footer bindings, which come from the shared resources package, this
   * included binding is in this module's own databinding package.
   */
  @NonNull
  public final DotersToRedeemSectionBinding fragmentSuccessOtpConfirmationIDotersToRedeemSection;

  @NonNull
  public final FooterSingleButtonBinding fragmentSuccessOtpConfirmationIFooter;

  @NonNull
  public final BottomSheetToolbarTitleIconVariantBinding fragmentSuccessOtpConfirmationIToolbar;

  /**
   * Stored values for the four bindable strings. The getters return these fields unchanged, and
   * because the fields are protected, only subclass code writes them.
   */
  @Bindable
  protected String mSuccessfulTransactionLabel;

  @Bindable
  protected String mTransactionDate;

  @Bindable
  protected String mApprovedLabel;

  @Bindable
  protected String mReceiveConfirmationText;

  /**
   * The concrete subclass supplies each view and included binding. _localFieldCount tells
   * ViewDataBinding how many observable local fields it will track.
   */
  protected FragmentSuccessOtpConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout fragmentSuccessOtpConfirmationClSubContainer,
      DotersToRedeemSectionBinding fragmentSuccessOtpConfirmationIDotersToRedeemSection,
      FooterSingleButtonBinding fragmentSuccessOtpConfirmationIFooter,
      BottomSheetToolbarTitleIconVariantBinding fragmentSuccessOtpConfirmationIToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSuccessOtpConfirmationClSubContainer = fragmentSuccessOtpConfirmationClSubContainer;
    this.fragmentSuccessOtpConfirmationIDotersToRedeemSection = fragmentSuccessOtpConfirmationIDotersToRedeemSection;
    this.fragmentSuccessOtpConfirmationIFooter = fragmentSuccessOtpConfirmationIFooter;
    this.fragmentSuccessOtpConfirmationIToolbar = fragmentSuccessOtpConfirmationIToolbar;
  }

  /**
   * Storing the value and updating the views are left to the concrete binding.
   * getSuccessfulTransactionLabel returns whatever that implementation stored.
   */
  public abstract void setSuccessfulTransactionLabel(@Nullable String successfulTransactionLabel);

  @Nullable
  public String getSuccessfulTransactionLabel() {
    return mSuccessfulTransactionLabel;
  }

  public abstract void setTransactionDate(@Nullable String transactionDate);

  @Nullable
  public String getTransactionDate() {
    return mTransactionDate;
  }

  public abstract void setApprovedLabel(@Nullable String approvedLabel);

  @Nullable
  public String getApprovedLabel() {
    return mApprovedLabel;
  }

  public abstract void setReceiveConfirmationText(@Nullable String receiveConfirmationText);

  @Nullable
  public String getReceiveConfirmationText() {
    return mReceiveConfirmationText;
  }

  @NonNull
  public static FragmentSuccessOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root still provides
    // layout parameters but the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_success_otp_confirmation and builds the binding registered
    // for that layout id. The object returned is therefore the concrete subclass.
    return ViewDataBinding.<FragmentSuccessOtpConfirmationBinding>inflateInternal(inflater, R.layout.fragment_success_otp_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentSuccessOtpConfirmationBinding>inflateInternal(inflater, R.layout.fragment_success_otp_confirmation, null, false, component);
  }

  public static FragmentSuccessOtpConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSuccessOtpConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built. view must be the root of
    // fragment_success_otp_confirmation, or the cast fails.
    return (FragmentSuccessOtpConfirmationBinding)bind(component, view, R.layout.fragment_success_otp_confirmation);
  }
}
