/*
 * Declares the data binding for the fragment_custom_bottom_sheet layout: a public reference to the
 * close ImageView plus two bindable strings, title and body. Callers get an instance from one of
 * the inflate overloads or from bind, and each of these passes this layout's resource id to
 * ViewDataBinding. Text is then pushed through setTitle and setBody, which are left abstract for a
 * concrete subclass. The getters only read back the protected fields those setters write.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentCustomBottomSheetIvClose;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the close view is stored once and never reassigned.
   */
  protected FragmentCustomBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentCustomBottomSheetIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomBottomSheetIvClose = fragmentCustomBottomSheetIvClose;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * getTitle returns whatever was stored last, or null before any call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomBottomSheetBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.fragment_custom_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomBottomSheetBinding>inflateInternal(inflater, com.pellavan.app.featurePool.components.alert.R.layout.fragment_custom_bottom_sheet, null, false, component);
  }

  public static FragmentCustomBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_custom_bottom_sheet, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCustomBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomBottomSheetBinding)bind(component, view, com.pellavan.app.featurePool.components.alert.R.layout.fragment_custom_bottom_sheet);
  }
}
