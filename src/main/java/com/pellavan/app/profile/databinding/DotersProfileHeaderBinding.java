/*
 * Abstract data-binding holder for the doters_profile_header layout, whose root is a
 * ConstraintLayout. It holds a back row, an icon, a guideline and several text views. It stores
 * five bindable strings: a return label, a number and its label, and an amount and its label. Each
 * is read back by a plain getter and written by an abstract setter, which a subclass turns into a
 * scheduled view update. The static factories inflate the layout or bind an existing tree. The
 * short overloads forward the default binding component to the longer ones, which resolve
 * R.layout.doters_profile_header through ViewDataBinding.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class DotersProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dotersProfileHeaderClMainContainer;

  @NonNull
  public final Guideline dotersProfileHeaderGuideline;

  @NonNull
  public final ImageView dotersProfileHeaderIvDotersIcon;

  @NonNull
  public final LinearLayout dotersProfileHeaderLlBack;

  @NonNull
  public final TextView dotersProfileHeaderTvDotersAmountLabel;

  @NonNull
  public final TextView dotersProfileHeaderTvDotersLevel;

  @NonNull
  public final TextView dotersProfileHeaderTvDotersNumber;

  /**
   * Each bindable field holds the last value set and is null until then. The getters return these
   * fields even while a rebind is still pending, so a getter can disagree with what the view
   * currently shows.
   */
  @Bindable
  protected String mDotersAmount;

  @Bindable
  protected String mDotersAmountLabel;

  @Bindable
  protected String mDotersNumber;

  @Bindable
  protected String mDotersNumberLabel;

  @Bindable
  protected String mReturnLabel;

  /**
   * The views arrive already located in the layout; _localFieldCount tells the superclass how many
   * observable fields the subclass tracks.
   */
  protected DotersProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dotersProfileHeaderClMainContainer, Guideline dotersProfileHeaderGuideline,
      ImageView dotersProfileHeaderIvDotersIcon, LinearLayout dotersProfileHeaderLlBack,
      TextView dotersProfileHeaderTvDotersAmountLabel, TextView dotersProfileHeaderTvDotersLevel,
      TextView dotersProfileHeaderTvDotersNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotersProfileHeaderClMainContainer = dotersProfileHeaderClMainContainer;
    this.dotersProfileHeaderGuideline = dotersProfileHeaderGuideline;
    this.dotersProfileHeaderIvDotersIcon = dotersProfileHeaderIvDotersIcon;
    this.dotersProfileHeaderLlBack = dotersProfileHeaderLlBack;
    this.dotersProfileHeaderTvDotersAmountLabel = dotersProfileHeaderTvDotersAmountLabel;
    this.dotersProfileHeaderTvDotersLevel = dotersProfileHeaderTvDotersLevel;
    this.dotersProfileHeaderTvDotersNumber = dotersProfileHeaderTvDotersNumber;
  }

  /**
   * Every setter here follows one contract: store the value, flag it dirty, notify observers and
   * request a rebind; text views change on the next binding pass.
   */
  public abstract void setDotersAmount(@Nullable String dotersAmount);

  @Nullable
  public String getDotersAmount() {
    return mDotersAmount;
  }

  public abstract void setDotersAmountLabel(@Nullable String dotersAmountLabel);

  @Nullable
  public String getDotersAmountLabel() {
    return mDotersAmountLabel;
  }

  public abstract void setDotersNumber(@Nullable String dotersNumber);

  @Nullable
  public String getDotersNumber() {
    return mDotersNumber;
  }

  public abstract void setDotersNumberLabel(@Nullable String dotersNumberLabel);

  @Nullable
  public String getDotersNumberLabel() {
    return mDotersNumberLabel;
  }

  /**
   * The return label is shown in a text view that has no public field here, so it can only be
   * changed through this setter.
   */
  public abstract void setReturnLabel(@Nullable String returnLabel);

  @Nullable
  public String getReturnLabel() {
    return mReturnLabel;
  }

  @NonNull
  public static DotersProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component; attachToRoot true
    // adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which returns the binding for this layout.
    return ViewDataBinding.<DotersProfileHeaderBinding>inflateInternal(inflater, R.layout.doters_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static DotersProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<DotersProfileHeaderBinding>inflateInternal(inflater, R.layout.doters_profile_header, null, false, component);
  }

  @NonNull
  public static DotersProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated doters_profile_header tree for the cast to this
    // type to hold.
    return (DotersProfileHeaderBinding)bind(component, view, R.layout.doters_profile_header);
  }
}
