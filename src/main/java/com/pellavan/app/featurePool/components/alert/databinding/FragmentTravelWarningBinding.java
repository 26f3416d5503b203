/*
 * Declares the binding for the fragment_travel_warning layout: eight public view references and
 * three bindable strings, title, confirmText and cancelText. The view fields are set once in the
 * constructor, so holders can read them directly. The strings change only through abstract setters
 * that a concrete subclass implements, and the getters read them back. Instances come from the
 * inflate overloads or from bind, and all of them hand this layout's resource id to
 * ViewDataBinding.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentTravelWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentTravelWarningButtonAccept;

  @NonNull
  public final ImageView fragmentTravelWarningIvClose;

  @NonNull
  public final LottieAnimationView fragmentTravelWarningLavAnim;

  @NonNull
  public final LinearLayout fragmentTravelWarningLlFooter;

  /**
   * This is the second confirm button; the concrete binding writes the same confirmText into both
   * accept buttons.
   */
  @NonNull
  public final Button fragmentTravelWarningOutlinedGreenButtonAccept;

  @NonNull
  public final TextView fragmentTravelWarningTvCancel;

  @NonNull
  public final TextView fragmentTravelWarningTvSubtitle;

  @NonNull
  public final TextView fragmentTravelWarningTvTitle;

  /**
   * Holds the value last passed to setTitle and is null until then; the other two strings follow
   * the same pattern.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mConfirmText;

  @Bindable
  protected String mCancelText;

  /**
   * Takes the views in the order the subclass pulls them from its bindings array. Each one is
   * stored unchanged in a final field, so the references stay fixed for the life of the binding.
   */
  protected FragmentTravelWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentTravelWarningButtonAccept, ImageView fragmentTravelWarningIvClose,
      LottieAnimationView fragmentTravelWarningLavAnim, LinearLayout fragmentTravelWarningLlFooter,
      Button fragmentTravelWarningOutlinedGreenButtonAccept,
      TextView fragmentTravelWarningTvCancel, TextView fragmentTravelWarningTvSubtitle,
      TextView fragmentTravelWarningTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTravelWarningButtonAccept = fragmentTravelWarningButtonAccept;
    this.fragmentTravelWarningIvClose = fragmentTravelWarningIvClose;
    this.fragmentTravelWarningLavAnim = fragmentTravelWarningLavAnim;
    this.fragmentTravelWarningLlFooter = fragmentTravelWarningLlFooter;
    this.fragmentTravelWarningOutlinedGreenButtonAccept = fragmentTravelWarningOutlinedGreenButtonAccept;
    this.fragmentTravelWarningTvCancel = fragmentTravelWarningTvCancel;
    this.fragmentTravelWarningTvSubtitle = fragmentTravelWarningTvSubtitle;
    this.fragmentTravelWarningTvTitle = fragmentTravelWarningTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  /**
   * Abstract; the concrete binding stores the value, flags it, and rewrites the cancel TextView on
   * its next binding pass.
   */
  public abstract void setCancelText(@Nullable String cancelText);

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  @NonNull
  public static FragmentTravelWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTravelWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<FragmentTravelWarningBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.fragment_travel_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; it goes through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTravelWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentTravelWarningBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.fragment_travel_warning, null, false, component);
  }

  public static FragmentTravelWarningBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_travel_warning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTravelWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, so the view must come from fragment_travel_warning.
    return (FragmentTravelWarningBinding)bind(component, view, com.pellavan.app.featurePool.components.alert.R.layout.fragment_travel_warning);
  }
}
