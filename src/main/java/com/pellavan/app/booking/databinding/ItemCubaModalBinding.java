package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.R;

/**
 * The radio button's text comes from the bound text variable rather than being set on the view
 * directly.
 */
public abstract class ItemCubaModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton itemCubaModalRb;

  /**
   * Holds the last value passed to setText. It is null until set.
   */
  @Bindable
  protected String mText;

  protected ItemCubaModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton itemCubaModalRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCubaModalRb = itemCubaModalRb;
  }

  /**
   * Implementations store the value and schedule a rebind. The view updates on the next binding
   * pass, not immediately.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item cuba modal binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item cuba modal binding
   */
  @NonNull
  @Deprecated
  public static ItemCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, unlike the view-binding classes, which attach by
    // hand.
    return ViewDataBinding.<ItemCubaModalBinding>inflateInternal(inflater, R.layout.item_cuba_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCubaModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item cuba modal binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the item cuba modal binding
   */
  @NonNull
  @Deprecated
  public static ItemCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCubaModalBinding>inflateInternal(inflater, R.layout.item_cuba_modal, null, false, component);
  }

  @NonNull
  public static ItemCubaModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind item cuba modal binding.
   *
   * @param view the view
   * @param component the component
   * @return the item cuba modal binding
   */
  @Deprecated
  public static ItemCubaModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_cuba_modal. An existing binding on that view is reused
    // rather than a new one created.
    return (ItemCubaModalBinding)bind(component, view, R.layout.item_cuba_modal);
  }
}
