/*
 * Exposes the alert icon, close icon and message text of the custom_snackbar layout as public
 * fields of a data-binding class with no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload in ViewDataBinding.bind. Each is given
 * this layout's id and, when the caller passes no component, DataBindingUtil's default one.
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

/** Data binding for custom_snackbar: the views with ids, no variables. */
public abstract class CustomSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customSnackbarIvAlert;

  @NonNull
  public final ImageView customSnackbarIvClose;

  @NonNull
  public final TextView customSnackbarTvMessage;

  /**
   * The three views arrive already found by the subclass. The field count goes on to
   * ViewDataBinding, and CustomSnackbarBindingImpl passes 0.
   */
  protected CustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView customSnackbarIvAlert, ImageView customSnackbarIvClose, TextView customSnackbarTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSnackbarIvAlert = customSnackbarIvAlert;
    this.customSnackbarIvClose = customSnackbarIvClose;
    this.customSnackbarTvMessage = customSnackbarTvMessage;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflating and any attach to root happen inside inflateInternal.
    return ViewDataBinding.<CustomSnackbarBinding>inflateInternal(inflater, R.layout.custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type. Unlike the inflate methods, the bind methods
    // carry no NonNull mark.
    return (CustomSnackbarBinding)bind(component, view, R.layout.custom_snackbar);
  }
}
