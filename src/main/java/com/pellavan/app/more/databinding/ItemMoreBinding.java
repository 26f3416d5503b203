/*
 * Declares the typed views of the item_more layout and one bindable variable, url, whose setter is
 * left to a subclass that applies it to the views. Every inflate and bind overload goes through
 * ViewDataBinding, which creates the concrete binding for the item_more layout ID. Overloads
 * without a component pass DataBindingUtil's default one. getUrl returns the value last stored in
 * mUrl.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.more.R;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentMoreIvConfigurationIcon;

  @NonNull
  public final ConstraintLayout fragmentMoreLlConfiguration;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView itemMoreTvTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Written by the subclass's setUrl; stays null until a value is set.
   */
  @Bindable
  protected String mUrl;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentMoreIvConfigurationIcon, ConstraintLayout fragmentMoreLlConfiguration,
      ImageView imageView2, TextView itemMoreTvTitle, MaterialCardView materialCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMoreIvConfigurationIcon = fragmentMoreIvConfigurationIcon;
    this.fragmentMoreLlConfiguration = fragmentMoreLlConfiguration;
    this.imageView2 = imageView2;
    this.itemMoreTvTitle = itemMoreTvTitle;
    this.materialCardView = materialCardView;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null when it is false.
   */
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type; the component may be null.
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }

  public abstract void setUrl(@Nullable String Url);
}
