/*
 * Holds the root and its seven day TextViews for the calendar's week-day header, built by bind
 * from a view that is already inflated. bind looks up each text by id among the root's children
 * and fails before construction if any of them is missing.
 */
package com.pellavan.app.booking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.booking.R;

/** The calendar's row of week-day initials (Monday first): one text per day. */
public final class HeaderDaysOfWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull public final TextView headerDaysOfWeekTvL;
  @NonNull public final TextView headerDaysOfWeekTvMa;
  @NonNull public final TextView headerDaysOfWeekTvMi;
  @NonNull public final TextView headerDaysOfWeekTvJ;
  @NonNull public final TextView headerDaysOfWeekTvV;
  @NonNull public final TextView headerDaysOfWeekTvS;
  @NonNull public final TextView headerDaysOfWeekTvD;

  private HeaderDaysOfWeekBinding(@NonNull LinearLayout rootView, TextView l, TextView ma, TextView mi,
      TextView j, TextView v, TextView s, TextView d) {
    this.rootView = rootView;
    this.headerDaysOfWeekTvL = l;
    this.headerDaysOfWeekTvMa = ma;
    this.headerDaysOfWeekTvMi = mi;
    this.headerDaysOfWeekTvJ = j;
    this.headerDaysOfWeekTvV = v;
    this.headerDaysOfWeekTvS = s;
    this.headerDaysOfWeekTvD = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDaysOfWeekBinding bind(@NonNull View rootView) {
    // The id order must match the constructor's parameter order: views[0] becomes
    // headerDaysOfWeekTvL, views[6] becomes headerDaysOfWeekTvD.
    int[] ids = {R.id.header_days_of_week_tv_l, R.id.header_days_of_week_tv_ma, R.id.header_days_of_week_tv_mi,
        R.id.header_days_of_week_tv_j, R.id.header_days_of_week_tv_v, R.id.header_days_of_week_tv_s,
        R.id.header_days_of_week_tv_d};
    TextView[] views = new TextView[7];
    for (int i = 0; i < 7; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Names the missing id's resource so the failing layout can be found; no partial binding is
      // built.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new HeaderDaysOfWeekBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3], views[4],
        views[5], views[6]);
  }
}
