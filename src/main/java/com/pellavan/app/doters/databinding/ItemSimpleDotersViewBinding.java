/*
 * Declares how the item_simple_doters_view layout binds to data through three bindable variables:
 * a copy list, a level String and a Double point total. It has abstract setters, getters, and
 * static inflate and bind factories. No view fields are exposed, so callers change this layout
 * only by setting the variables. The factory overloads that take no component forward
 * DataBindingUtil's default component to the overloads that name the layout resource.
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

public abstract class ItemSimpleDotersViewBinding extends ViewDataBinding {
  /**
   * Write these fields through the subclass setters; a direct assignment sets no dirty bit and
   * leaves the views showing old values.
   */
  @Bindable
  protected List<Copy> mCopies;

  @Bindable
  protected String mLevel;

  @Bindable
  protected Double mTotalDoters;

  /**
   * No views are passed to this constructor, so no view in the layout is exposed as a field.
   */
  protected ItemSimpleDotersViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCopies(@Nullable List<Copy> copies);

  public abstract void setLevel(@Nullable String level);

  public abstract void setTotalDoters(@Nullable Double totalDoters);

  @Nullable
  public String getLevel() {
    return mLevel;
  }

  @Nullable
  public Double getTotalDoters() {
    return mTotalDoters;
  }

  @Nullable
  public List<Copy> getCopies() {
    return mCopies;
  }

  @NonNull
  public static ItemSimpleDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only contributes layout
    // params.
    return ViewDataBinding.<ItemSimpleDotersViewBinding>inflateInternal(inflater, R.layout.item_simple_doters_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleDotersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no parent layout params.
    return ViewDataBinding.<ItemSimpleDotersViewBinding>inflateInternal(inflater, R.layout.item_simple_doters_view, null, false, component);
  }

  @NonNull
  public static ItemSimpleDotersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleDotersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_simple_doters_view.
    return (ItemSimpleDotersViewBinding)bind(component, view, R.layout.item_simple_doters_view);
  }
}
