/*
 * Holds typed references to the views and nested bindings of the fragment_viva_play layout, along
 * with one bindable image URL. Its fields match the express binding's, plus one more text view.
 * The inflate overloads create the tree and binding through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a tree that already exists. Each overload without a component hands
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and a concrete subclass must
 * implement setImageUrl.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

public abstract class FragmentVivaPlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentVivaPlayButtonAddOrUpdate;

  /**
   * This field, the toolbar and the total price hold bindings of included layouts; their child
   * views are reached through those bindings.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentVivaPlayHsbcCobrand;

  @NonNull
  public final ImageView fragmentVivaPlayIvImage;

  @NonNull
  public final ImageView fragmentVivaPlayIvIncludedIcon;

  @NonNull
  public final LinearLayout fragmentVivaPlayLlFooter;

  @NonNull
  public final LinearLayout fragmentVivaPlayLlIncluded;

  @NonNull
  public final RecyclerView fragmentVivaPlayRvRoundTrip;

  @NonNull
  public final RecyclerView fragmentVivaPlayRvSeparatedFlights;

  @NonNull
  public final SwitchCompat fragmentVivaPlayScSelectBothFlights;

  @NonNull
  public final EndIconMaterialToolbarBinding fragmentVivaPlayToolbar;

  @NonNull
  public final PricePerPersonBinding fragmentVivaPlayTotalPrice;

  @NonNull
  public final TextView fragmentVivaPlayTvIncludedText;

  @NonNull
  public final TextView fragmentVivaPlayTvMessage;

  /**
   * This is the one view this binding has that the express binding lacks. Concrete subclasses pass
   * it as the fourteenth view argument of the constructor.
   */
  @NonNull
  public final TextView fragmentVivaPlayTvMoreInfo;

  @NonNull
  public final TextView fragmentVivaPlayTvRemove;

  @NonNull
  public final TextView fragmentVivaPlayTvTotal;

  /**
   * Written by setImageUrl in the concrete class and returned as is by getImageUrl, even before
   * the image view has been updated.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Arguments must arrive in this exact order. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentVivaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentVivaPlayButtonAddOrUpdate,
      HsbcCobrandLabelBinding fragmentVivaPlayHsbcCobrand, ImageView fragmentVivaPlayIvImage,
      ImageView fragmentVivaPlayIvIncludedIcon, LinearLayout fragmentVivaPlayLlFooter,
      LinearLayout fragmentVivaPlayLlIncluded, RecyclerView fragmentVivaPlayRvRoundTrip,
      RecyclerView fragmentVivaPlayRvSeparatedFlights,
      SwitchCompat fragmentVivaPlayScSelectBothFlights,
      EndIconMaterialToolbarBinding fragmentVivaPlayToolbar,
      PricePerPersonBinding fragmentVivaPlayTotalPrice, TextView fragmentVivaPlayTvIncludedText,
      TextView fragmentVivaPlayTvMessage, TextView fragmentVivaPlayTvMoreInfo,
      TextView fragmentVivaPlayTvRemove, TextView fragmentVivaPlayTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaPlayButtonAddOrUpdate = fragmentVivaPlayButtonAddOrUpdate;
    this.fragmentVivaPlayHsbcCobrand = fragmentVivaPlayHsbcCobrand;
    this.fragmentVivaPlayIvImage = fragmentVivaPlayIvImage;
    this.fragmentVivaPlayIvIncludedIcon = fragmentVivaPlayIvIncludedIcon;
    this.fragmentVivaPlayLlFooter = fragmentVivaPlayLlFooter;
    this.fragmentVivaPlayLlIncluded = fragmentVivaPlayLlIncluded;
    this.fragmentVivaPlayRvRoundTrip = fragmentVivaPlayRvRoundTrip;
    this.fragmentVivaPlayRvSeparatedFlights = fragmentVivaPlayRvSeparatedFlights;
    this.fragmentVivaPlayScSelectBothFlights = fragmentVivaPlayScSelectBothFlights;
    this.fragmentVivaPlayToolbar = fragmentVivaPlayToolbar;
    this.fragmentVivaPlayTotalPrice = fragmentVivaPlayTotalPrice;
    this.fragmentVivaPlayTvIncludedText = fragmentVivaPlayTvIncludedText;
    this.fragmentVivaPlayTvMessage = fragmentVivaPlayTvMessage;
    this.fragmentVivaPlayTvMoreInfo = fragmentVivaPlayTvMoreInfo;
    this.fragmentVivaPlayTvRemove = fragmentVivaPlayTvRemove;
    this.fragmentVivaPlayTvTotal = fragmentVivaPlayTvTotal;
  }

  /**
   * The concrete class records the value and schedules the rebind that applies it; null is
   * allowed.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentVivaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVivaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_viva_play decides which tree is inflated; a null component
    // is accepted.
    return ViewDataBinding.<FragmentVivaPlayBinding>inflateInternal(inflater, R.layout.fragment_viva_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVivaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVivaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view carries no parent layout parameters until it is attached.
    return ViewDataBinding.<FragmentVivaPlayBinding>inflateInternal(inflater, R.layout.fragment_viva_play, null, false, component);
  }

  public static FragmentVivaPlayBinding bind(@NonNull View view) {
    // The view should come from the fragment_viva_play layout, because the base bind resolves the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVivaPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding registered for R.layout.fragment_viva_play has this
    // type.
    return (FragmentVivaPlayBinding)bind(component, view, R.layout.fragment_viva_play);
  }
}
