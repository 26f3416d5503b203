/*
 * Declares the abstract data-binding class for the payment process loader layout. It holds final
 * references to nine views of that layout and five bindable String variables, and leaves each
 * setter abstract so a subclass can store the value and push it to the views. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_payment_process_loader layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters only read the protected fields, so they
 * return what the last setter stored, which reaches the screen only when bindings run.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavan.app.bookingPayment.R;

public abstract class FragmentPaymentProcessLoaderBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentPaymentProcessLoaderBContinue;

  @NonNull
  public final LottieAnimationView fragmentPaymentProcessLoaderLavAnimation;

  @NonNull
  public final ConstraintLayout fragmentPaymentProcessLoaderLlResultData;

  @NonNull
  public final LinearLayout fragmentPaymentProcessLoaderLlTitle;

  @NonNull
  public final NestedScrollView fragmentPaymentProcessLoaderNsvMainContainer;

  @NonNull
  public final RecyclerView fragmentPaymentProcessLoaderRvPaymentMethods;

  @NonNull
  public final RecyclerView fragmentPaymentProcessLoaderRvReservationSummary;

  @NonNull
  public final TextView fragmentPaymentProcessLoaderTvResult;

  @NonNull
  public final TextView fragmentPaymentProcessLoaderTvTitle;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mPaymentMethodsLabel;

  @Bindable
  protected String mPaymentResultDescription;

  @Bindable
  protected String mResult;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. Each view argument
   * is stored unchanged, so every final field refers to the same view for the whole life of the
   * binding.
   */
  protected FragmentPaymentProcessLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentPaymentProcessLoaderBContinue,
      LottieAnimationView fragmentPaymentProcessLoaderLavAnimation,
      ConstraintLayout fragmentPaymentProcessLoaderLlResultData,
      LinearLayout fragmentPaymentProcessLoaderLlTitle,
      NestedScrollView fragmentPaymentProcessLoaderNsvMainContainer,
      RecyclerView fragmentPaymentProcessLoaderRvPaymentMethods,
      RecyclerView fragmentPaymentProcessLoaderRvReservationSummary,
      TextView fragmentPaymentProcessLoaderTvResult, TextView fragmentPaymentProcessLoaderTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentProcessLoaderBContinue = fragmentPaymentProcessLoaderBContinue;
    this.fragmentPaymentProcessLoaderLavAnimation = fragmentPaymentProcessLoaderLavAnimation;
    this.fragmentPaymentProcessLoaderLlResultData = fragmentPaymentProcessLoaderLlResultData;
    this.fragmentPaymentProcessLoaderLlTitle = fragmentPaymentProcessLoaderLlTitle;
    this.fragmentPaymentProcessLoaderNsvMainContainer = fragmentPaymentProcessLoaderNsvMainContainer;
    this.fragmentPaymentProcessLoaderRvPaymentMethods = fragmentPaymentProcessLoaderRvPaymentMethods;
    this.fragmentPaymentProcessLoaderRvReservationSummary = fragmentPaymentProcessLoaderRvReservationSummary;
    this.fragmentPaymentProcessLoaderTvResult = fragmentPaymentProcessLoaderTvResult;
    this.fragmentPaymentProcessLoaderTvTitle = fragmentPaymentProcessLoaderTvTitle;
  }

  /**
   * Abstract, so the implementation both records the value and marks the button text for
   * rebinding. Null is an allowed value.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setPaymentMethodsLabel(@Nullable String paymentMethodsLabel);

  @Nullable
  public String getPaymentMethodsLabel() {
    return mPaymentMethodsLabel;
  }

  public abstract void setPaymentResultDescription(@Nullable String paymentResultDescription);

  @Nullable
  public String getPaymentResultDescription() {
    return mPaymentResultDescription;
  }

  public abstract void setResult(@Nullable String result);

  @Nullable
  public String getResult() {
    return mResult;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate,
   * so when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static FragmentPaymentProcessLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProcessLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProcessLoaderBinding>inflateInternal(inflater, R.layout.fragment_payment_process_loader, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params apply and the caller must
   * add the root view itself.
   */
  @NonNull
  public static FragmentPaymentProcessLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProcessLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument inflate above.
    return ViewDataBinding.<FragmentPaymentProcessLoaderBinding>inflateInternal(inflater, R.layout.fragment_payment_process_loader, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view should be the
   * root of this layout, because the layout id passed along selects the binding class.
   */
  @NonNull
  public static FragmentPaymentProcessLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProcessLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (FragmentPaymentProcessLoaderBinding)bind(component, view, R.layout.fragment_payment_process_loader);
  }
}
