/*
 * Declares the typed view holder for the extra-arpel layout, with one bindable string, the image
 * URL. Its inflate and bind factories all resolve the layout through R.layout.fragment_extra_arpel
 * and return the concrete binding that ViewDataBinding builds. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Subclasses supply setImageUrl and whatever reacts to
 * it, while getImageUrl only reads the protected field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.search.R;

public abstract class FragmentExtraArpelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentArpelBtn;

  @NonNull
  public final MaterialButton fragmentArpelBtnQuit;

  /**
   * A nested binding for an included layout, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentArpelHsbcCobrand;

  @NonNull
  public final ImageView fragmentArpelIv;

  @NonNull
  public final ConstraintLayout fragmentArpelLlBtn;

  @NonNull
  public final LinearLayout fragmentArpelLlPriceForGun;

  @NonNull
  public final RecyclerView fragmentArpelRvJourneys;

  @NonNull
  public final SwitchCompat fragmentArpelSwitch;

  /**
   * Also a nested binding, for the toolbar include.
   */
  @NonNull
  public final EndIconMaterialToolbarBinding fragmentArpelToolbar;

  @NonNull
  public final TextView fragmentArpelTvCurrency;

  @NonNull
  public final TextView fragmentArpelTvCurrencySymbol;

  @NonNull
  public final TextView fragmentArpelTvDescription;

  @NonNull
  public final TextView fragmentArpelTvDisclaimer;

  @NonNull
  public final TextView fragmentArpelTvLabelTotal;

  @NonNull
  public final TextView fragmentArpelTvPriceForEachAmount;

  @NonNull
  public final TextView fragmentArpelTvPriceForEachCurrencyCode;

  @NonNull
  public final TextView fragmentArpelTvPriceForEachCurrencySymbol;

  @NonNull
  public final TextView fragmentArpelTvPriceForGunLabel;

  @NonNull
  public final TextView fragmentArpelTvSelectLabel;

  @NonNull
  public final TextView fragmentArpelTvTitle;

  @NonNull
  public final TextView fragmentArpelTvTotal;

  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The other
   * arguments are stored unchanged, in declaration order.
   */
  protected FragmentExtraArpelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentArpelBtn, MaterialButton fragmentArpelBtnQuit,
      HsbcCobrandLabelBinding fragmentArpelHsbcCobrand, ImageView fragmentArpelIv,
      ConstraintLayout fragmentArpelLlBtn, LinearLayout fragmentArpelLlPriceForGun,
      RecyclerView fragmentArpelRvJourneys, SwitchCompat fragmentArpelSwitch,
      EndIconMaterialToolbarBinding fragmentArpelToolbar, TextView fragmentArpelTvCurrency,
      TextView fragmentArpelTvCurrencySymbol, TextView fragmentArpelTvDescription,
      TextView fragmentArpelTvDisclaimer, TextView fragmentArpelTvLabelTotal,
      TextView fragmentArpelTvPriceForEachAmount,
      TextView fragmentArpelTvPriceForEachCurrencyCode,
      TextView fragmentArpelTvPriceForEachCurrencySymbol,
      TextView fragmentArpelTvPriceForGunLabel, TextView fragmentArpelTvSelectLabel,
      TextView fragmentArpelTvTitle, TextView fragmentArpelTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentArpelBtn = fragmentArpelBtn;
    this.fragmentArpelBtnQuit = fragmentArpelBtnQuit;
    this.fragmentArpelHsbcCobrand = fragmentArpelHsbcCobrand;
    this.fragmentArpelIv = fragmentArpelIv;
    this.fragmentArpelLlBtn = fragmentArpelLlBtn;
    this.fragmentArpelLlPriceForGun = fragmentArpelLlPriceForGun;
    this.fragmentArpelRvJourneys = fragmentArpelRvJourneys;
    this.fragmentArpelSwitch = fragmentArpelSwitch;
    this.fragmentArpelToolbar = fragmentArpelToolbar;
    this.fragmentArpelTvCurrency = fragmentArpelTvCurrency;
    this.fragmentArpelTvCurrencySymbol = fragmentArpelTvCurrencySymbol;
    this.fragmentArpelTvDescription = fragmentArpelTvDescription;
    this.fragmentArpelTvDisclaimer = fragmentArpelTvDisclaimer;
    this.fragmentArpelTvLabelTotal = fragmentArpelTvLabelTotal;
    this.fragmentArpelTvPriceForEachAmount = fragmentArpelTvPriceForEachAmount;
    this.fragmentArpelTvPriceForEachCurrencyCode = fragmentArpelTvPriceForEachCurrencyCode;
    this.fragmentArpelTvPriceForEachCurrencySymbol = fragmentArpelTvPriceForEachCurrencySymbol;
    this.fragmentArpelTvPriceForGunLabel = fragmentArpelTvPriceForGunLabel;
    this.fragmentArpelTvSelectLabel = fragmentArpelTvSelectLabel;
    this.fragmentArpelTvTitle = fragmentArpelTvTitle;
    this.fragmentArpelTvTotal = fragmentArpelTvTotal;
  }

  /**
   * Implemented by the concrete binding, which decides how the new URL is stored and when the
   * bound image is refreshed.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the last value a subclass stored, or null if none has been stored yet.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentExtraArpelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent set for the whole app is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraArpelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<FragmentExtraArpelBinding>inflateInternal(inflater, R.layout.fragment_extra_arpel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraArpelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraArpelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentExtraArpelBinding>inflateInternal(inflater, R.layout.fragment_extra_arpel, null, false, component);
  }

  public static FragmentExtraArpelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraArpelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_extra_arpel, because bind
    // picks the binding class by that layout ID.
    return (FragmentExtraArpelBinding)bind(component, view, R.layout.fragment_extra_arpel);
  }
}
