/*
 * Data binding for next_trips_fragment that holds the screen's views and a bindable
 * NextTripsViewModel. The views cover reservation code and last name inputs with their layouts,
 * add-trip buttons, the trips list inside a swipe refresh and a nested scroll view, and
 * empty-state views. The static inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.next_trips_fragment, using DataBindingUtil's default
 * component when none is given. A concrete subclass supplies setViewModel, and getViewModel just
 * returns the field last stored.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.myTrips.R;
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsViewModel;

public abstract class NextTripsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentNextTripsTvAddReservationMsg;

  @NonNull
  public final TextView fragmentNextTripsTvNextTripsNotFound;

  @NonNull
  public final MaterialButton nextTripsFragmentBtnAddTrip;

  @NonNull
  public final Button nextTripsFragmentBtnOutlineAddTrip;

  @NonNull
  public final TextInputEditText nextTripsFragmentEtLastName;

  @NonNull
  public final TextInputEditText nextTripsFragmentEtReservationCode;

  @NonNull
  public final ImageView nextTripsFragmentIvPlain;

  @NonNull
  public final NestedScrollView nextTripsFragmentNsv;

  @NonNull
  public final RecyclerView nextTripsFragmentRvTrips;

  @NonNull
  public final SwipeRefreshLayout nextTripsFragmentSwipeRefresh;

  @NonNull
  public final TextInputLayout nextTripsFragmentTilLastName;

  @NonNull
  public final TextInputLayout nextTripsFragmentTilReservationCode;

  @NonNull
  public final Button tripBottomSheetBtnReserve;

  /**
   * Null until setViewModel stores a model; protected so the subclass can read it during its
   * binding pass.
   */
  @Bindable
  protected NextTripsViewModel mViewModel;

  /**
   * The views arrive already found by the subclass, and this constructor only stores them;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected NextTripsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentNextTripsTvAddReservationMsg, TextView fragmentNextTripsTvNextTripsNotFound,
      MaterialButton nextTripsFragmentBtnAddTrip, Button nextTripsFragmentBtnOutlineAddTrip,
      TextInputEditText nextTripsFragmentEtLastName,
      TextInputEditText nextTripsFragmentEtReservationCode, ImageView nextTripsFragmentIvPlain,
      NestedScrollView nextTripsFragmentNsv, RecyclerView nextTripsFragmentRvTrips,
      SwipeRefreshLayout nextTripsFragmentSwipeRefresh,
      TextInputLayout nextTripsFragmentTilLastName,
      TextInputLayout nextTripsFragmentTilReservationCode, Button tripBottomSheetBtnReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNextTripsTvAddReservationMsg = fragmentNextTripsTvAddReservationMsg;
    this.fragmentNextTripsTvNextTripsNotFound = fragmentNextTripsTvNextTripsNotFound;
    this.nextTripsFragmentBtnAddTrip = nextTripsFragmentBtnAddTrip;
    this.nextTripsFragmentBtnOutlineAddTrip = nextTripsFragmentBtnOutlineAddTrip;
    this.nextTripsFragmentEtLastName = nextTripsFragmentEtLastName;
    this.nextTripsFragmentEtReservationCode = nextTripsFragmentEtReservationCode;
    this.nextTripsFragmentIvPlain = nextTripsFragmentIvPlain;
    this.nextTripsFragmentNsv = nextTripsFragmentNsv;
    this.nextTripsFragmentRvTrips = nextTripsFragmentRvTrips;
    this.nextTripsFragmentSwipeRefresh = nextTripsFragmentSwipeRefresh;
    this.nextTripsFragmentTilLastName = nextTripsFragmentTilLastName;
    this.nextTripsFragmentTilReservationCode = nextTripsFragmentTilReservationCode;
    this.tripBottomSheetBtnReserve = tripBottomSheetBtnReserve;
  }

  /**
   * Implemented by a subclass; ItemNextTripBindingImpl shows the pattern for its own variable:
   * store the field, mark it dirty, notify listeners and request a rebind.
   */
  public abstract void setViewModel(@Nullable NextTripsViewModel viewModel);

  @Nullable
  public NextTripsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NextTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so binding adapters resolve through whatever
    // component is set as the default, or none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<NextTripsFragmentBinding>inflateInternal(inflater, R.layout.next_trips_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NextTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<NextTripsFragmentBinding>inflateInternal(inflater, R.layout.next_trips_fragment, null, false, component);
  }

  public static NextTripsFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from next_trips_fragment, binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextTripsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from next_trips_fragment.
    return (NextTripsFragmentBinding)bind(component, view, R.layout.next_trips_fragment);
  }
}
