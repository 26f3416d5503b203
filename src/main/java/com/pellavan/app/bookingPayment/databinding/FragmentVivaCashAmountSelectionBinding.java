/*
 * Declares the binding for the fragment_viva_cash_amount_selection layout: four included-layout
 * bindings, a SwitchCompat and two nullable text properties. The setters are abstract, so a
 * concrete subclass stores each label and refreshes the views, while the getters only return the
 * stored value. Instances come from inflate, which builds the layout, or from bind, which wraps a
 * view that already contains it.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.AvailableAmountPillBinding;
import com.pellavan.app.resources.databinding.FooterMmbBinding;
import com.pellavan.app.resources.databinding.HeaderWithTitleSubtitleBinding;
import com.pellavan.app.resources.databinding.PointsOrCashInsertionBinding;

public abstract class FragmentVivaCashAmountSelectionBinding extends ViewDataBinding {
  /**
   * The first four fields hold bindings of included layouts from the resources module's
   * databinding package, not plain views, so each layout's own children are reached through them.
   */
  @NonNull
  public final PointsOrCashInsertionBinding fragmentVivaCashAmountSelectionIAmountSelector;

  @NonNull
  public final FooterMmbBinding fragmentVivaCashAmountSelectionIFooter;

  @NonNull
  public final HeaderWithTitleSubtitleBinding fragmentVivaCashAmountSelectionIHeader;

  @NonNull
  public final AvailableAmountPillBinding fragmentVivaCashAmountSelectionIVivaCashPill;

  /**
   * The only plain view exposed here. Its checked state is not read or set in this class.
   */
  @NonNull
  public final SwitchCompat fragmentVivaCashAmountSelectionScUseEntireAmount;

  /**
   * Backing fields for the two bindable labels. They are null until a setter runs and protected so
   * the subclass can write them.
   */
  @Bindable
  protected String mQuantityToUseLabel;

  @Bindable
  protected String mUseEntireAmountLabel;

  /**
   * Stores the views the subclass has located. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentVivaCashAmountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PointsOrCashInsertionBinding fragmentVivaCashAmountSelectionIAmountSelector,
      FooterMmbBinding fragmentVivaCashAmountSelectionIFooter,
      HeaderWithTitleSubtitleBinding fragmentVivaCashAmountSelectionIHeader,
      AvailableAmountPillBinding fragmentVivaCashAmountSelectionIVivaCashPill,
      SwitchCompat fragmentVivaCashAmountSelectionScUseEntireAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVivaCashAmountSelectionIAmountSelector = fragmentVivaCashAmountSelectionIAmountSelector;
    this.fragmentVivaCashAmountSelectionIFooter = fragmentVivaCashAmountSelectionIFooter;
    this.fragmentVivaCashAmountSelectionIHeader = fragmentVivaCashAmountSelectionIHeader;
    this.fragmentVivaCashAmountSelectionIVivaCashPill = fragmentVivaCashAmountSelectionIVivaCashPill;
    this.fragmentVivaCashAmountSelectionScUseEntireAmount = fragmentVivaCashAmountSelectionScUseEntireAmount;
  }

  /**
   * The concrete binding must both keep the value and schedule the views to refresh. A null value
   * is accepted.
   */
  public abstract void setQuantityToUseLabel(@Nullable String quantityToUseLabel);

  public abstract void setUseEntireAmountLabel(@Nullable String useEntireAmountLabel);

  @Nullable
  public String getQuantityToUseLabel() {
    return mQuantityToUseLabel;
  }

  @Nullable
  public String getUseEntireAmountLabel() {
    return mUseEntireAmountLabel;
  }

  /**
   * Inflates with the default component by delegating to the deprecated overload, which passes the
   * layout id to inflateInternal.
   */
  @NonNull
  public static FragmentVivaCashAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaCashAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVivaCashAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_viva_cash_amount_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached from any
   * container.
   */
  @NonNull
  public static FragmentVivaCashAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVivaCashAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVivaCashAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_viva_cash_amount_selection, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The base bind result is cast to this type.
   */
  public static FragmentVivaCashAmountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVivaCashAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVivaCashAmountSelectionBinding)bind(component, view, R.layout.fragment_viva_cash_amount_selection);
  }
}
