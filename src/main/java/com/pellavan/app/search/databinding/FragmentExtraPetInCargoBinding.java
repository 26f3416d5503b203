/*
 * Exposes the views of the pet-in-cargo fragment layout as final fields, along with one bindable
 * image URL string. The two included layouts (the co-brand label and the toolbar) are held as
 * nested bindings rather than as plain views. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_extra_pet_in_cargo. ViewDataBinding then returns the
 * concrete subclass that maps the views and fills these fields through the constructor. Setting
 * the image URL is left abstract: the subclass stores it in mImageUrl and schedules a rebind, and
 * getImageUrl reads the stored value back.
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

public abstract class FragmentExtraPetInCargoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentExtraPetInCargoBtn;

  @NonNull
  public final MaterialButton fragmentExtraPetInCargoBtnQuit;

  /**
   * A binding of an included layout, not a View; reach the label's own views through this object
   * rather than through the root.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentExtraPetInCargoHsbcCobrand;

  @NonNull
  public final ImageView fragmentExtraPetInCargoIv;

  @NonNull
  public final ConstraintLayout fragmentExtraPetInCargoLlBtn;

  @NonNull
  public final LinearLayout fragmentExtraPetInCargoLlFirstJourney;

  @NonNull
  public final LinearLayout fragmentExtraPetInCargoLlLastJourney;

  @NonNull
  public final LinearLayout fragmentExtraPetInCargoLlPrice;

  @NonNull
  public final RecyclerView fragmentExtraPetInCargoRvFirstJourneyPassengers;

  @NonNull
  public final RecyclerView fragmentExtraPetInCargoRvLastJourneyPassengers;

  @NonNull
  public final SwitchCompat fragmentExtraPetInCargoSwitch;

  /**
   * Also a nested binding of an included layout, so toolbar views are reached through its own
   * fields.
   */
  @NonNull
  public final EndIconMaterialToolbarBinding fragmentExtraPetInCargoToolbar;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvCurrency;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvCurrencySymbol;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvDescription;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvLabelTotal;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvPriceForEachAmount;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvPriceForEachCurrencyCode;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvPriceForEachCurrencySymbol;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvPriceForPet;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvTitleFirstJourney;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvTitleLastJourney;

  @NonNull
  public final TextView fragmentExtraPetInCargoTvTotal;

  /**
   * Backing field for the bindable imageUrl property, null until setImageUrl runs; the subclass
   * stores into it before it marks the property dirty.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Parameter order is a contract with the subclass, which passes typed entries of its bindings
   * array in exactly this sequence; reordering either side silently swaps views of the same type.
   */
  protected FragmentExtraPetInCargoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton fragmentExtraPetInCargoBtn,
      MaterialButton fragmentExtraPetInCargoBtnQuit,
      HsbcCobrandLabelBinding fragmentExtraPetInCargoHsbcCobrand, ImageView fragmentExtraPetInCargoIv,
      ConstraintLayout fragmentExtraPetInCargoLlBtn, LinearLayout fragmentExtraPetInCargoLlFirstJourney,
      LinearLayout fragmentExtraPetInCargoLlLastJourney, LinearLayout fragmentExtraPetInCargoLlPrice,
      RecyclerView fragmentExtraPetInCargoRvFirstJourneyPassengers,
      RecyclerView fragmentExtraPetInCargoRvLastJourneyPassengers,
      SwitchCompat fragmentExtraPetInCargoSwitch, EndIconMaterialToolbarBinding fragmentExtraPetInCargoToolbar,
      TextView fragmentExtraPetInCargoTvCurrency, TextView fragmentExtraPetInCargoTvCurrencySymbol,
      TextView fragmentExtraPetInCargoTvDescription, TextView fragmentExtraPetInCargoTvLabelTotal,
      TextView fragmentExtraPetInCargoTvPriceForEachAmount,
      TextView fragmentExtraPetInCargoTvPriceForEachCurrencyCode,
      TextView fragmentExtraPetInCargoTvPriceForEachCurrencySymbol,
      TextView fragmentExtraPetInCargoTvPriceForPet, TextView fragmentExtraPetInCargoTvTitleFirstJourney,
      TextView fragmentExtraPetInCargoTvTitleLastJourney, TextView fragmentExtraPetInCargoTvTotal) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass passes 1 for the included label binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentExtraPetInCargoBtn = fragmentExtraPetInCargoBtn;
    this.fragmentExtraPetInCargoBtnQuit = fragmentExtraPetInCargoBtnQuit;
    this.fragmentExtraPetInCargoHsbcCobrand = fragmentExtraPetInCargoHsbcCobrand;
    this.fragmentExtraPetInCargoIv = fragmentExtraPetInCargoIv;
    this.fragmentExtraPetInCargoLlBtn = fragmentExtraPetInCargoLlBtn;
    this.fragmentExtraPetInCargoLlFirstJourney = fragmentExtraPetInCargoLlFirstJourney;
    this.fragmentExtraPetInCargoLlLastJourney = fragmentExtraPetInCargoLlLastJourney;
    this.fragmentExtraPetInCargoLlPrice = fragmentExtraPetInCargoLlPrice;
    this.fragmentExtraPetInCargoRvFirstJourneyPassengers = fragmentExtraPetInCargoRvFirstJourneyPassengers;
    this.fragmentExtraPetInCargoRvLastJourneyPassengers = fragmentExtraPetInCargoRvLastJourneyPassengers;
    this.fragmentExtraPetInCargoSwitch = fragmentExtraPetInCargoSwitch;
    this.fragmentExtraPetInCargoToolbar = fragmentExtraPetInCargoToolbar;
    this.fragmentExtraPetInCargoTvCurrency = fragmentExtraPetInCargoTvCurrency;
    this.fragmentExtraPetInCargoTvCurrencySymbol = fragmentExtraPetInCargoTvCurrencySymbol;
    this.fragmentExtraPetInCargoTvDescription = fragmentExtraPetInCargoTvDescription;
    this.fragmentExtraPetInCargoTvLabelTotal = fragmentExtraPetInCargoTvLabelTotal;
    this.fragmentExtraPetInCargoTvPriceForEachAmount = fragmentExtraPetInCargoTvPriceForEachAmount;
    this.fragmentExtraPetInCargoTvPriceForEachCurrencyCode = fragmentExtraPetInCargoTvPriceForEachCurrencyCode;
    this.fragmentExtraPetInCargoTvPriceForEachCurrencySymbol = fragmentExtraPetInCargoTvPriceForEachCurrencySymbol;
    this.fragmentExtraPetInCargoTvPriceForPet = fragmentExtraPetInCargoTvPriceForPet;
    this.fragmentExtraPetInCargoTvTitleFirstJourney = fragmentExtraPetInCargoTvTitleFirstJourney;
    this.fragmentExtraPetInCargoTvTitleLastJourney = fragmentExtraPetInCargoTvTitleLastJourney;
    this.fragmentExtraPetInCargoTvTotal = fragmentExtraPetInCargoTvTotal;
  }

  /**
   * Implemented by the subclass, which both stores the value and requests a rebind so the image
   * view is refreshed on the next binding pass.
   */
  public abstract void setImageUrl(@Nullable String ImageUrl);

  /**
   * Returns whatever setImageUrl last stored, including null; it does not read anything back from
   * the image view.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Delegates with the default binding component; root may be null, and attachToRoot controls
   * whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentExtraPetInCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExtraPetInCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the result already holds
    // every view reference declared above.
    return ViewDataBinding.<FragmentExtraPetInCargoBinding>inflateInternal(inflater, R.layout.fragment_extra_pet_in_cargo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static FragmentExtraPetInCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExtraPetInCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate produce a detached view
    // tree.
    return ViewDataBinding.<FragmentExtraPetInCargoBinding>inflateInternal(inflater, R.layout.fragment_extra_pet_in_cargo, null, false, component);
  }

  /**
   * For a view that was inflated from this layout elsewhere; the default component is used.
   */
  public static FragmentExtraPetInCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentExtraPetInCargoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding resolved
    // from the layout id.
    return (FragmentExtraPetInCargoBinding)bind(component, view, R.layout.fragment_extra_pet_in_cargo);
  }
}
