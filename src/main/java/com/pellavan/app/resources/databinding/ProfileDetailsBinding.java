/*
 * Declares the typed handle for the profile_details layout: seven view references fixed at
 * construction, plus two bindable strings (the avatar URL and the username initials) whose setters
 * a subclass supplies. Callers get an instance from the static inflate or bind methods, which pass
 * the layout id and an optional binding component to the data binding library. Callers then push
 * values through the setters, and the getters only read back the last stored value.
 */
package com.pellavan.app.resources.databinding;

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
import com.pellavan.app.resources.R;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView profileDetailsCvAvatar;

  @NonNull
  public final MaterialCardView profileDetailsCvSiv;

  @NonNull
  public final ImageView profileDetailsIvDefault;

  @NonNull
  public final ImageView profileDetailsIvNotification;

  @NonNull
  public final ImageView profileDetailsIvVivaBadge;

  @NonNull
  public final ImageView profileDetailsSiv;

  @NonNull
  public final TextView profileDetailsTvInitialUsername;

  /**
   * Holds the last value given to setAvatarUrl; getAvatarUrl returns it and the subclass reads it
   * when it rebinds the views.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mUsernameInitials;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * argument unchanged in its final field.
   */
  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView profileDetailsCvAvatar, MaterialCardView profileDetailsCvSiv,
      ImageView profileDetailsIvDefault, ImageView profileDetailsIvNotification,
      ImageView profileDetailsIvVivaBadge, ImageView profileDetailsSiv,
      TextView profileDetailsTvInitialUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDetailsCvAvatar = profileDetailsCvAvatar;
    this.profileDetailsCvSiv = profileDetailsCvSiv;
    this.profileDetailsIvDefault = profileDetailsIvDefault;
    this.profileDetailsIvNotification = profileDetailsIvNotification;
    this.profileDetailsIvVivaBadge = profileDetailsIvVivaBadge;
    this.profileDetailsSiv = profileDetailsSiv;
    this.profileDetailsTvInitialUsername = profileDetailsTvInitialUsername;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setUsernameInitials(@Nullable String usernameInitials);

  @Nullable
  public String getUsernameInitials() {
    return mUsernameInitials;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so it gives
   * the same result as passing that component explicitly.
   */
  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailsBinding>inflateInternal(inflater, R.layout.profile_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: inflateInternal gets a null root and attachToRoot false, so the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailsBinding>inflateInternal(inflater, R.layout.profile_details, null, false, component);
  }

  @NonNull
  public static ProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for a view already inflated from profile_details; the cast assumes the view
   * came from that layout.
   */
  @Deprecated
  public static ProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDetailsBinding)bind(component, view, R.layout.profile_details);
  }
}
