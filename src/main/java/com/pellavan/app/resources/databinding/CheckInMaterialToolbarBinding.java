/*
 * Declares the typed view holder for a check-in toolbar layout: a material toolbar, a title, a
 * cancel image and four step views, exposed as final fields. The static inflate and bind methods
 * delegate to the data-binding library with this layout's id. Callers that omit a component get
 * DataBindingUtil's default one, while the overloads taking an explicit component are deprecated.
 * The concrete subclass is the one that locates the views and passes them to the protected
 * constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.pellavan.app.resources.R;

public abstract class CheckInMaterialToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkInMaterialToolbarIvCancel;

  @NonNull
  public final MaterialToolbar checkInMaterialToolbarMtToolbar;

  @NonNull
  public final TextView checkInMaterialToolbarTvTitle;

  @NonNull
  public final View checkInMaterialToolbarViewStep1;

  @NonNull
  public final View checkInMaterialToolbarViewStep2;

  @NonNull
  public final View checkInMaterialToolbarViewStep3;

  @NonNull
  public final View checkInMaterialToolbarViewStep4;

  /**
   * _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding as they are. The
   * view arguments must arrive in the order of these parameters, because each one is stored into
   * the field with the matching name.
   */
  protected CheckInMaterialToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkInMaterialToolbarIvCancel, MaterialToolbar checkInMaterialToolbarMtToolbar,
      TextView checkInMaterialToolbarTvTitle, View checkInMaterialToolbarViewStep1,
      View checkInMaterialToolbarViewStep2, View checkInMaterialToolbarViewStep3,
      View checkInMaterialToolbarViewStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInMaterialToolbarIvCancel = checkInMaterialToolbarIvCancel;
    this.checkInMaterialToolbarMtToolbar = checkInMaterialToolbarMtToolbar;
    this.checkInMaterialToolbarTvTitle = checkInMaterialToolbarTvTitle;
    this.checkInMaterialToolbarViewStep1 = checkInMaterialToolbarViewStep1;
    this.checkInMaterialToolbarViewStep2 = checkInMaterialToolbarViewStep2;
    this.checkInMaterialToolbarViewStep3 = checkInMaterialToolbarViewStep3;
    this.checkInMaterialToolbarViewStep4 = checkInMaterialToolbarViewStep4;
  }

  @NonNull
  public static CheckInMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed here as this class.
    return ViewDataBinding.<CheckInMaterialToolbarBinding>inflateInternal(inflater, R.layout.check_in_material_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInMaterialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parameterless variant inflates with no parent and no attachment, so the caller adds the
    // root to a hierarchy itself.
    return ViewDataBinding.<CheckInMaterialToolbarBinding>inflateInternal(inflater, R.layout.check_in_material_toolbar, null, false, component);
  }

  public static CheckInMaterialToolbarBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInMaterialToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is checked against this layout's id, and its untyped result is cast to
    // this class.
    return (CheckInMaterialToolbarBinding)bind(component, view, R.layout.check_in_material_toolbar);
  }
}
