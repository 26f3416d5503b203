/*
 * Declares the data-binding holder for the item_passenger layout: typed references to a content
 * ConstraintLayout, a MaterialCardView and two text views, on top of what ViewDataBinding
 * provides. The class is abstract. The static inflate and bind methods obtain an instance from
 * ViewDataBinding for R.layout.item_passenger and cast it to this type. The overloads without a
 * component fill it in with DataBindingUtil.getDefaultComponent(); those taking a component
 * explicitly are deprecated.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.selectSeats.R;

public abstract class ItemPassengerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemPassengerContent;

  @NonNull
  public final MaterialCardView itemPassengerCvContent;

  @NonNull
  public final TextView itemPassengerTvName;

  @NonNull
  public final TextView itemPassengerTvNumber;

  /**
   * Protected, for the concrete subclass. The component, root and local field count go straight to
   * ViewDataBinding, and the four views are stored as given.
   */
  protected ItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemPassengerContent, MaterialCardView itemPassengerCvContent,
      TextView itemPassengerTvName, TextView itemPassengerTvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassengerContent = itemPassengerContent;
    this.itemPassengerCvContent = itemPassengerCvContent;
    this.itemPassengerTvName = itemPassengerTvName;
    this.itemPassengerTvNumber = itemPassengerTvNumber;
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachToParent is forwarded here, so attaching is left to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, null, false, component);
  }

  @NonNull
  public static ItemPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID. The cast to ItemPassengerBinding
    // depends on that ID resolving to this binding type.
    return (ItemPassengerBinding)bind(component, view, R.layout.item_passenger);
  }
}
