/*
 * Holds typed references to the views and nested bindings of the fragment_viva_express layout,
 * plus one bindable image URL, so callers reach each view through a field. The static inflate
 * overloads build the view tree and the binding together through ViewDataBinding.inflateInternal.
 * The bind overloads attach a binding to a tree that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, and a
 * concrete subclass supplies setImageUrl and the rebinding work.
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

public abstract class FragmentVivaExpressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentVivaExpressButtonAddOrUpdate;

  /**
   * The three fields typed as bindings (this one, the toolbar and the total price) wrap included
   * layouts rather than single views; reach their child views through their own fields.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentVivaExpressHsbcCobrand;

  @NonNull
  public final ImageView fragmentVivaExpressIvImage;

  @NonNull
  public final ImageView fragmentVivaExpressIvIncludedIcon;

  @NonNull
  public final LinearLayout fragmentVivaExpressLlFooter;

  @NonNull
  public final LinearLayout fragmentVivaExpressLlIncluded;

  @NonNull
  public final RecyclerView fragmentVivaExpressRvRoundTrip;

  @NonNull
  public final RecyclerView fragmentVivaExpressRvSeparatedFlights;

  @NonNull
  public final SwitchCompat fragmentVivaExpressScSelectBothFlights;

  @NonNull
  public final EndIconMaterialToolbarBinding fragmentVivaExpressToolbar;

  @NonNull
  public final PricePerPersonBinding fragmentVivaExpressTotalPrice;

  @NonNull
  public final TextView fragmentVivaExpressTvIncludedText;

  @NonNull
  public final TextView fragmentVivaExpressTvMessage;

  @NonNull
  public final TextView fragmentVivaExpressTvRemove;

  @NonNull
  public final TextView fragmentVivaExpressTvTotal;

  /**
   * Updated as soon as setImageUrl runs, while the image view changes only on the next execution
   * of bindings, so getImageUrl can return a URL that is not shown yet.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The argument order must match the subclass call exactly. _localFieldCount is the number of
   * observed fields the base class tracks, for example 1 when only the nested label binding is
   * observed.
   */
  protected FragmentVivaExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentVivaExpressButtonAddOrUpdate,
      HsbcCobrandLabelBinding fragmentVivaExpressHsbcCobrand, ImageView fragmentVivaExpressIvImage,
      ImageView fragmentVivaExpressIvIncludedIcon, LinearLayout fragmentVivaExpressLlFooter,
      LinearLayout fragmentVivaExpressLlIncluded, RecyclerView fragmentVivaExpressRvRoundTrip,
      RecyclerView fragmentVivaExpressRvSeparatedFlights,
      SwitchCompat fragmentVivaExpressScSelectBothFlights,
      EndIconMaterialToolbarBinding fragmentVivaExpressToolbar,
      PricePerPersonBinding fragmentVivaExpressTotalPrice, TextView fragmentVivaExpressTvIncludedText,
      TextView fragmentVivaExpressTvMessage, TextView fragmentVivaExpressTvRemove,
      TextView fragmentVivaExpressTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaExpressButtonAddOrUpdate = fragmentVivaExpressButtonAddOrUpdate;
    this.fragmentVivaExpressHsbcCobrand = fragmentVivaExpressHsbcCobrand;
    this.fragmentVivaExpressIvImage = fragmentVivaExpressIvImage;
    this.fragmentVivaExpressIvIncludedIcon = fragmentVivaExpressIvIncludedIcon;
    this.fragmentVivaExpressLlFooter = fragmentVivaExpressLlFooter;
    this.fragmentVivaExpressLlIncluded = fragmentVivaExpressLlIncluded;
    this.fragmentVivaExpressRvRoundTrip = fragmentVivaExpressRvRoundTrip;
    this.fragmentVivaExpressRvSeparatedFlights = fragmentVivaExpressRvSeparatedFlights;
    this.fragmentVivaExpressScSelectBothFlights = fragmentVivaExpressScSelectBothFlights;
    this.fragmentVivaExpressToolbar = fragmentVivaExpressToolbar;
    this.fragmentVivaExpressTotalPrice = fragmentVivaExpressTotalPrice;
    this.fragmentVivaExpressTvIncludedText = fragmentVivaExpressTvIncludedText;
    this.fragmentVivaExpressTvMessage = fragmentVivaExpressTvMessage;
    this.fragmentVivaExpressTvRemove = fragmentVivaExpressTvRemove;
    this.fragmentVivaExpressTvTotal = fragmentVivaExpressTvTotal;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule the rebind that loads the
   * image; null is accepted.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentVivaExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVivaExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_viva_express and returns the binding typed as this class; a null
    // component is accepted.
    return ViewDataBinding.<FragmentVivaExpressBinding>inflateInternal(inflater, R.layout.fragment_viva_express, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVivaExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVivaExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout parameters from a parent
    // until it is added somewhere.
    return ViewDataBinding.<FragmentVivaExpressBinding>inflateInternal(inflater, R.layout.fragment_viva_express, null, false, component);
  }

  public static FragmentVivaExpressBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_viva_express, since the lookup
    // goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVivaExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding registered for
    // R.layout.fragment_viva_express, which is this type.
    return (FragmentVivaExpressBinding)bind(component, view, R.layout.fragment_viva_express);
  }
}
