/*
 * Wraps a layout whose root is itself the RecyclerView, so getRoot and itemSeatsSummaryRv return
 * the same object. inflate and bind both funnel into the private constructor.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.selectSeats.R;

/** The view binding of layout/item_seats_summary: one journey of the seats summary, its segments' list. */
public final class ItemSeatsSummaryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;
  @NonNull
  public final RecyclerView itemSeatsSummaryRv;

  private ItemSeatsSummaryBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // Both fields refer to one view, so an adapter or layout manager set through either is set on
    // the root.
    this.itemSeatsSummaryRv = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seats_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatsSummaryBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any view that is not a RecyclerView, so bind accepts
    // only this layout's root or a view of that type.
    return new ItemSeatsSummaryBinding((RecyclerView) rootView);
  }
}
