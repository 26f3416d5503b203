/*
 * Holds typed references to the views of the add_passenger_fragment layout and one bindable string
 * variable for a background image, built on the data binding runtime in ViewDataBinding. Callers
 * get an instance in one of two ways: a static inflate overload, which inflates the layout, or
 * bind, which attaches to a view already inflated from it. Every one of these paths ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.add_passenger_fragment.
 * The setter for the variable is abstract, so the concrete subclass those calls return decides how
 * a new value reaches the views.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.booking.R;

/**
 * Abstract, so it cannot be instantiated directly; callers obtain a concrete subclass from the
 * static factories below. The view fields are final and set once in the constructor, so they keep
 * pointing at the same views for the life of the binding.
 */
public abstract class AddPassengerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPassengerFragmentAcbContinue;

  @NonNull
  public final ImageView addPassengerFragmentIvImage;

  @NonNull
  public final ImageView addPassengerFragmentIvMinusAdult;

  @NonNull
  public final ImageView addPassengerFragmentIvMinusBaby;

  @NonNull
  public final ImageView addPassengerFragmentIvMinusChild;

  @NonNull
  public final ImageView addPassengerFragmentIvMoreAdult;

  @NonNull
  public final ImageView addPassengerFragmentIvMoreBaby;

  @NonNull
  public final ImageView addPassengerFragmentIvMoreChild;

  @NonNull
  public final LinearLayout addPassengerFragmentLlBtn;

  @NonNull
  public final LinearLayout addPassengerFragmentLlContainer;

  @NonNull
  public final MaterialToolbar addPassengerFragmentToolbar;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvAdult;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvAdultNumber;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvBaby;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvBabyNumber;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvChild;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvChildNumber;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvDescAdult;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvDescBaby;

  @NonNull
  public final AppCompatTextView addPassengerFragmentTvDescChild;

  @NonNull
  public final TextView addPassengerFragmentTvTitle;

  @NonNull
  public final TextView addPassengerFragmentTvTripQuestion;

  @NonNull
  public final View addPassengerFragmentView;

  @NonNull
  public final AppCompatTextView addPassengerTvMoreThanNinePassengers;

  @Bindable
  protected String mBackgroundImage;

  /**
   * Receives the already-located views in the same order as the fields and stores them unchanged;
   * the binding component, root and _localFieldCount are passed through to ViewDataBinding.
   */
  protected AddPassengerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPassengerFragmentAcbContinue, ImageView addPassengerFragmentIvImage,
      ImageView addPassengerFragmentIvMinusAdult, ImageView addPassengerFragmentIvMinusBaby,
      ImageView addPassengerFragmentIvMinusChild, ImageView addPassengerFragmentIvMoreAdult,
      ImageView addPassengerFragmentIvMoreBaby, ImageView addPassengerFragmentIvMoreChild,
      LinearLayout addPassengerFragmentLlBtn, LinearLayout addPassengerFragmentLlContainer,
      MaterialToolbar addPassengerFragmentToolbar, AppCompatTextView addPassengerFragmentTvAdult,
      AppCompatTextView addPassengerFragmentTvAdultNumber, AppCompatTextView addPassengerFragmentTvBaby,
      AppCompatTextView addPassengerFragmentTvBabyNumber, AppCompatTextView addPassengerFragmentTvChild,
      AppCompatTextView addPassengerFragmentTvChildNumber, AppCompatTextView addPassengerFragmentTvDescAdult,
      AppCompatTextView addPassengerFragmentTvDescBaby, AppCompatTextView addPassengerFragmentTvDescChild,
      TextView addPassengerFragmentTvTitle, TextView addPassengerFragmentTvTripQuestion, View addPassengerFragmentView,
      AppCompatTextView addPassengerTvMoreThanNinePassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerFragmentAcbContinue = addPassengerFragmentAcbContinue;
    this.addPassengerFragmentIvImage = addPassengerFragmentIvImage;
    this.addPassengerFragmentIvMinusAdult = addPassengerFragmentIvMinusAdult;
    this.addPassengerFragmentIvMinusBaby = addPassengerFragmentIvMinusBaby;
    this.addPassengerFragmentIvMinusChild = addPassengerFragmentIvMinusChild;
    this.addPassengerFragmentIvMoreAdult = addPassengerFragmentIvMoreAdult;
    this.addPassengerFragmentIvMoreBaby = addPassengerFragmentIvMoreBaby;
    this.addPassengerFragmentIvMoreChild = addPassengerFragmentIvMoreChild;
    this.addPassengerFragmentLlBtn = addPassengerFragmentLlBtn;
    this.addPassengerFragmentLlContainer = addPassengerFragmentLlContainer;
    this.addPassengerFragmentToolbar = addPassengerFragmentToolbar;
    this.addPassengerFragmentTvAdult = addPassengerFragmentTvAdult;
    this.addPassengerFragmentTvAdultNumber = addPassengerFragmentTvAdultNumber;
    this.addPassengerFragmentTvBaby = addPassengerFragmentTvBaby;
    this.addPassengerFragmentTvBabyNumber = addPassengerFragmentTvBabyNumber;
    this.addPassengerFragmentTvChild = addPassengerFragmentTvChild;
    this.addPassengerFragmentTvChildNumber = addPassengerFragmentTvChildNumber;
    this.addPassengerFragmentTvDescAdult = addPassengerFragmentTvDescAdult;
    this.addPassengerFragmentTvDescBaby = addPassengerFragmentTvDescBaby;
    this.addPassengerFragmentTvDescChild = addPassengerFragmentTvDescChild;
    this.addPassengerFragmentTvTitle = addPassengerFragmentTvTitle;
    this.addPassengerFragmentTvTripQuestion = addPassengerFragmentTvTripQuestion;
    this.addPassengerFragmentView = addPassengerFragmentView;
    this.addPassengerTvMoreThanNinePassengers = addPassengerTvMoreThanNinePassengers;
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored and pushed to the views;
   * null is accepted, as the annotation states.
   */
  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    // Returns the stored field directly, without reading anything back from the views.
    return mBackgroundImage;
  }

  @NonNull
  public static AddPassengerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_passenger_fragment under root and returns the concrete binding; when
    // attachToRoot is false, root only serves as the parent during inflation and the view is not
    // added to it.
    return ViewDataBinding.<AddPassengerFragmentBinding>inflateInternal(inflater, R.layout.add_passenger_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<AddPassengerFragmentBinding>inflateInternal(inflater, R.layout.add_passenger_fragment, null, false, component);
  }

  public static AddPassengerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPassengerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from add_passenger_fragment; the cast narrows the
    // base-class result to this type.
    return (AddPassengerFragmentBinding)bind(component, view, R.layout.add_passenger_fragment);
  }
}
