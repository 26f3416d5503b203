// A day of the flight results' weekly fare carousel (item_calendar_fare.xml) as the view-binding class
// WeeklyCarouselViewHolder reads.
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/**
 * Holds the MaterialCardView root of item_calendar_fare and the four child views found under it.
 */
public final class ItemCalendarFareBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final MaterialCardView itemCalendarFareCardView;
  @NonNull public final LinearLayout itemCalendarFareLinearLayout;
  @NonNull public final TextView itemCalendarFareDateTv;
  @NonNull public final TextView itemCalendarFareAmountTv;
  @NonNull public final ImageView itemCalendarFareCancelledIv;

  private ItemCalendarFareBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
    // The card field is the root itself, not a lookup, so this field and getRoot return the same
    // object.
    this.itemCalendarFareCardView = rootView;
    // These four fields come from findViewById with no null check, so an id missing from the tree
    // leaves its field null.
    this.itemCalendarFareLinearLayout = rootView.findViewById(R.id.item_calendar_fare_linear_layout);
    this.itemCalendarFareDateTv = rootView.findViewById(R.id.item_calendar_fare_date_tv);
    this.itemCalendarFareAmountTv = rootView.findViewById(R.id.item_calendar_fare_amount_tv);
    this.itemCalendarFareCancelledIv = rootView.findViewById(R.id.item_calendar_fare_cancelled_iv);
  }

  @Override @NonNull public MaterialCardView getRoot() { return rootView; }

  @NonNull public static ItemCalendarFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_fare, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemCalendarFareBinding bind(@NonNull View rootView) {
    // The root must be a MaterialCardView, and any other view throws ClassCastException here.
    return new ItemCalendarFareBinding((MaterialCardView) rootView);
  }
}
