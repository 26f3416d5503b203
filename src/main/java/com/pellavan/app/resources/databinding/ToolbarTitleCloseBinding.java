/*
 * Abstract binding for the toolbar_title_close layout: it exposes the close ImageView and a
 * bindable title. Its static factories inflate the layout or bind an existing view through
 * ViewDataBinding, which builds the concrete subclass. Storing a new title is left to that
 * subclass.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

public abstract class ToolbarTitleCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarTitleCloseIvClose;

  /**
   * Holds the last title given to setTitle. It stays null until one is set, and getTitle returns
   * it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarTitleCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarTitleCloseIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitleCloseIvClose = toolbarTitleCloseIvClose;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleCloseBinding>inflateInternal(inflater, R.layout.toolbar_title_close, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, so the caller
    // must add getRoot() to a view tree itself.
    return ViewDataBinding.<ToolbarTitleCloseBinding>inflateInternal(inflater, R.layout.toolbar_title_close, null, false, component);
  }

  public static ToolbarTitleCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTitleCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarTitleCloseBinding)bind(component, view, R.layout.toolbar_title_close);
  }
}
