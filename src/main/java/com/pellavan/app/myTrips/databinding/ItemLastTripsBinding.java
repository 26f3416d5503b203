/*
 * Binds the item_last_trips layout, a ConstraintLayout root holding a RecyclerView and a title
 * TextView. inflate inflates detached, attaches only when asked, then calls bind. bind looks up
 * the RecyclerView first and the title second, and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.myTrips.R;

public final class ItemLastTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemLastTripsRv;

  @NonNull
  public final TextView itemLastTripsTvTitle;

  private ItemLastTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemLastTripsRv, @NonNull TextView itemLastTripsTvTitle) {
    this.rootView = rootView;
    this.itemLastTripsRv = itemLastTripsRv;
    this.itemLastTripsTvTitle = itemLastTripsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root. Attaching to a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_last_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTripsBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves the block with id set to the ID just searched for, and the throw below
    // reports that ID.
    missingId: {
      id = R.id.item_last_trips__rv;
      RecyclerView itemLastTripsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemLastTripsRv == null) {
        break missingId;
      }

      // This is reached only when the RecyclerView was found. If both views are absent, the
      // message names the RecyclerView ID.
      id = R.id.item_last_trips_tv_title;
      TextView itemLastTripsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLastTripsTvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ItemLastTripsBinding((ConstraintLayout) rootView, itemLastTripsRv,
          itemLastTripsTvTitle);
    }
    // getResourceName turns the failing int ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
