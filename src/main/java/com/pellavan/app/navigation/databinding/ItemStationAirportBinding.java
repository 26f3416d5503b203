/*
 * Binds the station airport list item layout without data binding. bind looks up a chip, three
 * text views and an included support-text layout by id under the given root, and returns them in
 * one immutable holder. inflate creates the view hierarchy and then calls bind, so both paths
 * share the same lookup and failure handling. Lookup stops at the first absent id and throws an
 * exception naming it.
 */
package com.pellavan.app.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.pellavan.app.navigation.R;
import com.pellavan.app.resources.databinding.ItemSupportTextBinding;

public final class ItemStationAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip itemStationAirportChip;

  @NonNull
  public final AppCompatTextView itemStationAirportTvAirport;

  @NonNull
  public final TextView itemStationAirportTvCode;

  @NonNull
  public final TextView itemStationAirportTvCountry;

  /**
   * Binding of the included layout, built from the include's root view rather than from this
   * item's root.
   */
  @NonNull
  public final ItemSupportTextBinding itemStationInclude;

  private ItemStationAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip itemStationAirportChip, @NonNull AppCompatTextView itemStationAirportTvAirport,
      @NonNull TextView itemStationAirportTvCode, @NonNull TextView itemStationAirportTvCountry,
      @NonNull ItemSupportTextBinding itemStationInclude) {
    this.rootView = rootView;
    this.itemStationAirportChip = itemStationAirportChip;
    this.itemStationAirportTvAirport = itemStationAirportTvAirport;
    this.itemStationAirportTvCode = itemStationAirportTvCode;
    this.itemStationAirportTvCountry = itemStationAirportTvCountry;
    this.itemStationInclude = itemStationInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters still apply, then adds
    // the view by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_station_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationAirportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.item_station_airport_chip;
      Chip itemStationAirportChip = ViewBindings.findChildViewById(rootView, id);
      if (itemStationAirportChip == null) {
        break missingId;
      }

      id = R.id.item_station_airport_tv_airport;
      AppCompatTextView itemStationAirportTvAirport = ViewBindings.findChildViewById(rootView, id);
      if (itemStationAirportTvAirport == null) {
        break missingId;
      }

      id = R.id.item_station_airport_tv_code;
      TextView itemStationAirportTvCode = ViewBindings.findChildViewById(rootView, id);
      if (itemStationAirportTvCode == null) {
        break missingId;
      }

      id = R.id.item_station_airport_tv_country;
      TextView itemStationAirportTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemStationAirportTvCountry == null) {
        break missingId;
      }

      id = R.id.item_station_include;
      View itemStationInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemStationInclude == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding before the holder is built.
      ItemSupportTextBinding binditemStationInclude = ItemSupportTextBinding.bind(itemStationInclude);

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout, or the
      // cast fails.
      return new ItemStationAirportBinding((ConstraintLayout) rootView, itemStationAirportChip,
          itemStationAirportTvAirport, itemStationAirportTvCode, itemStationAirportTvCountry,
          binditemStationInclude);
    }
    // Turns the numeric id into its resource name, for example one ending in
    // id/item_station_airport_tv_code when the code text view is absent, so the message shows
    // which element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
