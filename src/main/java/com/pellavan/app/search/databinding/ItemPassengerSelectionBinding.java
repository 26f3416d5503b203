/*
 * Declares the data-binding contract for the item_passenger_selection layout. It holds final
 * references to fourteen of that layout's views and one bindable avatar URL, and a concrete
 * subclass supplies the setter that schedules the rebind. Callers get an instance in one of two
 * ways: inflate builds a new view tree from the layout resource, and bind wraps a tree already
 * inflated from it. Both go through ViewDataBinding with the default binding component unless a
 * component is passed in. After that, callers set the avatar URL, and the subclass pushes it into
 * the avatar image on the next binding pass.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

public abstract class ItemPassengerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemPassengerSelectionClPassengerProfileIcon;

  @NonNull
  public final MaterialCardView itemPassengerSelectionCvAvatar;

  @NonNull
  public final MaterialCardView itemPassengerSelectionCvAvatarContainer;

  @NonNull
  public final MaterialCardView itemPassengerSelectionCvMainContainer;

  @NonNull
  public final MaterialCardView itemPassengerSelectionCvNoAvatar;

  @NonNull
  public final MaterialCardView itemPassengerSelectionCvNoName;

  @NonNull
  public final FrameLayout itemPassengerSelectionFlAvatar;

  @NonNull
  public final ImageView itemPassengerSelectionIvAvatar;

  @NonNull
  public final ImageView itemPassengerSelectionIvVivaFanBadge;

  @NonNull
  public final LinearLayout itemPassengerSelectionLlClose;

  @NonNull
  public final LinearLayout itemPassengerSelectionLlPassenger;

  @NonNull
  public final LinearLayout itemPassengerSelectionNameSection;

  @NonNull
  public final TextView itemPassengerSelectionNameTv;

  @NonNull
  public final TextView itemPassengerSelectionTvLetters;

  /**
   * Holds the last value given to setAvatarUrl and stays null until a caller sets it. getAvatarUrl
   * reads it, and so does the subclass when it binds.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Receives views the subclass has already found in its constructor. _localFieldCount is the
   * number of observable fields the binding tracks; the subclass passes 0 because the URL is a
   * plain String.
   */
  protected ItemPassengerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemPassengerSelectionClPassengerProfileIcon,
      MaterialCardView itemPassengerSelectionCvAvatar,
      MaterialCardView itemPassengerSelectionCvAvatarContainer,
      MaterialCardView itemPassengerSelectionCvMainContainer,
      MaterialCardView itemPassengerSelectionCvNoAvatar,
      MaterialCardView itemPassengerSelectionCvNoName, FrameLayout itemPassengerSelectionFlAvatar,
      ImageView itemPassengerSelectionIvAvatar, ImageView itemPassengerSelectionIvVivaFanBadge,
      LinearLayout itemPassengerSelectionLlClose, LinearLayout itemPassengerSelectionLlPassenger,
      LinearLayout itemPassengerSelectionNameSection, TextView itemPassengerSelectionNameTv,
      TextView itemPassengerSelectionTvLetters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassengerSelectionClPassengerProfileIcon = itemPassengerSelectionClPassengerProfileIcon;
    this.itemPassengerSelectionCvAvatar = itemPassengerSelectionCvAvatar;
    this.itemPassengerSelectionCvAvatarContainer = itemPassengerSelectionCvAvatarContainer;
    this.itemPassengerSelectionCvMainContainer = itemPassengerSelectionCvMainContainer;
    this.itemPassengerSelectionCvNoAvatar = itemPassengerSelectionCvNoAvatar;
    this.itemPassengerSelectionCvNoName = itemPassengerSelectionCvNoName;
    this.itemPassengerSelectionFlAvatar = itemPassengerSelectionFlAvatar;
    this.itemPassengerSelectionIvAvatar = itemPassengerSelectionIvAvatar;
    this.itemPassengerSelectionIvVivaFanBadge = itemPassengerSelectionIvVivaFanBadge;
    this.itemPassengerSelectionLlClose = itemPassengerSelectionLlClose;
    this.itemPassengerSelectionLlPassenger = itemPassengerSelectionLlPassenger;
    this.itemPassengerSelectionNameSection = itemPassengerSelectionNameSection;
    this.itemPassengerSelectionNameTv = itemPassengerSelectionNameTv;
    this.itemPassengerSelectionTvLetters = itemPassengerSelectionTvLetters;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the image changes on
   * the next binding pass rather than inside this call.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Uses the default binding component. With attachToParent true the inflated root is added to
   * parent, and a non-null parent also supplies layout params.
   */
  @NonNull
  public static ItemPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_passenger_selection and lets ViewDataBinding build the binding for
    // it, passing component through so a caller can supply its own binding adapters.
    return ViewDataBinding.<ItemPassengerSelectionBinding>inflateInternal(inflater, R.layout.item_passenger_selection, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerSelectionBinding>inflateInternal(inflater, R.layout.item_passenger_selection, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ItemPassengerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view using this layout's id and casts the result to this
    // type.
    return (ItemPassengerSelectionBinding)bind(component, view, R.layout.item_passenger_selection);
  }
}
