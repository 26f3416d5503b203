/*
 * Declares the general_bottom_sheet_header binding: a close image, a title text view and a
 * bindable title string that a generated subclass writes into that view. setTitle is abstract so
 * that the subclass can flag a rebind and notify listeners, while getTitle returns the stored
 * value. Static factories inflate R.layout.general_bottom_sheet_header or bind an existing root,
 * and the short forms pass in the library's default component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for general_bottom_sheet_header: the views with ids and its title. */
public abstract class GeneralBottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView generalBottomSheetHeaderIvClose;

  @NonNull
  public final TextView generalBottomSheetHeaderTvTitle;

  @Bindable
  protected String mTitle;

  protected GeneralBottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView generalBottomSheetHeaderIvClose, TextView generalBottomSheetHeaderTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalBottomSheetHeaderIvClose = generalBottomSheetHeaderIvClose;
    this.generalBottomSheetHeaderTvTitle = generalBottomSheetHeaderTvTitle;
  }

  /**
   * Implementations store the value and change the view on the next binding pass, not at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, or null before any call to setTitle.
    return mTitle;
  }

  @NonNull
  public static GeneralBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<GeneralBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.general_bottom_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GeneralBottomSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralBottomSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralBottomSheetHeaderBinding)bind(component, view, R.layout.general_bottom_sheet_header);
  }
}
