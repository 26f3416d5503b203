/*
 * Holds typed references to the eight required views of the item_select_flight_form layout under a
 * ConstraintLayout root. Those views are a floating action button, text fields and their layouts
 * for origin, destination and dates, and a text view. Both inflate overloads inflate the layout
 * and then call bind. bind finds each view by id in a fixed order and hands them to the private
 * constructor. If any id is absent, it throws a NullPointerException naming it, so a returned
 * binding never has a null field.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.booking.R;

public final class ItemSelectFlightFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FloatingActionButton child; bind only locates it and attaches no click handling.
   */
  @NonNull
  public final FloatingActionButton itemSelectFlightFormFabExchangeStations;

  /**
   * Origin, destination and dates each have a TextInputEditText field and a separate
   * TextInputLayout field. Both are looked up by independent ids, so bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final TextInputEditText itemSelectFlightFormTietDates;

  @NonNull
  public final TextInputEditText itemSelectFlightFormTietDestination;

  @NonNull
  public final TextInputEditText itemSelectFlightFormTietOrigin;

  @NonNull
  public final TextInputLayout itemSelectFlightFormTilDates;

  @NonNull
  public final TextInputLayout itemSelectFlightFormTilDestination;

  @NonNull
  public final TextInputLayout itemSelectFlightFormTilOrigin;

  /**
   * Typed as a plain TextView, unlike the input fields above.
   */
  @NonNull
  public final TextView itemSelectFlightFormTvFligtNumber;

  /**
   * The constructor is private, so instances exist only once bind has found all eight views.
   */
  private ItemSelectFlightFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton itemSelectFlightFormFabExchangeStations,
      @NonNull TextInputEditText itemSelectFlightFormTietDates,
      @NonNull TextInputEditText itemSelectFlightFormTietDestination,
      @NonNull TextInputEditText itemSelectFlightFormTietOrigin,
      @NonNull TextInputLayout itemSelectFlightFormTilDates,
      @NonNull TextInputLayout itemSelectFlightFormTilDestination,
      @NonNull TextInputLayout itemSelectFlightFormTilOrigin,
      @NonNull TextView itemSelectFlightFormTvFligtNumber) {
    this.rootView = rootView;
    this.itemSelectFlightFormFabExchangeStations = itemSelectFlightFormFabExchangeStations;
    this.itemSelectFlightFormTietDates = itemSelectFlightFormTietDates;
    this.itemSelectFlightFormTietDestination = itemSelectFlightFormTietDestination;
    this.itemSelectFlightFormTietOrigin = itemSelectFlightFormTietOrigin;
    this.itemSelectFlightFormTilDates = itemSelectFlightFormTilDates;
    this.itemSelectFlightFormTilDestination = itemSelectFlightFormTilDestination;
    this.itemSelectFlightFormTilOrigin = itemSelectFlightFormTilOrigin;
    this.itemSelectFlightFormTvFligtNumber = itemSelectFlightFormTvFligtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFlightFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFlightFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; any attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_flight_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any expected id fails at inflate time
    // rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static ItemSelectFlightFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order fab, the three edit texts (dates, destination, origin), the three
    // layouts (dates, destination, origin), then the text view. For example, if both
    // item_select_flight_form_tiet_origin and item_select_flight_form_til_origin are missing, only
    // the edit text id is reported, because it is checked first.
    missingId: {
      id = R.id.item_select_flight_form_fab_exchange_stations;
      FloatingActionButton itemSelectFlightFormFabExchangeStations = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormFabExchangeStations == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_tiet_dates;
      TextInputEditText itemSelectFlightFormTietDates = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTietDates == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_tiet_destination;
      TextInputEditText itemSelectFlightFormTietDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTietDestination == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_tiet_origin;
      TextInputEditText itemSelectFlightFormTietOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTietOrigin == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_til_dates;
      TextInputLayout itemSelectFlightFormTilDates = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTilDates == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_til_destination;
      TextInputLayout itemSelectFlightFormTilDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTilDestination == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_til_origin;
      TextInputLayout itemSelectFlightFormTilOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTilOrigin == null) {
        break missingId;
      }

      id = R.id.item_select_flight_form_tv_fligt_number;
      TextView itemSelectFlightFormTvFligtNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectFlightFormTvFligtNumber == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have succeeded.
      return new ItemSelectFlightFormBinding((ConstraintLayout) rootView,
          itemSelectFlightFormFabExchangeStations, itemSelectFlightFormTietDates,
          itemSelectFlightFormTietDestination, itemSelectFlightFormTietOrigin,
          itemSelectFlightFormTilDates, itemSelectFlightFormTilDestination,
          itemSelectFlightFormTilOrigin, itemSelectFlightFormTvFligtNumber);
    }
    // id still holds the lookup that broke the block, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
