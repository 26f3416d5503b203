/*
 * Abstract data binding for the fragment_otp_validation layout. It exposes the sub-container, four
 * included-layout bindings and two TextViews, and holds four bindable strings with plain getters.
 * The setters are abstract: FragmentOtpValidationBindingImpl stores each value, marks it dirty and
 * schedules a rebind. Every static inflate and bind overload supplies DataBindingUtil's default
 * component and this layout's id to ViewDataBinding, then returns the result typed as this class.
 */
package com.pellavan.app.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.R;
import com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBinding;
import com.pellavan.app.resources.databinding.CustomSnackbarBinding;
import com.pellavan.app.resources.databinding.EnterOtpFieldsBinding;
import com.pellavan.app.resources.databinding.FooterSingleButtonBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentOtpValidationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentOtpValidationClSubContainer;

  /**
   * Included layouts are exposed as their own binding objects, while the countdown and resend-code
   * entries are direct TextView references.
   */
  @NonNull
  public final FooterSingleButtonBinding fragmentOtpValidationIFooter;

  @NonNull
  public final EnterOtpFieldsBinding fragmentOtpValidationIOtpFields;

  @NonNull
  public final CustomSnackbarBinding fragmentOtpValidationIResendSnackbar;

  @NonNull
  public final BottomSheetToolbarTitleIconVariantBinding fragmentOtpValidationIToolbar;

  @NonNull
  public final TextView fragmentOtpValidationTvCountdown;

  @NonNull
  public final TextView fragmentOtpValidationTvResendCode;

  /**
   * Backing fields for the four bindable strings. The getters read them directly, and only the
   * subclass setters also set a dirty bit and request a rebind. Writing these fields directly
   * therefore leaves the views unchanged.
   */
  @Bindable
  protected String mEnterCodeLabel;

  @Bindable
  protected String mSentCodeText;

  @Bindable
  protected String mCountdownText;

  @Bindable
  protected String mResendCodeText;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The
   * implementation passes 3, one for each of the toolbar, footer and snackbar bindings handled in
   * its onFieldChange.
   */
  protected FragmentOtpValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentOtpValidationClSubContainer,
      FooterSingleButtonBinding fragmentOtpValidationIFooter,
      EnterOtpFieldsBinding fragmentOtpValidationIOtpFields,
      CustomSnackbarBinding fragmentOtpValidationIResendSnackbar,
      BottomSheetToolbarTitleIconVariantBinding fragmentOtpValidationIToolbar,
      TextView fragmentOtpValidationTvCountdown, TextView fragmentOtpValidationTvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOtpValidationClSubContainer = fragmentOtpValidationClSubContainer;
    this.fragmentOtpValidationIFooter = fragmentOtpValidationIFooter;
    this.fragmentOtpValidationIOtpFields = fragmentOtpValidationIOtpFields;
    this.fragmentOtpValidationIResendSnackbar = fragmentOtpValidationIResendSnackbar;
    this.fragmentOtpValidationIToolbar = fragmentOtpValidationIToolbar;
    this.fragmentOtpValidationTvCountdown = fragmentOtpValidationTvCountdown;
    this.fragmentOtpValidationTvResendCode = fragmentOtpValidationTvResendCode;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and schedules a rebind. The matching
   * getter only returns the stored field.
   */
  public abstract void setEnterCodeLabel(@Nullable String enterCodeLabel);

  @Nullable
  public String getEnterCodeLabel() {
    return mEnterCodeLabel;
  }

  public abstract void setSentCodeText(@Nullable String sentCodeText);

  @Nullable
  public String getSentCodeText() {
    return mSentCodeText;
  }

  public abstract void setCountdownText(@Nullable String countdownText);

  @Nullable
  public String getCountdownText() {
    return mCountdownText;
  }

  public abstract void setResendCodeText(@Nullable String resendCodeText);

  @Nullable
  public String getResendCodeText() {
    return mResendCodeText;
  }

  @NonNull
  public static FragmentOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. The four-argument overload then inflates
    // fragment_otp_validation through ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpValidationBinding>inflateInternal(inflater, R.layout.fragment_otp_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<FragmentOtpValidationBinding>inflateInternal(inflater, R.layout.fragment_otp_validation, null, false, component);
  }

  public static FragmentOtpValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOtpValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id. The cast assumes view is
    // the root of fragment_otp_validation.
    return (FragmentOtpValidationBinding)bind(component, view, R.layout.fragment_otp_validation);
  }
}
