/*
 * Declares the thirteen views of insurance_item that the concrete binding passes up, plus the
 * bindable image URL. The card fields, the with and without containers, the two check icons and
 * the price and title texts are fixed when the binding is built. The inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.insurance_item, using
 * DataBindingUtil's default component unless one is given. The returned object is the mapper's
 * binding for that layout.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/**
 * Data-binding base for R.layout.insurance_item (the older insurance step's card): the views
 * InsuranceItemModel reads, and the bindable imageUrl its picture loads.
 */
public abstract class InsuranceItemBinding extends ViewDataBinding {
  /**
   * The Impl passes slot 0, the layout's root card, here.
   */
  @NonNull
  public final MaterialCardView insuranceItemCv;

  @NonNull
  public final MaterialCardView insuranceItemCvNotChecked;

  @NonNull
  public final MaterialCardView insuranceItemCvWithoutNotChecked;

  /**
   * The with and without sections each have their own container, check icon, not-checked card and
   * title, and each comes from its own slot.
   */
  @NonNull
  public final ConstraintLayout insuranceItemClWith;

  @NonNull
  public final ConstraintLayout insuranceItemClWithout;

  @NonNull
  public final ImageView insuranceItemIvCheck;

  @NonNull
  public final ImageView insuranceItemIvWithoutCheck;

  @NonNull
  public final TextView insuranceItemTvCurrencyCode;

  @NonNull
  public final TextView insuranceItemTvCurrencySymbol;

  @NonNull
  public final TextView insuranceItemTvDescription;

  @NonNull
  public final TextView insuranceItemTvPrice;

  @NonNull
  public final TextView insuranceItemTvTitle;

  @NonNull
  public final TextView insuranceItemTvWithoutTitle;

  /**
   * getImageUrl reads this field directly. The Impl's setImageUrl also flags it so that
   * executeBindings loads it.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Fields are assigned in parameter order, which differs from slot order. For example,
   * insuranceItemTvTitle is the twelfth view argument but comes from slot 5, so the Impl's
   * argument list must follow this order.
   */
  protected InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView insuranceItemCv, MaterialCardView insuranceItemCvNotChecked,
      MaterialCardView insuranceItemCvWithoutNotChecked, ConstraintLayout insuranceItemClWith,
      ConstraintLayout insuranceItemClWithout, ImageView insuranceItemIvCheck,
      ImageView insuranceItemIvWithoutCheck, TextView insuranceItemTvCurrencyCode,
      TextView insuranceItemTvCurrencySymbol, TextView insuranceItemTvDescription,
      TextView insuranceItemTvPrice, TextView insuranceItemTvTitle,
      TextView insuranceItemTvWithoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceItemCv = insuranceItemCv;
    this.insuranceItemCvNotChecked = insuranceItemCvNotChecked;
    this.insuranceItemCvWithoutNotChecked = insuranceItemCvWithoutNotChecked;
    this.insuranceItemClWith = insuranceItemClWith;
    this.insuranceItemClWithout = insuranceItemClWithout;
    this.insuranceItemIvCheck = insuranceItemIvCheck;
    this.insuranceItemIvWithoutCheck = insuranceItemIvWithoutCheck;
    this.insuranceItemTvCurrencyCode = insuranceItemTvCurrencyCode;
    this.insuranceItemTvCurrencySymbol = insuranceItemTvCurrencySymbol;
    this.insuranceItemTvDescription = insuranceItemTvDescription;
    this.insuranceItemTvPrice = insuranceItemTvPrice;
    this.insuranceItemTvTitle = insuranceItemTvTitle;
    this.insuranceItemTvWithoutTitle = insuranceItemTvWithoutTitle;
  }

  /**
   * The Impl stores the value, ORs dirty bit 0x1, notifies BR.imageUrl and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates insurance_item into root, attaching only if attachToRoot is true,
    // and returns the mapper's binding.
    return ViewDataBinding.<InsuranceItemBinding>inflateInternal(inflater, R.layout.insurance_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InsuranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for insurance_item through the data-binding mapper, and the cast
    // assumes that type.
    return (InsuranceItemBinding)bind(component, view, R.layout.insurance_item);
  }
}
