/*
 * Declares the data-binding surface of the item_avatar layout: three view fields and two bindable
 * strings, avatarUrl and initials. The setters are abstract, so a concrete subclass decides how
 * values reach the views, while the getters here just return the stored fields. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_avatar, using
 * the default component when none is given.
 */
package com.pellavan.app.profile.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.profile.R;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemAvatarCv;

  @NonNull
  public final ImageView itemAvatarIv;

  @NonNull
  public final TextView itemAvatarTv;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mInitials;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view references arrive already
   * resolved and are stored as final fields.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemAvatarCv, ImageView itemAvatarIv, TextView itemAvatarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvatarCv = itemAvatarCv;
    this.itemAvatarIv = itemAvatarIv;
    this.itemAvatarTv = itemAvatarTv;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_avatar and, when attachToRoot is true, attaches it to root
    // before returning the matching binding.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the given layout ID, so the result is cast to this type.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
