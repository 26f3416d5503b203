/*
 * Exposes the title LinearLayout of the details_co_brand_benefits layout as a public field of a
 * data-binding class with no variables. Its inflate and bind overloads pass this layout's id to
 * ViewDataBinding, using DataBindingUtil's default component when the caller supplies none, and
 * cast the result to this type.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for details_co_brand_benefits: the views with ids, no variables. */
public abstract class DetailsCoBrandBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsCoBrandBenefitsLlTitle;

  /**
   * The title view arrives already found by the subclass. The field count is passed on to
   * ViewDataBinding.
   */
  protected DetailsCoBrandBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsCoBrandBenefitsLlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCoBrandBenefitsLlTitle = detailsCoBrandBenefitsLlTitle;
  }

  @NonNull
  public static DetailsCoBrandBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsCoBrandBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflating and any attach to root.
    return ViewDataBinding.<DetailsCoBrandBenefitsBinding>inflateInternal(inflater, R.layout.details_co_brand_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsCoBrandBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DetailsCoBrandBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsCoBrandBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, through ViewDataBinding.bind with its
    // id.
    return (DetailsCoBrandBenefitsBinding)bind(component, view, R.layout.details_co_brand_benefits);
  }
}
