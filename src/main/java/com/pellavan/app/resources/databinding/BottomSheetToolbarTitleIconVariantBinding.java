/*
 * Gives typed access to the close icon of the bottom_sheet_toolbar_title_icon_variant layout and
 * keeps one bindable toolbar text for that layout's expressions. It has the same shape as
 * BottomSheetToolbarTitleIconBinding but is tied to a different layout resource. The inflate and
 * bind factories create the concrete subclass through ViewDataBinding. setToolbarText, implemented
 * by that subclass, defers view updates to a later binding pass.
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

public abstract class BottomSheetToolbarTitleIconVariantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetToolbarTitleIconVariantIvClose;

  /**
   * Returned by getToolbarText and set by the subclass's setToolbarText; it may be null.
   */
  @Bindable
  protected String mToolbarText;

  /**
   * Stores the close icon that the subclass has already looked up. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected BottomSheetToolbarTitleIconVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetToolbarTitleIconVariantIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetToolbarTitleIconVariantIvClose = bottomSheetToolbarTitleIconVariantIvClose;
  }

  public abstract void setToolbarText(@Nullable String toolbarText);

  @Nullable
  public String getToolbarText() {
    return mToolbarText;
  }

  @NonNull
  public static BottomSheetToolbarTitleIconVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetToolbarTitleIconVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_toolbar_title_icon_variant; when attachToRoot is true the new root is
    // added to root.
    return ViewDataBinding.<BottomSheetToolbarTitleIconVariantBinding>inflateInternal(inflater, R.layout.bottom_sheet_toolbar_title_icon_variant, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetToolbarTitleIconVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetToolbarTitleIconVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout params declared on the XML root are dropped and the view
    // stays unattached.
    return ViewDataBinding.<BottomSheetToolbarTitleIconVariantBinding>inflateInternal(inflater, R.layout.bottom_sheet_toolbar_title_icon_variant, null, false, component);
  }

  @NonNull
  public static BottomSheetToolbarTitleIconVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetToolbarTitleIconVariantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for the variant layout is cast to this type.
    return (BottomSheetToolbarTitleIconVariantBinding)bind(component, view, R.layout.bottom_sheet_toolbar_title_icon_variant);
  }
}
