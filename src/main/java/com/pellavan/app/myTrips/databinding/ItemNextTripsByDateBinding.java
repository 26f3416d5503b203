/*
 * Holds the two views of item_next_trips_by_date, a title and a RecyclerView, found by id under a
 * ConstraintLayout root. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and hands the view to bind. bind looks up each required child in turn and
 * throws NullPointerException naming the first id it cannot find.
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

public final class ItemNextTripsByDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemNextTripsByDateRv;

  @NonNull
  public final TextView itemNextTripsByDateTvTitle;

  private ItemNextTripsByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemNextTripsByDateRv, @NonNull TextView itemNextTripsByDateTvTitle) {
    this.rootView = rootView;
    this.itemNextTripsByDateRv = itemNextTripsByDateRv;
    this.itemNextTripsByDateTvTitle = itemNextTripsByDateTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextTripsByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextTripsByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, not the parent; attaching is done
    // just below, where a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_next_trips_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextTripsByDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each break leaves the block with id still naming the view that was not found, and the code
    // after the block builds the error message from it.
    missingId: {
      id = R.id.item_next_trips_by_date_rv;
      RecyclerView itemNextTripsByDateRv = ViewBindings.findChildViewById(rootView, id);
      if (itemNextTripsByDateRv == null) {
        break missingId;
      }

      id = R.id.item_next_trips_by_date_tv_title;
      TextView itemNextTripsByDateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNextTripsByDateTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemNextTripsByDateBinding((ConstraintLayout) rootView, itemNextTripsByDateRv,
          itemNextTripsByDateTvTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
