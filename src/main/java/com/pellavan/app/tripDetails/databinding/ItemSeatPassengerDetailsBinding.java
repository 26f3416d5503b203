/*
 * Holds direct references to the item_seat_passenger_details views: the root LinearLayout, a name
 * text, a card and text named for no seat, and two LinearLayout and RecyclerView pairs for seat
 * numbers and seat types. All seven lookups run in the constructor, so every reference is non-null
 * once bind returns. inflate creates the views without attaching them and then binds them.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding for item_seat_passenger_details. */
public final class ItemSeatPassengerDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemSeatPassengerDetailsTvName;

  @NonNull
  public final com.google.android.material.card.MaterialCardView itemSeatPassengerDetailsCvNoSeat;

  @NonNull
  public final android.widget.TextView itemSeatPassengerDetailsTvNoSeat;

  @NonNull
  public final android.widget.LinearLayout itemSeatPassengerDetailsLlSeatNumber;

  /**
   * The list is only found here; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemSeatPassengerDetailsRvSeatNumber;

  @NonNull
  public final android.widget.LinearLayout itemSeatPassengerDetailsLlSeatType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemSeatPassengerDetailsRvSeatType;

  /**
   * Lookups run in field order and stop at the first missing id, so the error names only that one
   * even if later views are missing too.
   */
  private ItemSeatPassengerDetailsBinding(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws before any lookup.
    this.rootView = (android.widget.LinearLayout) rootView;
    this.itemSeatPassengerDetailsTvName = find(rootView, R.id.item_seat_passenger_details_tv_name);
    this.itemSeatPassengerDetailsCvNoSeat = find(rootView, R.id.item_seat_passenger_details_cv_no_seat);
    this.itemSeatPassengerDetailsTvNoSeat = find(rootView, R.id.item_seat_passenger_details_tv_no_seat);
    this.itemSeatPassengerDetailsLlSeatNumber = find(rootView, R.id.item_seat_passenger_details_ll_seat_number);
    this.itemSeatPassengerDetailsRvSeatNumber = find(rootView, R.id.item_seat_passenger_details_rv_seat_number);
    this.itemSeatPassengerDetailsLlSeatType = find(rootView, R.id.item_seat_passenger_details_ll_seat_type);
    this.itemSeatPassengerDetailsRvSeatType = find(rootView, R.id.item_seat_passenger_details_rv_seat_type);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. With attachToParent true the root
    // is added by hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seat_passenger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatPassengerDetailsBinding bind(@NonNull View rootView) {
    return new ItemSeatPassengerDetailsBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
