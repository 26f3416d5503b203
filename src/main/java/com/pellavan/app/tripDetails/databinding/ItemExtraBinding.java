/*
 * Declares the data binding for the item_extra layout. It holds a button, two image views and two
 * text views, plus one bindable string, the media URL, whose setter a subclass implements. The
 * static inflate and bind methods pass this layout's id and a binding component to
 * ViewDataBinding, which returns the implementation for the layout cast to this type.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.tripDetails.R;

public abstract class ItemExtraBinding extends ViewDataBinding {
  @NonNull
  public final Button itemExtraBtn;

  @NonNull
  public final ImageView itemExtraIvArrow;

  @NonNull
  public final ImageView itemExtraIvIcon;

  @NonNull
  public final TextView itemExtraTvTrip;

  @NonNull
  public final TextView itemExtraTvType;

  /**
   * Written by the subclass's setMediaUrl and read by getMediaUrl; it stays null until a value is
   * set.
   */
  @Bindable
  protected String mMediaUrl;

  protected ItemExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemExtraBtn, ImageView itemExtraIvArrow, ImageView itemExtraIvIcon,
      TextView itemExtraTvTrip, TextView itemExtraTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExtraBtn = itemExtraBtn;
    this.itemExtraIvArrow = itemExtraIvArrow;
    this.itemExtraIvIcon = itemExtraIvIcon;
    this.itemExtraTvTrip = itemExtraTvTrip;
    this.itemExtraTvType = itemExtraTvType;
  }

  /**
   * In ItemExtraBindingImpl this stores the value, marks it dirty and requests a rebind, and that
   * rebind loads the image into itemExtraIvIcon.
   */
  public abstract void setMediaUrl(@Nullable String mediaUrl);

  @Nullable
  public String getMediaUrl() {
    return mMediaUrl;
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_extra and returns its binding; attachToRoot goes straight to the inflation.
    return ViewDataBinding.<ItemExtraBinding>inflateInternal(inflater, R.layout.item_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemExtraBinding>inflateInternal(inflater, R.layout.item_extra, null, false, component);
  }

  public static ItemExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for a view that is already
    // inflated; the cast holds because that binding extends this class.
    return (ItemExtraBinding)bind(component, view, R.layout.item_extra);
  }
}
