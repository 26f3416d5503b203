/*
 * Declares typed handles for the extra full refund screen: thirteen view references set once in
 * the constructor and a bindable imageUrl string. Two of those references are bindings of included
 * layouts rather than plain views. Instances come only from the static inflate and bind entry
 * points. These pass the layout id fragment_extra_full_refund to the ViewDataBinding machinery,
 * which builds the binding for that layout. The subclass implements setImageUrl and schedules the
 * rebinds.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.search.R;

/** Data binding of layout/fragment_extra_full_refund: the views its screen looks up. */
public abstract class FragmentExtraFullRefundBinding extends ViewDataBinding {
  /**
   * The included toolbar layout is held as its own binding rather than as a bare view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentExtraFullRefundToolbar;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvDescription;

  @NonNull
  public final android.widget.LinearLayout fragmentExtraFullRefundLlInclude;

  @NonNull
  public final android.widget.ImageView fragmentExtraFullRefundIvInclude;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvIncludeLabel;

  /**
   * This is the binding of the included label layout. The subclass passes it in already bound and
   * rebinds it in the same pass as this binding.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentExtraFullHsbcCobrand;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvLabelTotal;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvCurrencySymbol;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvTotal;

  @NonNull
  public final android.widget.TextView fragmentExtraFullRefundTvCurrency;

  @NonNull
  public final android.widget.LinearLayout fragmentExtraFullRefundLlBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentExtraFullRefundBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentExtraFullRefundBtnQuit;

  /**
   * This is the backing field of the bindable imageUrl property. getImageUrl reads it directly,
   * and only the subclass's setter writes it, so it stays null until that setter runs.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks. Each view argument is stored as given, with no lookup or check here, so the caller
   * must pass views that match the layout.
   */
  protected FragmentExtraFullRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentExtraFullRefundToolbar,
      android.widget.TextView fragmentExtraFullRefundTvDescription,
      android.widget.LinearLayout fragmentExtraFullRefundLlInclude,
      android.widget.ImageView fragmentExtraFullRefundIvInclude,
      android.widget.TextView fragmentExtraFullRefundTvIncludeLabel,
      com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentExtraFullHsbcCobrand,
      android.widget.TextView fragmentExtraFullRefundTvLabelTotal,
      android.widget.TextView fragmentExtraFullRefundTvCurrencySymbol,
      android.widget.TextView fragmentExtraFullRefundTvTotal,
      android.widget.TextView fragmentExtraFullRefundTvCurrency,
      android.widget.LinearLayout fragmentExtraFullRefundLlBtn,
      com.google.android.material.button.MaterialButton fragmentExtraFullRefundBtn,
      com.google.android.material.button.MaterialButton fragmentExtraFullRefundBtnQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentExtraFullRefundToolbar = fragmentExtraFullRefundToolbar;
    this.fragmentExtraFullRefundTvDescription = fragmentExtraFullRefundTvDescription;
    this.fragmentExtraFullRefundLlInclude = fragmentExtraFullRefundLlInclude;
    this.fragmentExtraFullRefundIvInclude = fragmentExtraFullRefundIvInclude;
    this.fragmentExtraFullRefundTvIncludeLabel = fragmentExtraFullRefundTvIncludeLabel;
    this.fragmentExtraFullHsbcCobrand = fragmentExtraFullHsbcCobrand;
    this.fragmentExtraFullRefundTvLabelTotal = fragmentExtraFullRefundTvLabelTotal;
    this.fragmentExtraFullRefundTvCurrencySymbol = fragmentExtraFullRefundTvCurrencySymbol;
    this.fragmentExtraFullRefundTvTotal = fragmentExtraFullRefundTvTotal;
    this.fragmentExtraFullRefundTvCurrency = fragmentExtraFullRefundTvCurrency;
    this.fragmentExtraFullRefundLlBtn = fragmentExtraFullRefundLlBtn;
    this.fragmentExtraFullRefundBtn = fragmentExtraFullRefundBtn;
    this.fragmentExtraFullRefundBtnQuit = fragmentExtraFullRefundBtnQuit;
  }

  /**
   * The subclass implements this so that assigning the value also raises a dirty bit, notifies
   * listeners and requests a rebind. Writing mImageUrl alone would do none of that.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil holds as null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. With attachToRoot true the
    // inflated view is added to root; with root null, no layout params come from a parent.
    return ViewDataBinding.<FragmentExtraFullRefundBinding>inflateInternal(inflater, R.layout.fragment_extra_full_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraFullRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentExtraFullRefundBinding>inflateInternal(inflater, R.layout.fragment_extra_full_refund, null, false, component);
  }

  public static FragmentExtraFullRefundBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraFullRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_extra_full_refund for the layout-id lookup to yield
    // this type and the cast to hold.
    return (FragmentExtraFullRefundBinding)bind(component, view, R.layout.fragment_extra_full_refund);
  }
}
