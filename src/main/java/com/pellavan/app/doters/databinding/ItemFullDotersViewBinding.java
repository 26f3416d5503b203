/*
 * Declares how the item_full_doters_view layout binds to data. It exposes three views from the
 * layout as final fields and four bindable variables: a copy list, earned and total amounts as
 * Double, and a DotersInfoType. Each variable has an abstract setter and a plain getter, and the
 * subclass implements the setters so that each one stores its value and schedules a rebind. The
 * static inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that do the work, so every path ends in inflateInternal or bind with
 * this layout's resource id.
 */
package com.pellavan.app.doters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.doters.R;
import com.pellavan.app.doters.data.DotersInfoType;

import java.util.List;

public abstract class ItemFullDotersViewBinding extends ViewDataBinding {
  /**
   * Final and non-null, so these references are fixed once the binding is built and stay valid for
   * the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout itemFullDotersViewClHeader;

  @NonNull
  public final LinearLayoutCompat itemFullDotersViewLlTitle;

  @NonNull
  public final RecyclerView itemFullDotersViewRvData;

  /**
   * The four bindable fields are read by the getters and by the subclass's binding pass. Assigning
   * them directly skips the dirty flag and the rebind, so the views would keep showing old values
   * until something else triggers a pass.
   */
  @Bindable
  protected List<Copy> mCopies;

  @Bindable
  protected Double mEarned;

  @Bindable
  protected Double mTotal;

  @Bindable
  protected DotersInfoType mType;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because no variable here is observed for changes.
   */
  protected ItemFullDotersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemFullDotersViewClHeader, LinearLayoutCompat itemFullDotersViewLlTitle,
      RecyclerView itemFullDotersViewRvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFullDotersViewClHeader = itemFullDotersViewClHeader;
    this.itemFullDotersViewLlTitle = itemFullDotersViewLlTitle;
    this.itemFullDotersViewRvData = itemFullDotersViewRvData;
  }

  /**
   * Implemented by the subclass: it stores the list and marks the text views and the list view for
   * the next binding pass.
   */
  public abstract void setCopies(@Nullable List<Copy> copies);

  public abstract void setTotal(@Nullable Double total);

  public abstract void setEarned(@Nullable Double earned);

  public abstract void setType(@Nullable DotersInfoType type);

  @Nullable
  public DotersInfoType getType() {
    return mType;
  }

  @Nullable
  public List<Copy> getCopies() {
    return mCopies;
  }

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  @Nullable
  public Double getEarned() {
    return mEarned;
  }

  @NonNull
  public static ItemFullDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; callers that need a custom component call the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached; when it is true the view is added to root.
    return ViewDataBinding.<ItemFullDotersViewBinding>inflateInternal(inflater, R.layout.item_full_doters_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullDotersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullDotersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so it has no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<ItemFullDotersViewBinding>inflateInternal(inflater, R.layout.item_full_doters_view, null, false, component);
  }

  @NonNull
  public static ItemFullDotersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullDotersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_full_doters_view.
    return (ItemFullDotersViewBinding)bind(component, view, R.layout.item_full_doters_view);
  }
}
