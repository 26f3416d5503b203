/*
 * Holds typed references to the six required children of the item_calendar_day layout, which sits
 * under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind finds each child by id in a fixed order and passes them all to the private constructor. It
 * throws a NullPointerException naming the first id it cannot find, so a returned binding always
 * has every field set.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.booking.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, like itemCalendarDayIndicator, so only View methods are
   * available without a cast. The end indicator, point and start indicator fields are CardViews.
   */
  @NonNull
  public final View itemCalendarDayBackground;

  @NonNull
  public final CardView itemCalendarDayEndIndicator;

  @NonNull
  public final View itemCalendarDayIndicator;

  @NonNull
  public final CardView itemCalendarDayPoint;

  @NonNull
  public final CardView itemCalendarDayStartIndicator;

  @NonNull
  public final TextView itemCalendarDayTextView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemCalendarDayBackground, @NonNull CardView itemCalendarDayEndIndicator,
      @NonNull View itemCalendarDayIndicator, @NonNull CardView itemCalendarDayPoint,
      @NonNull CardView itemCalendarDayStartIndicator, @NonNull TextView itemCalendarDayTextView) {
    this.rootView = rootView;
    this.itemCalendarDayBackground = itemCalendarDayBackground;
    this.itemCalendarDayEndIndicator = itemCalendarDayEndIndicator;
    this.itemCalendarDayIndicator = itemCalendarDayIndicator;
    this.itemCalendarDayPoint = itemCalendarDayPoint;
    this.itemCalendarDayStartIndicator = itemCalendarDayStartIndicator;
    this.itemCalendarDayTextView = itemCalendarDayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the addView call below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order background, end indicator, indicator, point, start indicator, text
    // view. When several ids are missing, only the first one in that order is reported. For
    // example, if both point and textView are absent, the message names item_calendar_day_point.
    missingId: {
      id = R.id.item_calendar_day_background;
      View itemCalendarDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayBackground == null) {
        break missingId;
      }

      id = R.id.item_calendar_day_end_indicator;
      CardView itemCalendarDayEndIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayEndIndicator == null) {
        break missingId;
      }

      id = R.id.item_calendar_day_indicator;
      View itemCalendarDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayIndicator == null) {
        break missingId;
      }

      id = R.id.item_calendar_day_point;
      CardView itemCalendarDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayPoint == null) {
        break missingId;
      }

      id = R.id.item_calendar_day_start_indicator;
      CardView itemCalendarDayStartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayStartIndicator == null) {
        break missingId;
      }

      id = R.id.item_calendar_day_textView;
      TextView itemCalendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a different root type fails
      // here with ClassCastException.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, itemCalendarDayBackground,
          itemCalendarDayEndIndicator, itemCalendarDayIndicator, itemCalendarDayPoint,
          itemCalendarDayStartIndicator, itemCalendarDayTextView);
    }
    // The message uses the full resource name of the id held when the block was left, which is the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
