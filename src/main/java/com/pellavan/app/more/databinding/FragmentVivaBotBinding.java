/*
 * Declares the typed view fields and two bindable text variables, title and buttonText, for the
 * fragment_viva_bot layout, leaving their setters to a subclass that applies them to views. The
 * static inflate and bind methods all route through ViewDataBinding, which builds the concrete
 * binding for this layout ID and returns it cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component. The getters return the last value stored by a
 * setter, not what the views currently show.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.more.R;
import com.pellavan.app.resources.databinding.HeaderTitleSubtitleHorizontalBinding;

public abstract class FragmentVivaBotBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a plain view, so it has its own variables
   * and its own rebind cycle.
   */
  @NonNull
  public final HeaderTitleSubtitleHorizontalBinding fragmentVivaBotIToolbar;

  @NonNull
  public final ImageView fragmentVivaBotIvImage;

  @NonNull
  public final MaterialButton fragmentVivaBotMbBeginChat;

  @NonNull
  public final TextView fragmentVivaBotTvDescription;

  /**
   * Stored by setTitle in the subclass; null is allowed and getTitle reads it back as is.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mButtonText;

  /**
   * The local field count tells the base class how many observable objects the subclass watches.
   */
  protected FragmentVivaBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderTitleSubtitleHorizontalBinding fragmentVivaBotIToolbar, ImageView fragmentVivaBotIvImage,
      MaterialButton fragmentVivaBotMbBeginChat, TextView fragmentVivaBotTvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaBotIToolbar = fragmentVivaBotIToolbar;
    this.fragmentVivaBotIvImage = fragmentVivaBotIvImage;
    this.fragmentVivaBotMbBeginChat = fragmentVivaBotMbBeginChat;
    this.fragmentVivaBotTvDescription = fragmentVivaBotTvDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static FragmentVivaBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true; a null root with attach set
    // to false gives a detached view.
    return ViewDataBinding.<FragmentVivaBotBinding>inflateInternal(inflater, R.layout.fragment_viva_bot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVivaBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVivaBotBinding>inflateInternal(inflater, R.layout.fragment_viva_bot, null, false, component);
  }

  @NonNull
  public static FragmentVivaBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the concrete binding for the given view and layout ID, and the result
    // is cast to this type.
    return (FragmentVivaBotBinding)bind(component, view, R.layout.fragment_viva_bot);
  }
}
