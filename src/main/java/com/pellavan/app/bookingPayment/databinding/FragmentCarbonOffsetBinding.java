/*
 * Declares the carbon offset screen's binding: public fields for the donate button, image, main
 * container, options list and reject text, plus five bindable strings that subclasses fill through
 * the abstract setters. The static inflate and bind methods are the entry points. Overloads
 * without a component use the default one, and every overload resolves against the
 * fragment_carbon_offset layout and returns this type.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;

/**
 * The getters return what the last setter stored; the views themselves change only in the
 * subclass's binding pass.
 */
public abstract class FragmentCarbonOffsetBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentCarbonOffsetBDonate;

  @NonNull
  public final ImageView fragmentCarbonOffsetIvImage;

  @NonNull
  public final LinearLayout fragmentCarbonOffsetLlMainContainer;

  @NonNull
  public final RecyclerView fragmentCarbonOffsetRvOptions;

  @NonNull
  public final TextView fragmentCarbonOffsetTvReject;

  /**
   * Bindable string state, null by Java default until a setter runs, each read by the getter of
   * the same name.
   */
  @Bindable
  protected String mBody;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mRejectText;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the view arguments are
   * stored as given.
   */
  protected FragmentCarbonOffsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentCarbonOffsetBDonate, ImageView fragmentCarbonOffsetIvImage,
      LinearLayout fragmentCarbonOffsetLlMainContainer, RecyclerView fragmentCarbonOffsetRvOptions,
      TextView fragmentCarbonOffsetTvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCarbonOffsetBDonate = fragmentCarbonOffsetBDonate;
    this.fragmentCarbonOffsetIvImage = fragmentCarbonOffsetIvImage;
    this.fragmentCarbonOffsetLlMainContainer = fragmentCarbonOffsetLlMainContainer;
    this.fragmentCarbonOffsetRvOptions = fragmentCarbonOffsetRvOptions;
    this.fragmentCarbonOffsetTvReject = fragmentCarbonOffsetTvReject;
  }

  public String getTitle() {
    return this.mTitle;
  }

  public String getSubtitle() {
    return this.mSubtitle;
  }

  public String getBody() {
    return this.mBody;
  }

  public String getButtonText() {
    return this.mButtonText;
  }

  public String getRejectText() {
    return this.mRejectText;
  }

  /**
   * The implementations store the value, set one dirty bit and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String paramString);

  public abstract void setSubtitle(@Nullable String paramString);

  public abstract void setBody(@Nullable String paramString);

  public abstract void setButtonText(@Nullable String paramString);

  public abstract void setRejectText(@Nullable String paramString);

  @NonNull
  public static FragmentCarbonOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarbonOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view gets root's layout params but is not added to it; with a
    // null root it gets neither.
    return ViewDataBinding.<FragmentCarbonOffsetBinding>inflateInternal(inflater, R.layout.fragment_carbon_offset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarbonOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarbonOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout params.
    return ViewDataBinding.<FragmentCarbonOffsetBinding>inflateInternal(inflater, R.layout.fragment_carbon_offset, null, false, component);
  }

  @NonNull
  public static FragmentCarbonOffsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarbonOffsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_carbon_offset layout for this cast to hold.
    return (FragmentCarbonOffsetBinding)bind(component, view, R.layout.fragment_carbon_offset);
  }
}
