/*
 * Declares the data-binding contract for the item_hazardous_material layout: an image view, a text
 * view and one bindable imageUrl value. setImageUrl has no body here, so an implementing subclass
 * stores the value and schedules the view update, while getImageUrl only reads the stored field.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.pellavan.app.checkIn.databinding;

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

import com.pellavan.app.checkIn.R;

public abstract class ItemHazardousMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHazardousMaterialIv;

  @NonNull
  public final TextView itemHazardousMaterialTv;

  /**
   * Backing value for the imageUrl property; it is null until a subclass setter writes it, and
   * getImageUrl returns it unchanged.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemHazardousMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHazardousMaterialIv, TextView itemHazardousMaterialTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHazardousMaterialIv = itemHazardousMaterialIv;
    this.itemHazardousMaterialTv = itemHazardousMaterialTv;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemHazardousMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHazardousMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps item_hazardous_material.
    return ViewDataBinding.<ItemHazardousMaterialBinding>inflateInternal(inflater, R.layout.item_hazardous_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHazardousMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHazardousMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHazardousMaterialBinding>inflateInternal(inflater, R.layout.item_hazardous_material, null, false, component);
  }

  public static ItemHazardousMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHazardousMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind for this layout id to this type.
    return (ItemHazardousMaterialBinding)bind(component, view, R.layout.item_hazardous_material);
  }
}
