/*
 * Holds typed references to the named views of the boarding-pass item layout, plus one bindable
 * string, barcodeData, so callers reach those views without lookups. Instances are normally
 * obtained through the static inflate and bind factories, which pass the layout resource
 * item_boarding_pass to the data binding library. The library builds a concrete subclass such as
 * ItemBoardingPassBindingImpl, whose constructor finds each view and passes it to the constructor
 * here. Callers set the barcode through setBarcodeData, which the subclass implements by storing
 * it in mBarcodeData and scheduling a rebind that draws it as a QR image in itemBoardingPassIvQr.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.R;

/**
 * Abstract because setBarcodeData and the rebind logic belong to the subclass; this class only
 * fixes the view fields and the factories. Every field is final and is set exactly once, in the
 * constructor.
 */
public abstract class ItemBoardingPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTsaPreCheck;

  @NonNull
  public final ConstraintLayout itemBoardingPassBody;

  @NonNull
  public final ConstraintLayout itemBoardingPassClHeaderContainer;

  @NonNull
  public final ConstraintLayout itemBoardingPassContentBoardingDetails;

  @NonNull
  public final ConstraintLayout itemBoardingPassContentPassBlocked;

  @NonNull
  public final MaterialCardView itemBoardingPassCvContainer;

  @NonNull
  public final MaterialCardView itemBoardingPassCvTripTypeCard;

  /**
   * A nested binding for the included zero-alert layout rather than a raw view, so its text view
   * is reached as itemBoardingPassIZeroAlert.itemBoardingPassZeroAlertTvAlert.
   */
  @NonNull
  public final ItemBoardingPassZeroAlertBinding itemBoardingPassIZeroAlert;

  @NonNull
  public final ImageView itemBoardingPassIvImage;

  @NonNull
  public final ImageView itemBoardingPassIvInfant;

  @NonNull
  public final ImageView itemBoardingPassIvPassengerVip;

  @NonNull
  public final ImageView itemBoardingPassIvPet;

  /**
   * The only view the binding writes to on its own: each rebind triggered by setBarcodeData or
   * invalidateAll redraws barcodeData into it as a QR bitmap, replacing any image set on it from
   * outside.
   */
  @NonNull
  public final ImageView itemBoardingPassIvQr;

  @NonNull
  public final ImageView itemBoardingPassIvSpecialAssistance;

  @NonNull
  public final ImageView itemBoardingPassIvSuitcase;

  @NonNull
  public final MaterialCardView itemBoardingPassMcvCbx;

  @NonNull
  public final MaterialCardView itemBoardingPassMcvZone;

  @NonNull
  public final TextView itemBoardingPassMessageNotice;

  @NonNull
  public final TextView itemBoardingPassTitleNotice;

  @NonNull
  public final TextView itemBoardingPassTvApproachTitle;

  @NonNull
  public final TextView itemBoardingPassTvApproachValue;

  @NonNull
  public final TextView itemBoardingPassTvDepartureTitle;

  @NonNull
  public final TextView itemBoardingPassTvDepartureValue;

  @NonNull
  public final TextView itemBoardingPassTvDoorTitle;

  @NonNull
  public final TextView itemBoardingPassTvDoorValue;

  @NonNull
  public final TextView itemBoardingPassTvPassengerName;

  @NonNull
  public final TextView itemBoardingPassTvPassengerNameValue;

  @NonNull
  public final TextView itemBoardingPassTvPassengerTripDestination;

  @NonNull
  public final TextView itemBoardingPassTvPassengerTripDestinationCode;

  @NonNull
  public final TextView itemBoardingPassTvPassengerTripOrigin;

  @NonNull
  public final TextView itemBoardingPassTvPassengerTripOriginCode;

  @NonNull
  public final TextView itemBoardingPassTvReservationTitle;

  @NonNull
  public final TextView itemBoardingPassTvReservationValue;

  @NonNull
  public final TextView itemBoardingPassTvSeatTitle;

  @NonNull
  public final TextView itemBoardingPassTvSeatType;

  @NonNull
  public final TextView itemBoardingPassTvSeatValue;

  @NonNull
  public final TextView itemBoardingPassTvSeqTitle;

  @NonNull
  public final TextView itemBoardingPassTvSeqValue;

  @NonNull
  public final TextView itemBoardingPassTvTerminalDestination;

  @NonNull
  public final TextView itemBoardingPassTvTerminalOrigin;

  @NonNull
  public final TextView itemBoardingPassTvTripCode;

  @NonNull
  public final TextView itemBoardingPassTvTripDate;

  @NonNull
  public final TextView itemBoardingPassTvTripTypeCard;

  @NonNull
  public final TextView itemBoardingPassTvZoneTitle;

  @NonNull
  public final TextView itemBoardingPassTvZoneValue;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View separatorCut;

  @Bindable
  protected String mBarcodeData;

  /**
   * Receives each view already located and cast by the subclass, in the exact order of this
   * parameter list. Many parameters share a type, so swapping two of them would still compile but
   * wire the wrong view to a field. _localFieldCount is the number of observable fields the
   * binding tracks; the subclass passes 0.
   */
  protected ItemBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTsaPreCheck, ConstraintLayout itemBoardingPassBody,
      ConstraintLayout itemBoardingPassClHeaderContainer,
      ConstraintLayout itemBoardingPassContentBoardingDetails,
      ConstraintLayout itemBoardingPassContentPassBlocked,
      MaterialCardView itemBoardingPassCvContainer, MaterialCardView itemBoardingPassCvTripTypeCard,
      ItemBoardingPassZeroAlertBinding itemBoardingPassIZeroAlert, ImageView itemBoardingPassIvImage,
      ImageView itemBoardingPassIvInfant, ImageView itemBoardingPassIvPassengerVip,
      ImageView itemBoardingPassIvPet, ImageView itemBoardingPassIvQr,
      ImageView itemBoardingPassIvSpecialAssistance, ImageView itemBoardingPassIvSuitcase,
      MaterialCardView itemBoardingPassMcvCbx, MaterialCardView itemBoardingPassMcvZone,
      TextView itemBoardingPassMessageNotice, TextView itemBoardingPassTitleNotice,
      TextView itemBoardingPassTvApproachTitle, TextView itemBoardingPassTvApproachValue,
      TextView itemBoardingPassTvDepartureTitle, TextView itemBoardingPassTvDepartureValue,
      TextView itemBoardingPassTvDoorTitle, TextView itemBoardingPassTvDoorValue,
      TextView itemBoardingPassTvPassengerName, TextView itemBoardingPassTvPassengerNameValue,
      TextView itemBoardingPassTvPassengerTripDestination,
      TextView itemBoardingPassTvPassengerTripDestinationCode,
      TextView itemBoardingPassTvPassengerTripOrigin,
      TextView itemBoardingPassTvPassengerTripOriginCode,
      TextView itemBoardingPassTvReservationTitle, TextView itemBoardingPassTvReservationValue,
      TextView itemBoardingPassTvSeatTitle, TextView itemBoardingPassTvSeatType,
      TextView itemBoardingPassTvSeatValue, TextView itemBoardingPassTvSeqTitle,
      TextView itemBoardingPassTvSeqValue, TextView itemBoardingPassTvTerminalDestination,
      TextView itemBoardingPassTvTerminalOrigin, TextView itemBoardingPassTvTripCode,
      TextView itemBoardingPassTvTripDate, TextView itemBoardingPassTvTripTypeCard,
      TextView itemBoardingPassTvZoneTitle, TextView itemBoardingPassTvZoneValue, View separatorCut) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores a reference, so these fields point into the view tree this
    // binding was created from.
    this.imgTsaPreCheck = imgTsaPreCheck;
    this.itemBoardingPassBody = itemBoardingPassBody;
    this.itemBoardingPassClHeaderContainer = itemBoardingPassClHeaderContainer;
    this.itemBoardingPassContentBoardingDetails = itemBoardingPassContentBoardingDetails;
    this.itemBoardingPassContentPassBlocked = itemBoardingPassContentPassBlocked;
    this.itemBoardingPassCvContainer = itemBoardingPassCvContainer;
    this.itemBoardingPassCvTripTypeCard = itemBoardingPassCvTripTypeCard;
    this.itemBoardingPassIZeroAlert = itemBoardingPassIZeroAlert;
    this.itemBoardingPassIvImage = itemBoardingPassIvImage;
    this.itemBoardingPassIvInfant = itemBoardingPassIvInfant;
    this.itemBoardingPassIvPassengerVip = itemBoardingPassIvPassengerVip;
    this.itemBoardingPassIvPet = itemBoardingPassIvPet;
    this.itemBoardingPassIvQr = itemBoardingPassIvQr;
    this.itemBoardingPassIvSpecialAssistance = itemBoardingPassIvSpecialAssistance;
    this.itemBoardingPassIvSuitcase = itemBoardingPassIvSuitcase;
    this.itemBoardingPassMcvCbx = itemBoardingPassMcvCbx;
    this.itemBoardingPassMcvZone = itemBoardingPassMcvZone;
    this.itemBoardingPassMessageNotice = itemBoardingPassMessageNotice;
    this.itemBoardingPassTitleNotice = itemBoardingPassTitleNotice;
    this.itemBoardingPassTvApproachTitle = itemBoardingPassTvApproachTitle;
    this.itemBoardingPassTvApproachValue = itemBoardingPassTvApproachValue;
    this.itemBoardingPassTvDepartureTitle = itemBoardingPassTvDepartureTitle;
    this.itemBoardingPassTvDepartureValue = itemBoardingPassTvDepartureValue;
    this.itemBoardingPassTvDoorTitle = itemBoardingPassTvDoorTitle;
    this.itemBoardingPassTvDoorValue = itemBoardingPassTvDoorValue;
    this.itemBoardingPassTvPassengerName = itemBoardingPassTvPassengerName;
    this.itemBoardingPassTvPassengerNameValue = itemBoardingPassTvPassengerNameValue;
    this.itemBoardingPassTvPassengerTripDestination = itemBoardingPassTvPassengerTripDestination;
    this.itemBoardingPassTvPassengerTripDestinationCode = itemBoardingPassTvPassengerTripDestinationCode;
    this.itemBoardingPassTvPassengerTripOrigin = itemBoardingPassTvPassengerTripOrigin;
    this.itemBoardingPassTvPassengerTripOriginCode = itemBoardingPassTvPassengerTripOriginCode;
    this.itemBoardingPassTvReservationTitle = itemBoardingPassTvReservationTitle;
    this.itemBoardingPassTvReservationValue = itemBoardingPassTvReservationValue;
    this.itemBoardingPassTvSeatTitle = itemBoardingPassTvSeatTitle;
    this.itemBoardingPassTvSeatType = itemBoardingPassTvSeatType;
    this.itemBoardingPassTvSeatValue = itemBoardingPassTvSeatValue;
    this.itemBoardingPassTvSeqTitle = itemBoardingPassTvSeqTitle;
    this.itemBoardingPassTvSeqValue = itemBoardingPassTvSeqValue;
    this.itemBoardingPassTvTerminalDestination = itemBoardingPassTvTerminalDestination;
    this.itemBoardingPassTvTerminalOrigin = itemBoardingPassTvTerminalOrigin;
    this.itemBoardingPassTvTripCode = itemBoardingPassTvTripCode;
    this.itemBoardingPassTvTripDate = itemBoardingPassTvTripDate;
    this.itemBoardingPassTvTripTypeCard = itemBoardingPassTvTripTypeCard;
    this.itemBoardingPassTvZoneTitle = itemBoardingPassTvZoneTitle;
    this.itemBoardingPassTvZoneValue = itemBoardingPassTvZoneValue;
    this.separatorCut = separatorCut;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The QR image changes
   * when that rebind runs, not during this call.
   */
  public abstract void setBarcodeData(@Nullable String barcodeData);

  @Nullable
  public String getBarcodeData() {
    return mBarcodeData;
  }

  @NonNull
  public static ItemBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_boarding_pass and returns the binding the library
    // builds for it. The explicit type argument types that result as this class without a cast.
    return ViewDataBinding.<ItemBoardingPassBinding>inflateInternal(inflater, R.layout.item_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemBoardingPassBinding>inflateInternal(inflater, R.layout.item_boarding_pass, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_boarding_pass, for example a list holder's
   * item view; the view passed should be that layout's root.
   */
  public static ItemBoardingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind returns the base type, hence the cast to this class.
    return (ItemBoardingPassBinding)bind(component, view, R.layout.item_boarding_pass);
  }
}
