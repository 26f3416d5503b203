/*
 * Declares the data-binding handle for the recent-search item layout: seven views as final fields,
 * plus one bindable string variable, stationUrl. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.item_recent_search. Each uses DataBindingUtil's default component
 * unless a component is passed in. The variable is read through getStationUrl and written through
 * the abstract setStationUrl.
 */
package com.pellavan.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.home.R;

/**
 * Abstract, with a protected constructor and a bodiless setter, so the inflate and bind factories
 * must hand back a concrete subclass.
 */
public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRecentSearchIv;

  @NonNull
  public final ImageView itemRecentSearchIvArrowNext;

  @NonNull
  public final MaterialCardView itemRecentSearchMcvStationImage;

  @NonNull
  public final TextView itemRecentSearchTvDateTrip;

  @NonNull
  public final TextView itemRecentSearchTvDestinationTrip;

  @NonNull
  public final AppCompatTextView itemRecentSearchTvNumberOfPassengers;

  @NonNull
  public final TextView itemRecentSearchTvTitle;

  /**
   * Backing value for the stationUrl layout variable, read by getStationUrl; it is null until
   * something assigns it.
   */
  @Bindable
  protected String mStationUrl;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the seven view references are
   * stored as given.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRecentSearchIv, ImageView itemRecentSearchIvArrowNext,
      MaterialCardView itemRecentSearchMcvStationImage, TextView itemRecentSearchTvDateTrip,
      TextView itemRecentSearchTvDestinationTrip,
      AppCompatTextView itemRecentSearchTvNumberOfPassengers, TextView itemRecentSearchTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecentSearchIv = itemRecentSearchIv;
    this.itemRecentSearchIvArrowNext = itemRecentSearchIvArrowNext;
    this.itemRecentSearchMcvStationImage = itemRecentSearchMcvStationImage;
    this.itemRecentSearchTvDateTrip = itemRecentSearchTvDateTrip;
    this.itemRecentSearchTvDestinationTrip = itemRecentSearchTvDestinationTrip;
    this.itemRecentSearchTvNumberOfPassengers = itemRecentSearchTvNumberOfPassengers;
    this.itemRecentSearchTvTitle = itemRecentSearchTvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how setting the URL reaches the bound views.
   */
  public abstract void setStationUrl(@Nullable String stationUrl);

  @Nullable
  public String getStationUrl() {
    return mStationUrl;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the four-argument overload does the
   * work.
   */
  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_recent_search under root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_recent_search, using the default component.
   */
  public static ItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind produced a binding for this layout id.
    return (ItemRecentSearchBinding)bind(component, view, R.layout.item_recent_search);
  }
}
