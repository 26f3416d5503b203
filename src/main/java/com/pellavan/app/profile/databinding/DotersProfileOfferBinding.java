/*
 * Abstract data-binding holder for the doters_profile_offer layout. It references an arrow icon, a
 * plane icon, an icon row and a title text view, plus one bindable body string. The getter returns
 * the stored string, and the abstract setter is left to a subclass that schedules the view update.
 * The static factories inflate the layout or bind an existing tree: the short overloads pass the
 * default component, and the longer ones go through ViewDataBinding with
 * R.layout.doters_profile_offer.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class DotersProfileOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotersProfileOfferIvArrow;

  @NonNull
  public final ImageView dotersProfileOfferIvPlane;

  @NonNull
  public final LinearLayout dotersProfileOfferLlIcon;

  @NonNull
  public final TextView dotersProfileOfferTvTitle;

  /**
   * Holds the last body set, null until then; getBody returns it without waiting for the view to
   * be rebound.
   */
  @Bindable
  protected String mBody;

  /**
   * The four views arrive already located in the layout; none of them is the body's target among
   * the public fields.
   */
  protected DotersProfileOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotersProfileOfferIvArrow, ImageView dotersProfileOfferIvPlane,
      LinearLayout dotersProfileOfferLlIcon, TextView dotersProfileOfferTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotersProfileOfferIvArrow = dotersProfileOfferIvArrow;
    this.dotersProfileOfferIvPlane = dotersProfileOfferIvPlane;
    this.dotersProfileOfferLlIcon = dotersProfileOfferLlIcon;
    this.dotersProfileOfferTvTitle = dotersProfileOfferTvTitle;
  }

  /**
   * An implementation must store the value, flag it dirty and request a rebind; the layout shows
   * the change on the next binding pass.
   */
  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static DotersProfileOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DotersProfileOfferBinding>inflateInternal(inflater, R.layout.doters_profile_offer, root, attachToRoot, component);
  }

  @NonNull
  public static DotersProfileOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<DotersProfileOfferBinding>inflateInternal(inflater, R.layout.doters_profile_offer, null, false, component);
  }

  @NonNull
  public static DotersProfileOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotersProfileOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated doters_profile_offer tree for the cast to succeed.
    return (DotersProfileOfferBinding)bind(component, view, R.layout.doters_profile_offer);
  }
}
