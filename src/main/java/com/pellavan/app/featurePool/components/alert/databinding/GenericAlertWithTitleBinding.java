/*
 * Declares the data binding for the generic_alert_with_title layout: eight public view references
 * and three bindable values, a title string, a body string and an arrow Drawable. The views are
 * fixed in the constructor. The values change only through abstract setters left to a concrete
 * subclass, and the getters return the protected fields those setters write, which are null until
 * first set. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class GenericAlertWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genericAlertWithTitleIvArrow;

  @NonNull
  public final ImageView genericAlertWithTitleIvTitleIcon;

  @NonNull
  public final LinearLayout genericAlertWithTitleLlSubContainer;

  @NonNull
  public final MaterialCardView genericAlertWithTitleMcvMainContainer;

  @NonNull
  public final TextView genericAlertWithTitleTvBody;

  @NonNull
  public final TextView genericAlertWithTitleTvCta;

  @NonNull
  public final TextView genericAlertWithTitleTvHtmlBody;

  @NonNull
  public final TextView genericAlertWithTitleTvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  /**
   * Unlike the two strings, this value is a Drawable, and getArrow returns the field as it is.
   */
  @Bindable
  protected Drawable mArrow;

  /**
   * The views arrive in parameter order and are stored in final fields, so the references never
   * change after construction.
   */
  protected GenericAlertWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genericAlertWithTitleIvArrow, ImageView genericAlertWithTitleIvTitleIcon,
      LinearLayout genericAlertWithTitleLlSubContainer,
      MaterialCardView genericAlertWithTitleMcvMainContainer,
      TextView genericAlertWithTitleTvBody, TextView genericAlertWithTitleTvCta,
      TextView genericAlertWithTitleTvHtmlBody, TextView genericAlertWithTitleTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericAlertWithTitleIvArrow = genericAlertWithTitleIvArrow;
    this.genericAlertWithTitleIvTitleIcon = genericAlertWithTitleIvTitleIcon;
    this.genericAlertWithTitleLlSubContainer = genericAlertWithTitleLlSubContainer;
    this.genericAlertWithTitleMcvMainContainer = genericAlertWithTitleMcvMainContainer;
    this.genericAlertWithTitleTvBody = genericAlertWithTitleTvBody;
    this.genericAlertWithTitleTvCta = genericAlertWithTitleTvCta;
    this.genericAlertWithTitleTvHtmlBody = genericAlertWithTitleTvHtmlBody;
    this.genericAlertWithTitleTvTitle = genericAlertWithTitleTvTitle;
  }

  /**
   * Abstract; the implementing class stores the value and decides how it reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  /**
   * Takes a Drawable or null, with the same contract as the string setters.
   */
  public abstract void setArrow(@Nullable Drawable arrow);

  @Nullable
  public Drawable getArrow() {
    return mArrow;
  }

  @NonNull
  public static GenericAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GenericAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<GenericAlertWithTitleBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static GenericAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GenericAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view comes back detached.
    return ViewDataBinding.<GenericAlertWithTitleBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title, null, false, component);
  }

  public static GenericAlertWithTitleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from generic_alert_with_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GenericAlertWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must come from generic_alert_with_title.
    return (GenericAlertWithTitleBinding)bind(component, view, com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title);
  }
}
