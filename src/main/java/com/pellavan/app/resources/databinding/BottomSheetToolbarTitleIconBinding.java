/*
 * Gives typed access to the close icon of the bottom_sheet_toolbar_title_icon layout and holds one
 * bindable string, the toolbar text. The layout shows that text in a text view that has no public
 * field. The static inflate and bind methods build the concrete
 * BottomSheetToolbarTitleIconBindingImpl through ViewDataBinding. setToolbarText is implemented
 * there and defers the view update to the next binding pass.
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

public abstract class BottomSheetToolbarTitleIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetToolbarTitleIconIvClose;

  /**
   * Read by getToolbarText. BottomSheetToolbarTitleIconBindingImpl writes it in setToolbarText and
   * copies it to the title text view during executeBindings; null is allowed.
   */
  @Bindable
  protected String mToolbarText;

  /**
   * BottomSheetToolbarTitleIconBindingImpl passes _localFieldCount as 0 because it observes no
   * fields.
   */
  protected BottomSheetToolbarTitleIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetToolbarTitleIconIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetToolbarTitleIconIvClose = bottomSheetToolbarTitleIconIvClose;
  }

  public abstract void setToolbarText(@Nullable String toolbarText);

  @Nullable
  public String getToolbarText() {
    return mToolbarText;
  }

  @NonNull
  public static BottomSheetToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_toolbar_title_icon; when attachToRoot is true the root view is also
    // added to root.
    return ViewDataBinding.<BottomSheetToolbarTitleIconBinding>inflateInternal(inflater, R.layout.bottom_sheet_toolbar_title_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the XML root are not applied.
    return ViewDataBinding.<BottomSheetToolbarTitleIconBinding>inflateInternal(inflater, R.layout.bottom_sheet_toolbar_title_icon, null, false, component);
  }

  @NonNull
  public static BottomSheetToolbarTitleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetToolbarTitleIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (BottomSheetToolbarTitleIconBinding)bind(component, view, R.layout.bottom_sheet_toolbar_title_icon);
  }
}
