/*
 * Exposes the single confirm button of footer_single_button, with static factories that inflate
 * that layout or bind an already inflated root to it. The short inflate and bind overloads pass
 * the library's default component to the longer ones, and only those longer ones name
 * R.layout.footer_single_button.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for footer_single_button: the views with ids, no variables. */
public abstract class FooterSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerSingleButtonBConfirm;

  /**
   * The subclass has already looked up the button before passing it here.
   */
  protected FooterSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton footerSingleButtonBConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerSingleButtonBConfirm = footerSingleButtonBConfirm;
  }

  @NonNull
  public static FooterSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FooterSingleButtonBinding>inflateInternal(inflater, R.layout.footer_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static FooterSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FooterSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is footer_single_button, because the library picks the
    // binding class by that layout id.
    return (FooterSingleButtonBinding)bind(component, view, R.layout.footer_single_button);
  }
}
