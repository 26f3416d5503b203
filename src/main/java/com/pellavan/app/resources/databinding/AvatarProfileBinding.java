/*
 * Gives typed access to the views of the avatar_profile layout and holds two bindable strings, an
 * avatar URL and username initials, that the layout's expressions read. The static inflate and
 * bind methods create an instance through ViewDataBinding, which builds the concrete
 * AvatarProfileBindingImpl. The abstract setters are implemented there: each stores its value,
 * marks it dirty and requests a rebind. Callers set the values after inflating, and the views
 * update on the next binding pass rather than inside the setter.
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

public abstract class AvatarProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarProfileCvAvatar;

  @NonNull
  public final MaterialCardView avatarProfileCvRoundedAvatar;

  @NonNull
  public final ImageView avatarProfileIvDefault;

  @NonNull
  public final ImageView avatarProfileIvNotification;

  @NonNull
  public final ImageView avatarProfileIvUrlIcon;

  @NonNull
  public final ImageView avatarProfileIvVivaBadge;

  @NonNull
  public final TextView avatarProfileTvInitialUsername;

  /**
   * Read by getAvatarUrl. AvatarProfileBindingImpl passes it to the image loader for
   * avatarProfileIvUrlIcon, and it may be null.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * AvatarProfileBindingImpl writes this value into avatarProfileTvInitialUsername during a
   * binding pass, and it may be null.
   */
  @Bindable
  protected String mUsernameInitials;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount is the number of observed
   * fields, which AvatarProfileBindingImpl passes as 0.
   */
  protected AvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarProfileCvAvatar, MaterialCardView avatarProfileCvRoundedAvatar,
      ImageView avatarProfileIvDefault, ImageView avatarProfileIvNotification,
      ImageView avatarProfileIvUrlIcon, ImageView avatarProfileIvVivaBadge,
      TextView avatarProfileTvInitialUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarProfileCvAvatar = avatarProfileCvAvatar;
    this.avatarProfileCvRoundedAvatar = avatarProfileCvRoundedAvatar;
    this.avatarProfileIvDefault = avatarProfileIvDefault;
    this.avatarProfileIvNotification = avatarProfileIvNotification;
    this.avatarProfileIvUrlIcon = avatarProfileIvUrlIcon;
    this.avatarProfileIvVivaBadge = avatarProfileIvVivaBadge;
    this.avatarProfileTvInitialUsername = avatarProfileTvInitialUsername;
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

  @NonNull
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates avatar_profile and returns its binding; when attachToRoot is true the new root view
    // is also added to root.
    return ViewDataBinding.<AvatarProfileBinding>inflateInternal(inflater, R.layout.avatar_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvatarProfileBinding>inflateInternal(inflater, R.layout.avatar_profile, null, false, component);
  }

  @NonNull
  public static AvatarProfileBinding bind(@NonNull View view) {
    // Binds to a view already inflated from avatar_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AvatarProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvatarProfileBinding)bind(component, view, R.layout.avatar_profile);
  }
}
