/*
 * Binds the reserved-seats layout: a LinearLayout holding a RecyclerView and a type label
 * TextView. inflate delegates to bind. bind finds both children by id, list first, and either
 * returns the binding or throws naming the missing id.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ItemReservedSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; the caller must set an adapter and layout manager before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView itemReservedSeatsRv;

  @NonNull
  public final TextView itemReservedSeatsTvLabelType;

  /**
   * Private; instances come only from bind, once both children exist.
   */
  private ItemReservedSeatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemReservedSeatsRv,
      @NonNull TextView itemReservedSeatsTvLabelType) {
    this.rootView = rootView;
    this.itemReservedSeatsRv = itemReservedSeatsRv;
    this.itemReservedSeatsTvLabelType = itemReservedSeatsTvLabelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservedSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes layout params, and attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserved_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedSeatsBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked first, so a layout missing both children reports
      // item_reserved_seats_rv.
      id = R.id.item_reserved_seats_rv;
      RecyclerView itemReservedSeatsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemReservedSeatsRv == null) {
        break missingId;
      }

      id = R.id.item_reserved_seats_tv_label_type;
      TextView itemReservedSeatsTvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemReservedSeatsTvLabelType == null) {
        break missingId;
      }

      // Runs after both lookups succeed. A root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemReservedSeatsBinding((LinearLayout) rootView, itemReservedSeatsRv,
          itemReservedSeatsTvLabelType);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
