/*
 * Gives typed access to the route_header layout through four public view references, three
 * nullable string variables and static factories that inflate the layout or bind an existing view.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with R.layout.route_header and
 * casts the result, so the caller gets a concrete subclass whose setters push the strings into
 * views. The getters read the protected fields directly, so each returns whatever the last setter
 * stored, or null before any call.
 */
package com.pellavan.app.resources.databinding;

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

import com.pellavan.app.resources.R;

public abstract class RouteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView routeHeaderIvShowOrHide;

  @NonNull
  public final ImageView routeHeaderIvWarningIcon;

  @NonNull
  public final LinearLayout routeHeaderLlShowOrHide;

  @NonNull
  public final TextView routeHeaderTvChangeOrAdd;

  /**
   * Protected so the concrete subclass setters can write it; getOriginCode reads it back
   * unchanged.
   */
  @Bindable
  protected String mOriginCode;

  @Bindable
  protected String mDestinationCode;

  @Bindable
  protected String mChangeOrAdd;

  protected RouteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView routeHeaderIvShowOrHide, ImageView routeHeaderIvWarningIcon,
      LinearLayout routeHeaderLlShowOrHide, TextView routeHeaderTvChangeOrAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeHeaderIvShowOrHide = routeHeaderIvShowOrHide;
    this.routeHeaderIvWarningIcon = routeHeaderIvWarningIcon;
    this.routeHeaderLlShowOrHide = routeHeaderLlShowOrHide;
    this.routeHeaderTvChangeOrAdd = routeHeaderTvChangeOrAdd;
  }

  /**
   * Abstract: the concrete binding stores the value and schedules the view update, so callers must
   * go through this setter instead of writing mOriginCode.
   */
  public abstract void setOriginCode(@Nullable String originCode);

  @Nullable
  public String getOriginCode() {
    return mOriginCode;
  }

  public abstract void setDestinationCode(@Nullable String destinationCode);

  @Nullable
  public String getDestinationCode() {
    return mDestinationCode;
  }

  public abstract void setChangeOrAdd(@Nullable String changeOrAdd);

  @Nullable
  public String getChangeOrAdd() {
    return mChangeOrAdd;
  }

  @NonNull
  public static RouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteHeaderBinding>inflateInternal(inflater, R.layout.route_header, root, attachToRoot, component);
  }

  @NonNull
  public static RouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout params until it is added somewhere.
    return ViewDataBinding.<RouteHeaderBinding>inflateInternal(inflater, R.layout.route_header, null, false, component);
  }

  public static RouteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes route_header as the layout id and narrows the general ViewDataBinding result to this
    // type with a cast.
    return (RouteHeaderBinding)bind(component, view, R.layout.route_header);
  }
}
