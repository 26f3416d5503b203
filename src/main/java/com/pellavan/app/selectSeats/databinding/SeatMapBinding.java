/*
 * Wraps the seat map layout, whose root is a NestedScrollView, and gives direct fields for two
 * divider views and three RecyclerViews. inflate builds the layout, optionally adds it to a
 * parent, and then hands the root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all five children are found. The root is stored twice, as
 * rootView and as seatMapNsvMainContainer, so both fields refer to the same object.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.selectSeats.R;

public final class SeatMapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView seatMapNsvMainContainer;

  @NonNull
  public final View seatMapVLeftDivider;

  @NonNull
  public final View seatMapVRightDivider;

  @NonNull
  public final RecyclerView seatsMapRvFirstIndicators;

  @NonNull
  public final RecyclerView seatsMapRvLastIndicators;

  @NonNull
  public final RecyclerView seatsMapRvSeats;

  private SeatMapBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView seatMapNsvMainContainer, @NonNull View seatMapVLeftDivider,
      @NonNull View seatMapVRightDivider, @NonNull RecyclerView seatsMapRvFirstIndicators,
      @NonNull RecyclerView seatsMapRvLastIndicators, @NonNull RecyclerView seatsMapRvSeats) {
    this.rootView = rootView;
    this.seatMapNsvMainContainer = seatMapNsvMainContainer;
    this.seatMapVLeftDivider = seatMapVLeftDivider;
    this.seatMapVRightDivider = seatMapVRightDivider;
    this.seatsMapRvFirstIndicators = seatsMapRvFirstIndicators;
    this.seatsMapRvLastIndicators = seatsMapRvLastIndicators;
    this.seatsMapRvSeats = seatsMapRvSeats;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so the value passed to bind is
    // always the inflated root rather than the parent. Passing attachToParent as true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapBinding bind(@NonNull View rootView) {
    // This cast requires the layout root to be a NestedScrollView, or it throws
    // ClassCastException.
    NestedScrollView seatMapNsvMainContainer = (NestedScrollView) rootView;

    int id;
    // Inside this labeled block, any failed lookup breaks out while id still holds the id that
    // failed, so the message built after the block names the first missing view. For example, if
    // the left divider is found but the right divider is not, id equals
    // R.id.seat_map_v_right_divider.
    missingId: {
      id = R.id.seat_map_v_left_divider;
      View seatMapVLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (seatMapVLeftDivider == null) {
        break missingId;
      }

      id = R.id.seat_map_v_right_divider;
      View seatMapVRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (seatMapVRightDivider == null) {
        break missingId;
      }

      id = R.id.seats_map_rv_first_indicators;
      RecyclerView seatsMapRvFirstIndicators = ViewBindings.findChildViewById(rootView, id);
      if (seatsMapRvFirstIndicators == null) {
        break missingId;
      }

      id = R.id.seats_map_rv_last_indicators;
      RecyclerView seatsMapRvLastIndicators = ViewBindings.findChildViewById(rootView, id);
      if (seatsMapRvLastIndicators == null) {
        break missingId;
      }

      id = R.id.seats_map_rv_seats;
      RecyclerView seatsMapRvSeats = ViewBindings.findChildViewById(rootView, id);
      if (seatsMapRvSeats == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new SeatMapBinding((NestedScrollView) rootView, seatMapNsvMainContainer,
          seatMapVLeftDivider, seatMapVRightDivider, seatsMapRvFirstIndicators,
          seatsMapRvLastIndicators, seatsMapRvSeats);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
