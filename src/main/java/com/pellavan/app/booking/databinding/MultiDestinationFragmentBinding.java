/*
 * Typed access to the multi-destination search screen: eleven views exposed as final fields, plus
 * a bindable view model. The static factories either inflate R.layout.multi_destination_fragment
 * or attach to a view that is already inflated. Each non-deprecated overload adds
 * DataBindingUtil's default component and delegates to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The class is abstract, so the object
 * returned is a subclass, such as MultiDestinationFragmentBindingImpl, that implements
 * setViewModel.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.booking.R;
import com.pellavan.app.booking.presentation.multiDestination.viewModel.MultiDestinationViewModel;

/**
 * Callers hold this abstract type; writing the view model and refreshing the views happen in the
 * subclass.
 */
public abstract class MultiDestinationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button multiDestinationFragmentBtnOutlineAddPromoCode;

  @NonNull
  public final Button multiDestinationFragmentBtnSearch;

  @NonNull
  public final ConstraintLayout multiDestinationFragmentClDotersSwitch;

  @NonNull
  public final SwitchCompat multiDestinationFragmentDotersSwitch;

  @NonNull
  public final TextInputEditText multiDestinationFragmentEtPassengers;

  @NonNull
  public final TextInputEditText multiDestinationFragmentEtPromoCode;

  @NonNull
  public final RecyclerView multiDestinationFragmentRvFlightSelect;

  @NonNull
  public final TextInputLayout multiDestinationFragmentTilPassengers;

  @NonNull
  public final TextInputLayout multiDestinationFragmentTilPromoCode;

  @NonNull
  public final TextView multiDestinationFragmentTvDotersLabelSwitch;

  @NonNull
  public final TextView multiDestinationFragmentTvPassenger;

  @Bindable
  protected MultiDestinationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks;
   * MultiDestinationFragmentBindingImpl passes 1, for the promo-code LiveData.
   */
  protected MultiDestinationFragmentBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, Button multiDestinationFragmentBtnOutlineAddPromoCode,
                                            Button multiDestinationFragmentBtnSearch,
                                            ConstraintLayout multiDestinationFragmentClDotersSwitch,
                                            SwitchCompat multiDestinationFragmentDotersSwitch,
                                            TextInputEditText multiDestinationFragmentEtPassengers,
                                            TextInputEditText multiDestinationFragmentEtPromoCode,
                                            RecyclerView multiDestinationFragmentRvFlightSelect,
                                            TextInputLayout multiDestinationFragmentTilPassengers,
                                            TextInputLayout multiDestinationFragmentTilPromoCode,
                                            TextView multiDestinationFragmentTvDotersLabelSwitch,
                                            TextView multiDestinationFragmentTvPassenger) {
    // The base constructor must run first because Java requires it, and it records the component,
    // the root view and the tracked-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiDestinationFragmentBtnOutlineAddPromoCode = multiDestinationFragmentBtnOutlineAddPromoCode;
    this.multiDestinationFragmentBtnSearch = multiDestinationFragmentBtnSearch;
    this.multiDestinationFragmentClDotersSwitch = multiDestinationFragmentClDotersSwitch;
    this.multiDestinationFragmentDotersSwitch = multiDestinationFragmentDotersSwitch;
    this.multiDestinationFragmentEtPassengers = multiDestinationFragmentEtPassengers;
    this.multiDestinationFragmentEtPromoCode = multiDestinationFragmentEtPromoCode;
    this.multiDestinationFragmentRvFlightSelect = multiDestinationFragmentRvFlightSelect;
    this.multiDestinationFragmentTilPassengers = multiDestinationFragmentTilPassengers;
    this.multiDestinationFragmentTilPromoCode = multiDestinationFragmentTilPromoCode;
    this.multiDestinationFragmentTvDotersLabelSwitch = multiDestinationFragmentTvDotersLabelSwitch;
    this.multiDestinationFragmentTvPassenger = multiDestinationFragmentTvPassenger;
  }

  /**
   * In MultiDestinationFragmentBindingImpl this stores the model, marks the binding dirty and asks
   * for a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MultiDestinationViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public MultiDestinationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the parent's layout params; when attachToRoot is true the new view is also added
   * to root.
   */
  @NonNull
  public static MultiDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static MultiDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds, so it must name this
    // screen's layout.
    return ViewDataBinding.<MultiDestinationFragmentBinding>inflateInternal(inflater, R.layout.multi_destination_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached; the caller must add binding.getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static MultiDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static MultiDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<MultiDestinationFragmentBinding>inflateInternal(inflater, R.layout.multi_destination_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of multi_destination_fragment,
   * instead of inflating a new one.
   */
  public static MultiDestinationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static MultiDestinationFragmentBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's type.
    return (MultiDestinationFragmentBinding)bind(component, view, R.layout.multi_destination_fragment);
  }
}
