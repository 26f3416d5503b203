/*
 * Binds the item_fligh_alert layout to typed fields for its close button, image, description and
 * title. The one-argument inflate passes no parent and never attaches, while the three-argument
 * form inflates R.layout.item_fligh_alert and adds it to the parent only on request. Both hand the
 * root to bind, which looks up the four children by ID in turn and builds the binding only when
 * all four are found.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/** View binding of item_fligh_alert: a results alert's icon, title, description and close button. */
public final class ItemFlighAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemFlightAlertBtnClose;

  @NonNull
  public final ImageView itemFlightAlertIv;

  @NonNull
  public final TextView itemFlightAlertTvDescription;

  @NonNull
  public final TextView itemFlightAlertTvTitle;

  private ItemFlighAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemFlightAlertBtnClose, @NonNull ImageView itemFlightAlertIv,
      @NonNull TextView itemFlightAlertTvDescription, @NonNull TextView itemFlightAlertTvTitle) {
    this.rootView = rootView;
    this.itemFlightAlertBtnClose = itemFlightAlertBtnClose;
    this.itemFlightAlertIv = itemFlightAlertIv;
    this.itemFlightAlertTvDescription = itemFlightAlertTvDescription;
    this.itemFlightAlertTvTitle = itemFlightAlertTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlighAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlighAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fligh_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlighAlertBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and breaks out of the
    // labelled block it still holds the ID of the missing view.
    int id;
    // Each break jumps past the return to the error path below, so reaching the return means all
    // four views exist.
    missingId: {
      id = R.id.item_flight_alert_btn_close;
      ImageButton itemFlightAlertBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightAlertBtnClose == null) {
        break missingId;
      }

      id = R.id.item_flight_alert_iv;
      ImageView itemFlightAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightAlertIv == null) {
        break missingId;
      }

      id = R.id.item_flight_alert_tv_description;
      TextView itemFlightAlertTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightAlertTvDescription == null) {
        break missingId;
      }

      id = R.id.item_flight_alert_tv_title;
      TextView itemFlightAlertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightAlertTvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ItemFlighAlertBinding((LinearLayout) rootView, itemFlightAlertBtnClose,
          itemFlightAlertIv, itemFlightAlertTvDescription, itemFlightAlertTvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing title,
    // for example, gives a message ending in id/item_flight_alert_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
