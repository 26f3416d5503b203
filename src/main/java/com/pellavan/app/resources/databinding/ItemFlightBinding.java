/*
 * Gives typed access to the views of the R.layout.item_flight layout: buttons, cards, images, text
 * views, a custom OperatedByPartner view and several included layouts. The static inflate and bind
 * factories hand the work to ViewDataBinding. ViewDataBinding inflates or maps the layout and
 * returns a concrete subclass, which fills every final field through the protected constructor.
 * Callers read the public fields once the binding exists. Views inside included layouts are
 * reached through nested binding objects rather than as plain views.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner;

/**
 * Abstract so that a concrete subclass does the view lookup; this type only fixes which views are
 * exposed and with what types.
 */
public abstract class ItemFlightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemFlightBtnCheckIn;

  @NonNull
  public final MaterialButton itemFlightBtnMoveFlightUp;

  /**
   * Included layouts appear as their own binding objects, so their inner views are one level down,
   * through the fields of the nested binding.
   */
  @NonNull
  public final CanceledFlightIndicatorBinding itemFlightCanceledIndicator;

  @NonNull
  public final ConstraintLayout itemFlightClCityDetails;

  @NonNull
  public final ConstraintLayout itemFlightClDetails;

  @NonNull
  public final MaterialCardView itemFlightCv;

  @NonNull
  public final AlertCancelIropCtaBinding itemFlightIAlertCancel;

  @NonNull
  public final AlertDelayIropBinding itemFlightIAlertDelay;

  @NonNull
  public final ContractedServicesBinding itemFlightIShortcutExtras;

  @NonNull
  public final FlightIndicatorBinding itemFlightIncludeIndicator;

  @NonNull
  public final ImageView itemFlightIv;

  @NonNull
  public final ImageView itemFlightIvArrowNext;

  @NonNull
  public final LinearLayout itemFlightLlAirportDetails;

  @NonNull
  public final LinearLayout itemFlightLlAlerts;

  @NonNull
  public final LinearLayout itemFlightLlFlightDetails;

  @NonNull
  public final LinearLayout itemFlightLlMoveFlightUp;

  @NonNull
  public final MaterialCardView itemFlightMcvStationImage;

  /**
   * Typed as the app's OperatedByPartner view, so the view at this position must be of that class
   * or the cast made while building the binding fails.
   */
  @NonNull
  public final OperatedByPartner itemFlightObpOperatedByPartner;

  @NonNull
  public final TextView itemFlightTvBoardingTime;

  /**
   * Unlike the other text fields this one is typed as AppCompatTextView, so the view at this
   * position must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView itemFlightTvDateTrip;

  @NonNull
  public final TextView itemFlightTvDestination;

  @NonNull
  public final TextView itemFlightTvDestinationTrip;

  @NonNull
  public final TextView itemFlightTvDoor;

  @NonNull
  public final TextView itemFlightTvDoorNumber;

  @NonNull
  public final TextView itemFlightTvEndHourTrip;

  @NonNull
  public final TextView itemFlightTvLabelBoardingTime;

  @NonNull
  public final TextView itemFlightTvOrigin;

  @NonNull
  public final TextView itemFlightTvPnr;

  @NonNull
  public final TextView itemFlightTvScale;

  @NonNull
  public final TextView itemFlightTvShowMore;

  @NonNull
  public final TextView itemFlightTvStartHourTrip;

  @NonNull
  public final TextView itemFlightTvTerminal;

  @NonNull
  public final TextView itemFlightTvTerminalNumber;

  @NonNull
  public final TextView itemFlightTvTitle;

  /**
   * Stores each view passed in by a subclass. The argument order must match the field order, since
   * two views of the same type passed in swapped positions would still compile but fill the wrong
   * fields.
   */
  protected ItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemFlightBtnCheckIn, MaterialButton itemFlightBtnMoveFlightUp,
      CanceledFlightIndicatorBinding itemFlightCanceledIndicator,
      ConstraintLayout itemFlightClCityDetails, ConstraintLayout itemFlightClDetails,
      MaterialCardView itemFlightCv, AlertCancelIropCtaBinding itemFlightIAlertCancel,
      AlertDelayIropBinding itemFlightIAlertDelay,
      ContractedServicesBinding itemFlightIShortcutExtras,
      FlightIndicatorBinding itemFlightIncludeIndicator, ImageView itemFlightIv,
      ImageView itemFlightIvArrowNext, LinearLayout itemFlightLlAirportDetails,
      LinearLayout itemFlightLlAlerts, LinearLayout itemFlightLlFlightDetails,
      LinearLayout itemFlightLlMoveFlightUp, MaterialCardView itemFlightMcvStationImage,
      OperatedByPartner itemFlightObpOperatedByPartner, TextView itemFlightTvBoardingTime,
      AppCompatTextView itemFlightTvDateTrip, TextView itemFlightTvDestination,
      TextView itemFlightTvDestinationTrip, TextView itemFlightTvDoor,
      TextView itemFlightTvDoorNumber, TextView itemFlightTvEndHourTrip,
      TextView itemFlightTvLabelBoardingTime, TextView itemFlightTvOrigin,
      TextView itemFlightTvPnr, TextView itemFlightTvScale, TextView itemFlightTvShowMore,
      TextView itemFlightTvStartHourTrip, TextView itemFlightTvTerminal,
      TextView itemFlightTvTerminalNumber, TextView itemFlightTvTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlightBtnCheckIn = itemFlightBtnCheckIn;
    this.itemFlightBtnMoveFlightUp = itemFlightBtnMoveFlightUp;
    this.itemFlightCanceledIndicator = itemFlightCanceledIndicator;
    this.itemFlightClCityDetails = itemFlightClCityDetails;
    this.itemFlightClDetails = itemFlightClDetails;
    this.itemFlightCv = itemFlightCv;
    this.itemFlightIAlertCancel = itemFlightIAlertCancel;
    this.itemFlightIAlertDelay = itemFlightIAlertDelay;
    this.itemFlightIShortcutExtras = itemFlightIShortcutExtras;
    this.itemFlightIncludeIndicator = itemFlightIncludeIndicator;
    this.itemFlightIv = itemFlightIv;
    this.itemFlightIvArrowNext = itemFlightIvArrowNext;
    this.itemFlightLlAirportDetails = itemFlightLlAirportDetails;
    this.itemFlightLlAlerts = itemFlightLlAlerts;
    this.itemFlightLlFlightDetails = itemFlightLlFlightDetails;
    this.itemFlightLlMoveFlightUp = itemFlightLlMoveFlightUp;
    this.itemFlightMcvStationImage = itemFlightMcvStationImage;
    this.itemFlightObpOperatedByPartner = itemFlightObpOperatedByPartner;
    this.itemFlightTvBoardingTime = itemFlightTvBoardingTime;
    this.itemFlightTvDateTrip = itemFlightTvDateTrip;
    this.itemFlightTvDestination = itemFlightTvDestination;
    this.itemFlightTvDestinationTrip = itemFlightTvDestinationTrip;
    this.itemFlightTvDoor = itemFlightTvDoor;
    this.itemFlightTvDoorNumber = itemFlightTvDoorNumber;
    this.itemFlightTvEndHourTrip = itemFlightTvEndHourTrip;
    this.itemFlightTvLabelBoardingTime = itemFlightTvLabelBoardingTime;
    this.itemFlightTvOrigin = itemFlightTvOrigin;
    this.itemFlightTvPnr = itemFlightTvPnr;
    this.itemFlightTvScale = itemFlightTvScale;
    this.itemFlightTvShowMore = itemFlightTvShowMore;
    this.itemFlightTvStartHourTrip = itemFlightTvStartHourTrip;
    this.itemFlightTvTerminal = itemFlightTvTerminal;
    this.itemFlightTvTerminalNumber = itemFlightTvTerminalNumber;
    this.itemFlightTvTitle = itemFlightTvTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent; this is the overload to call when no
   * custom component is set up.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_flight and lets inflateInternal build the binding for that layout id;
   * with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view must come from
   * R.layout.item_flight.
   */
  @NonNull
  public static ItemFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so this cast relies
    // on that id mapping to an ItemFlightBinding subclass.
    return (ItemFlightBinding) bind(component, view, R.layout.item_flight);
  }
}
