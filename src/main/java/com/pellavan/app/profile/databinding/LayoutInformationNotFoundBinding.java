/*
 * Declares the view fields and the bindable description string for the
 * layout_information_not_found layout, leaving setDescription to a subclass that writes
 * mDescription. Each inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. The constructor only stores the
 * four view references after the superclass setup.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class LayoutInformationNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView infoNotFoundIvSection;

  @NonNull
  public final TextView infoNotFoundTvSectionDescription;

  @NonNull
  public final View layoutInformationNotFoundView;

  /**
   * Protected so the subclass setter can write it; getDescription returns it unchanged, and it is
   * null until a value is set.
   */
  @Bindable
  protected String mDescription;

  protected LayoutInformationNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, ImageView infoNotFoundIvSection, TextView infoNotFoundTvSectionDescription,
      View layoutInformationNotFoundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.infoNotFoundIvSection = infoNotFoundIvSection;
    this.infoNotFoundTvSectionDescription = infoNotFoundTvSectionDescription;
    this.layoutInformationNotFoundView = layoutInformationNotFoundView;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static LayoutInformationNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through; only the binding component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformationNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInformationNotFoundBinding>inflateInternal(inflater, R.layout.layout_information_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInformationNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformationNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is never attached to a parent here.
    return ViewDataBinding.<LayoutInformationNotFoundBinding>inflateInternal(inflater, R.layout.layout_information_not_found, null, false, component);
  }

  public static LayoutInformationNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformationNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_information_not_found, the layout ID
    // passed here.
    return (LayoutInformationNotFoundBinding)bind(component, view, R.layout.layout_information_not_found);
  }
}
