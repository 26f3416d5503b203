/*
 * Exposes the image view and the message and title text views of this label layout as final
 * fields. Static factories create the binding by inflating the layout or by binding an existing
 * root. The short overloads pass the library's default component into the longer ones, and only
 * those longer ones name the layout resource. No variables are declared.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for hsbc_cobrand_label: the views with ids, no variables. */
public abstract class HsbcCobrandLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hsbcCobrandLabelIv;

  @NonNull
  public final TextView hsbcCobrandLabelTvMessage;

  @NonNull
  public final TextView hsbcCobrandLabelTvTitle;

  /**
   * Views arrive in the order image, message, title, already found by the subclass.
   */
  protected HsbcCobrandLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView hsbcCobrandLabelIv, TextView hsbcCobrandLabelTvMessage, TextView hsbcCobrandLabelTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsbcCobrandLabelIv = hsbcCobrandLabelIv;
    this.hsbcCobrandLabelTvMessage = hsbcCobrandLabelTvMessage;
    this.hsbcCobrandLabelTvTitle = hsbcCobrandLabelTvTitle;
  }

  @NonNull
  public static HsbcCobrandLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HsbcCobrandLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<HsbcCobrandLabelBinding>inflateInternal(inflater, R.layout.hsbc_cobrand_label, root, attachToRoot, component);
  }

  @NonNull
  public static HsbcCobrandLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HsbcCobrandLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HsbcCobrandLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root of this label layout, because the layout id selects the
    // binding class.
    return (HsbcCobrandLabelBinding)bind(component, view, R.layout.hsbc_cobrand_label);
  }
}
