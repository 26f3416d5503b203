/*
 * Declares how the row_doter_checked layout binds to data through two bindable variables, a copy
 * list and a String tag, each with an abstract setter and a getter. Static factories inflate the
 * layout or bind an existing view. The overloads that take no component forward DataBindingUtil's
 * default component.
 */
package com.pellavan.app.doters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.doters.R;

import java.util.List;

public abstract class RowDoterCheckedBinding extends ViewDataBinding {
  /**
   * Written through setCopies so the row's text is marked for the next binding pass.
   */
  @Bindable
  protected List<Copy> mCopies;

  /**
   * Holds the String the subclass passes as the key to setCopy together with mCopies; it is a
   * binding variable, not a View tag.
   */
  @Bindable
  protected String mTag;

  /**
   * No view fields are passed up, so the row's views are reached only through the variables.
   */
  protected RowDoterCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCopies(@Nullable List<Copy> copies);

  /**
   * Takes a String and is implemented by the subclass as this binding variable's setter.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public List<Copy> getCopies() {
    return mCopies;
  }

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static RowDoterCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDoterCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<RowDoterCheckedBinding>inflateInternal(inflater, R.layout.row_doter_checked, root, attachToRoot, component);
  }

  @NonNull
  public static RowDoterCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDoterCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the view has no parent layout params.
    return ViewDataBinding.<RowDoterCheckedBinding>inflateInternal(inflater, R.layout.row_doter_checked, null, false, component);
  }

  @NonNull
  public static RowDoterCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDoterCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being row_doter_checked.
    return (RowDoterCheckedBinding)bind(component, view, R.layout.row_doter_checked);
  }
}
