/*
 * Declares the typed binding for the fragment_otp_confirmation_method layout. It exposes seven
 * references, four views and three nested bindings for included layouts, plus four nullable text
 * properties. As with the section binding, callers create it through inflate or bind, which pass
 * this layout id to the base class. They then supply the email, phone number and label texts
 * through the abstract setters. The nested DotersToRedeemSectionBinding field is how code fills
 * the redeem section shown inside this screen.
 */
package com.pellavan.app.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.R;
import com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconBinding;
import com.pellavan.app.resources.databinding.FooterSingleButtonBinding;

public abstract class FragmentOtpConfirmationMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentOtpConfirmationMethodClSubContainer;

  /**
   * Binding of the included redeem section; its own setters fill that section's texts, because
   * this class forwards none of its properties.
   */
  @NonNull
  public final DotersToRedeemSectionBinding fragmentOtpConfirmationMethodIDotersToRedeemSection;

  /**
   * Bindings of the included footer and toolbar layouts; go through their fields to reach the
   * views inside those layouts.
   */
  @NonNull
  public final FooterSingleButtonBinding fragmentOtpConfirmationMethodIFooter;

  @NonNull
  public final BottomSheetToolbarTitleIconBinding fragmentOtpConfirmationMethodIToolbar;

  /**
   * The progress bar and the method radio group are referenced by id only; no property of this
   * binding writes to them, so the caller sets their state.
   */
  @NonNull
  public final ProgressBar fragmentOtpConfirmationMethodPbConfirmationMethods;

  /**
   * Email option; its text is written from setEmail when bindings run.
   */
  @NonNull
  public final AppCompatRadioButton fragmentOtpConfirmationMethodRbEmail;

  @NonNull
  public final RadioGroup fragmentOtpConfirmationMethodRgMethods;

  /**
   * Backing values of the four properties; each is null until its setter runs, and a null is
   * passed to setText unchanged.
   */
  @Bindable
  protected String mEmail;

  @Bindable
  protected String mExplanationText;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mVerifyIdentityLabel;

  /**
   * _localFieldCount lets the subclass watch the three included bindings as observable fields.
   */
  protected FragmentOtpConfirmationMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentOtpConfirmationMethodClSubContainer,
      DotersToRedeemSectionBinding fragmentOtpConfirmationMethodIDotersToRedeemSection,
      FooterSingleButtonBinding fragmentOtpConfirmationMethodIFooter,
      BottomSheetToolbarTitleIconBinding fragmentOtpConfirmationMethodIToolbar,
      ProgressBar fragmentOtpConfirmationMethodPbConfirmationMethods,
      AppCompatRadioButton fragmentOtpConfirmationMethodRbEmail,
      RadioGroup fragmentOtpConfirmationMethodRgMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOtpConfirmationMethodClSubContainer = fragmentOtpConfirmationMethodClSubContainer;
    this.fragmentOtpConfirmationMethodIDotersToRedeemSection = fragmentOtpConfirmationMethodIDotersToRedeemSection;
    this.fragmentOtpConfirmationMethodIFooter = fragmentOtpConfirmationMethodIFooter;
    this.fragmentOtpConfirmationMethodIToolbar = fragmentOtpConfirmationMethodIToolbar;
    this.fragmentOtpConfirmationMethodPbConfirmationMethods = fragmentOtpConfirmationMethodPbConfirmationMethods;
    this.fragmentOtpConfirmationMethodRbEmail = fragmentOtpConfirmationMethodRbEmail;
    this.fragmentOtpConfirmationMethodRgMethods = fragmentOtpConfirmationMethodRgMethods;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setEmail(@Nullable String email);

  public abstract void setVerifyIdentityLabel(@Nullable String verifyIdentityLabel);

  public abstract void setExplanationText(@Nullable String explanationText);

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  /**
   * The getters return stored values only; they never read back text shown in the views.
   */
  @Nullable
  public String getVerifyIdentityLabel() {
    return mVerifyIdentityLabel;
  }

  @Nullable
  public String getExplanationText() {
    return mExplanationText;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * Uses the default component; pass a parent with attachToRoot false when the fragment attaches
   * the root itself.
   */
  @NonNull
  public static FragmentOtpConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_otp_confirmation_method, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_otp_confirmation_method, including its included layouts, and returns the
    // binding for the root.
    return ViewDataBinding.<FragmentOtpConfirmationMethodBinding>inflateInternal(inflater, R.layout.fragment_otp_confirmation_method, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOtpConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_otp_confirmation_method, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpConfirmationMethodBinding>inflateInternal(inflater, R.layout.fragment_otp_confirmation_method, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated; the overload below resolves the binding.
   */
  @NonNull
  public static FragmentOtpConfirmationMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpConfirmationMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (FragmentOtpConfirmationMethodBinding)bind(component, view, R.layout.fragment_otp_confirmation_method);
  }
}
