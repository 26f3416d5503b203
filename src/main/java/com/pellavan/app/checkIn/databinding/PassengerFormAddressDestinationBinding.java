/*
 * Holds typed references to the views of the passenger_form_address_destination layout, so callers
 * avoid repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind, or bind is called directly on a root that already exists. bind looks up seven child views
 * by id and builds an instance only when every one is present; otherwise it throws, naming the
 * first missing id. Each instance keeps its references for its lifetime, and getRoot hands back
 * the top LinearLayout.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public final class PassengerFormAddressDestinationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox passengerFormAddressDestinationAccbUseSameDestination;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvCountry;

  @NonNull
  public final ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvState;

  @NonNull
  public final ConditionalFieldView passengerFormAddressDestinationCfvAddress;

  @NonNull
  public final ConditionalFieldView passengerFormAddressDestinationCfvCity;

  @NonNull
  public final ConditionalFieldView passengerFormAddressDestinationCfvZip;

  @NonNull
  public final TextView passengerFormAddressDestinationTvDestinationInformation;

  /**
   * Private, so bind is the only way to get an instance, and every field is already resolved and
   * non-null when the object exists.
   */
  private PassengerFormAddressDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox passengerFormAddressDestinationAccbUseSameDestination,
      @NonNull ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvCountry,
      @NonNull ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvState,
      @NonNull ConditionalFieldView passengerFormAddressDestinationCfvAddress,
      @NonNull ConditionalFieldView passengerFormAddressDestinationCfvCity,
      @NonNull ConditionalFieldView passengerFormAddressDestinationCfvZip,
      @NonNull TextView passengerFormAddressDestinationTvDestinationInformation) {
    this.rootView = rootView;
    this.passengerFormAddressDestinationAccbUseSameDestination = passengerFormAddressDestinationAccbUseSameDestination;
    this.passengerFormAddressDestinationCfsvCountry = passengerFormAddressDestinationCfsvCountry;
    this.passengerFormAddressDestinationCfsvState = passengerFormAddressDestinationCfsvState;
    this.passengerFormAddressDestinationCfvAddress = passengerFormAddressDestinationCfvAddress;
    this.passengerFormAddressDestinationCfvCity = passengerFormAddressDestinationCfvCity;
    this.passengerFormAddressDestinationCfvZip = passengerFormAddressDestinationCfvZip;
    this.passengerFormAddressDestinationTvDestinationInformation = passengerFormAddressDestinationTvDestinationInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container and
   * the view stays detached.
   */
  @NonNull
  public static PassengerFormAddressDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerFormAddressDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, because with attachToRoot
    // true LayoutInflater returns the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.passenger_form_address_destination, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView fails on the
    // null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerFormAddressDestinationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // holding the lookup that failed. Lookups run in a fixed order and stop at the first miss, so
    // later views are never checked.
    missingId: {
      id = R.id.passenger_form_address_destination_accb_use_same_destination;
      AppCompatCheckBox passengerFormAddressDestinationAccbUseSameDestination = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationAccbUseSameDestination == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_cfsv_country;
      ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvCountry = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationCfsvCountry == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_cfsv_state;
      ConditionalFieldSpinnerView passengerFormAddressDestinationCfsvState = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationCfsvState == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_cfv_address;
      ConditionalFieldView passengerFormAddressDestinationCfvAddress = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationCfvAddress == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_cfv_city;
      ConditionalFieldView passengerFormAddressDestinationCfvCity = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationCfvCity == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_cfv_zip;
      ConditionalFieldView passengerFormAddressDestinationCfvZip = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationCfvZip == null) {
        break missingId;
      }

      id = R.id.passenger_form_address_destination_tv_destination_information;
      TextView passengerFormAddressDestinationTvDestinationInformation = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormAddressDestinationTvDestinationInformation == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PassengerFormAddressDestinationBinding((LinearLayout) rootView,
          passengerFormAddressDestinationAccbUseSameDestination,
          passengerFormAddressDestinationCfsvCountry, passengerFormAddressDestinationCfsvState,
          passengerFormAddressDestinationCfvAddress, passengerFormAddressDestinationCfvCity,
          passengerFormAddressDestinationCfvZip, passengerFormAddressDestinationTvDestinationInformation);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the country spinner is absent, the search stops at the second lookup and the
    // message names passenger_form_address_destination_cfsv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
