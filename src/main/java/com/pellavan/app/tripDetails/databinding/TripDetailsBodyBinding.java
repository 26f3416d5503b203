/*
 * Declares the data-binding class for the trip_details_body layout. Unlike the other bindings
 * here, it extends ViewDataBinding and is abstract: the two title setters are abstract, so
 * instances are always of a concrete subclass. Its fields hold the bindings of included layouts,
 * two LinearLayout containers and six RecyclerViews, set once in the constructor. It also holds
 * two @Bindable title strings that only the subclass's setters write. Every static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding's static bind,
 * passing a binding component that defaults to DataBindingUtil.getDefaultComponent().
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.featurePool.components.alert.databinding.CarrierCardBinding;
import com.pellavan.app.featurePool.components.alert.databinding.FlexPassCardBinding;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.featurePool.components.alert.databinding.ZeroRateAifaCardBinding;
import com.pellavan.app.resources.databinding.CardCashPaymentAlertBinding;
import com.pellavan.app.resources.databinding.CardCbxBinding;
import com.pellavan.app.tripDetails.R;

public abstract class TripDetailsBodyBinding extends ViewDataBinding {
  @NonNull
  public final CardCbxBinding tripDetailsBodyCbx;

  /**
   * Like the other fields typed as a ...Binding class, this holds an included layout's binding, so
   * its children are reached through that binding.
   */
  @NonNull
  public final GenericAlertWithTitleBinding tripDetailsBodyIAviancaAlert;

  @NonNull
  public final CardCashPaymentAlertBinding tripDetailsBodyICardCashPendingPayment;

  @NonNull
  public final CarrierCardBinding tripDetailsBodyICarrierCard;

  @NonNull
  public final TripDetailsContactDataBinding tripDetailsBodyIContactDetails;

  @NonNull
  public final TripDetailsDeleteBinding tripDetailsBodyIDeleteTrip;

  @NonNull
  public final TripDetailsFareBinding tripDetailsBodyIFare;

  @NonNull
  public final FlexPassCardBinding tripDetailsBodyIFlexPassCard;

  @NonNull
  public final TripDetailsPendingReservationBinding tripDetailsBodyIPendingReservationAlert;

  /**
   * Of the two plain LinearLayout fields, this one pairs by name with
   * tripDetailsBodyRvAdditionalOptions and the next with tripDetailsBodyRvCustomTravelButtons.
   */
  @NonNull
  public final LinearLayout tripDetailsBodyLlAdditionalOptions;

  @NonNull
  public final LinearLayout tripDetailsBodyLlCustomTravelButtons;

  @NonNull
  public final RecyclerView tripDetailsBodyRvAdditionalOptions;

  @NonNull
  public final RecyclerView tripDetailsBodyRvAlerts;

  @NonNull
  public final RecyclerView tripDetailsBodyRvCustomTravelButtons;

  @NonNull
  public final RecyclerView tripDetailsBodyRvGovernmentApprovalAlert;

  @NonNull
  public final RecyclerView tripDetailsBodyRvJourneys;

  @NonNull
  public final RecyclerView tripDetailsBodyRvTripOptions;

  @NonNull
  public final ZeroRateAifaCardBinding tripDetailsBodyZeroRateAifaCard;

  @Bindable
  protected String mCustomButtonTravelTitle;

  @Bindable
  protected String mAdditionalOptionsTitle;

  /**
   * The first three arguments go straight to ViewDataBinding's constructor. The remaining views
   * and bindings are stored as given, with no null checks in this constructor.
   */
  protected TripDetailsBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardCbxBinding tripDetailsBodyCbx,
      GenericAlertWithTitleBinding tripDetailsBodyIAviancaAlert,
      CardCashPaymentAlertBinding tripDetailsBodyICardCashPendingPayment,
      CarrierCardBinding tripDetailsBodyICarrierCard,
      TripDetailsContactDataBinding tripDetailsBodyIContactDetails,
      TripDetailsDeleteBinding tripDetailsBodyIDeleteTrip, TripDetailsFareBinding tripDetailsBodyIFare,
      FlexPassCardBinding tripDetailsBodyIFlexPassCard,
      TripDetailsPendingReservationBinding tripDetailsBodyIPendingReservationAlert,
      LinearLayout tripDetailsBodyLlAdditionalOptions,
      LinearLayout tripDetailsBodyLlCustomTravelButtons,
      RecyclerView tripDetailsBodyRvAdditionalOptions, RecyclerView tripDetailsBodyRvAlerts,
      RecyclerView tripDetailsBodyRvCustomTravelButtons,
      RecyclerView tripDetailsBodyRvGovernmentApprovalAlert,
      RecyclerView tripDetailsBodyRvJourneys, RecyclerView tripDetailsBodyRvTripOptions,
      ZeroRateAifaCardBinding tripDetailsBodyZeroRateAifaCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripDetailsBodyCbx = tripDetailsBodyCbx;
    this.tripDetailsBodyIAviancaAlert = tripDetailsBodyIAviancaAlert;
    this.tripDetailsBodyICardCashPendingPayment = tripDetailsBodyICardCashPendingPayment;
    this.tripDetailsBodyICarrierCard = tripDetailsBodyICarrierCard;
    this.tripDetailsBodyIContactDetails = tripDetailsBodyIContactDetails;
    this.tripDetailsBodyIDeleteTrip = tripDetailsBodyIDeleteTrip;
    this.tripDetailsBodyIFare = tripDetailsBodyIFare;
    this.tripDetailsBodyIFlexPassCard = tripDetailsBodyIFlexPassCard;
    this.tripDetailsBodyIPendingReservationAlert = tripDetailsBodyIPendingReservationAlert;
    this.tripDetailsBodyLlAdditionalOptions = tripDetailsBodyLlAdditionalOptions;
    this.tripDetailsBodyLlCustomTravelButtons = tripDetailsBodyLlCustomTravelButtons;
    this.tripDetailsBodyRvAdditionalOptions = tripDetailsBodyRvAdditionalOptions;
    this.tripDetailsBodyRvAlerts = tripDetailsBodyRvAlerts;
    this.tripDetailsBodyRvCustomTravelButtons = tripDetailsBodyRvCustomTravelButtons;
    this.tripDetailsBodyRvGovernmentApprovalAlert = tripDetailsBodyRvGovernmentApprovalAlert;
    this.tripDetailsBodyRvJourneys = tripDetailsBodyRvJourneys;
    this.tripDetailsBodyRvTripOptions = tripDetailsBodyRvTripOptions;
    this.tripDetailsBodyZeroRateAifaCard = tripDetailsBodyZeroRateAifaCard;
  }

  /**
   * Abstract, so storing the value in mCustomButtonTravelTitle and any layout refresh happen in a
   * subclass. The getter below only reads the protected field.
   */
  public abstract void setCustomButtonTravelTitle(@Nullable String customButtonTravelTitle);

  @Nullable
  public String getCustomButtonTravelTitle() {
    return mCustomButtonTravelTitle;
  }

  /**
   * Same split as the other title: the subclass writes mAdditionalOptionsTitle, and
   * getAdditionalOptionsTitle only returns it.
   */
  public abstract void setAdditionalOptionsTitle(@Nullable String additionalOptionsTitle);

  @Nullable
  public String getAdditionalOptionsTitle() {
    return mAdditionalOptionsTitle;
  }

  @NonNull
  public static TripDetailsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers pick a component only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call. Unlike the other bindings here,
    // attachToRoot is passed straight through instead of being handled with a separate addView.
    return ViewDataBinding.<TripDetailsBodyBinding>inflateInternal(inflater, R.layout.trip_details_body, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component, which inflates
    // with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<TripDetailsBodyBinding>inflateInternal(inflater, R.layout.trip_details_body, null, false, component);
  }

  public static TripDetailsBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited static bind with this layout's id, so the library knows
    // which binding to build. It then casts the result to this type.
    return (TripDetailsBodyBinding)bind(component, view, R.layout.trip_details_body);
  }
}
