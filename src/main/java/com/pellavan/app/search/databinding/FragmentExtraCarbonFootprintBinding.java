/*
 * Declares the public view fields and the bindable image URL of a data-binding object for the
 * fragment_extra_carbon_footprint layout. The imageUrl setter and the binding logic are left to a
 * subclass. Every static inflate and bind method passes that layout's id to ViewDataBinding,
 * either inflateInternal or bind, and casts the result to this type. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.search.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods.
 */
public abstract class FragmentExtraCarbonFootprintBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentExtraCarbonFootprintBtn;

  @NonNull
  public final MaterialButton fragmentExtraCarbonFootprintBtnQuit;

  /**
   * Holds the binding of an included layout, not a plain view.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentExtraCarbonHsbcCobrand;

  @NonNull
  public final ImageView fragmentExtraCarbonFootprintIv;

  @NonNull
  public final ImageView fragmentExtraCarbonFootprintIvInclude;

  @NonNull
  public final ConstraintLayout fragmentExtraCarbonFootprintLlBtn;

  @NonNull
  public final LinearLayout fragmentExtraCarbonFootprintLlInclude;

  /**
   * The toolbar is kept as its include's binding object.
   */
  @NonNull
  public final EndIconMaterialToolbarBinding fragmentExtraCarbonFootprintToolbar;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvCurrency;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvCurrencySymbol;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvDescription;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvIncludeLabel;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvLabelTotal;

  @NonNull
  public final TextView fragmentExtraCarbonFootprintTvTotal;

  @Bindable
  protected String mImageUrl;

  /**
   * The parameter order differs from the field order: the cobrand binding comes last, after the
   * view fields. Subclasses pass arguments by position, so they must follow this order.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentExtraCarbonFootprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton fragmentExtraCarbonFootprintBtn,
      MaterialButton fragmentExtraCarbonFootprintBtnQuit, ImageView fragmentExtraCarbonFootprintIv,
      ImageView fragmentExtraCarbonFootprintIvInclude, ConstraintLayout fragmentExtraCarbonFootprintLlBtn,
      LinearLayout fragmentExtraCarbonFootprintLlInclude,
      EndIconMaterialToolbarBinding fragmentExtraCarbonFootprintToolbar,
      TextView fragmentExtraCarbonFootprintTvCurrency,
      TextView fragmentExtraCarbonFootprintTvCurrencySymbol,
      TextView fragmentExtraCarbonFootprintTvDescription,
      TextView fragmentExtraCarbonFootprintTvIncludeLabel,
      TextView fragmentExtraCarbonFootprintTvLabelTotal,
      TextView fragmentExtraCarbonFootprintTvTotal,
      HsbcCobrandLabelBinding fragmentExtraCarbonHsbcCobrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentExtraCarbonFootprintBtn = fragmentExtraCarbonFootprintBtn;
    this.fragmentExtraCarbonFootprintBtnQuit = fragmentExtraCarbonFootprintBtnQuit;
    this.fragmentExtraCarbonFootprintIv = fragmentExtraCarbonFootprintIv;
    this.fragmentExtraCarbonFootprintIvInclude = fragmentExtraCarbonFootprintIvInclude;
    this.fragmentExtraCarbonFootprintLlBtn = fragmentExtraCarbonFootprintLlBtn;
    this.fragmentExtraCarbonFootprintLlInclude = fragmentExtraCarbonFootprintLlInclude;
    this.fragmentExtraCarbonFootprintToolbar = fragmentExtraCarbonFootprintToolbar;
    this.fragmentExtraCarbonFootprintTvCurrency = fragmentExtraCarbonFootprintTvCurrency;
    this.fragmentExtraCarbonFootprintTvCurrencySymbol = fragmentExtraCarbonFootprintTvCurrencySymbol;
    this.fragmentExtraCarbonFootprintTvDescription = fragmentExtraCarbonFootprintTvDescription;
    this.fragmentExtraCarbonFootprintTvIncludeLabel = fragmentExtraCarbonFootprintTvIncludeLabel;
    this.fragmentExtraCarbonFootprintTvLabelTotal = fragmentExtraCarbonFootprintTvLabelTotal;
    this.fragmentExtraCarbonFootprintTvTotal = fragmentExtraCarbonFootprintTvTotal;
    this.fragmentExtraCarbonHsbcCobrand = fragmentExtraCarbonHsbcCobrand;
  }

  /**
   * Subclasses must store the value in mImageUrl and arrange a rebind; this class does neither.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns whatever was last stored, which is null until a subclass sets it.
    return mImageUrl;
  }

  @NonNull
  public static FragmentExtraCarbonFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraCarbonFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding built for this layout. The generic type argument casts the
    // result to this class.
    return ViewDataBinding.<FragmentExtraCarbonFootprintBinding>inflateInternal(inflater, R.layout.fragment_extra_carbon_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraCarbonFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraCarbonFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentExtraCarbonFootprintBinding>inflateInternal(inflater, R.layout.fragment_extra_carbon_footprint, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, using the default component.
   */
  public static FragmentExtraCarbonFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraCarbonFootprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout from the given view.
    // The result is cast to this type.
    return (FragmentExtraCarbonFootprintBinding)bind(component, view, R.layout.fragment_extra_carbon_footprint);
  }
}
