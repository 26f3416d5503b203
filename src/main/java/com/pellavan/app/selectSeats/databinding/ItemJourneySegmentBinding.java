/*
 * Gives typed, non-null access to the item_journey_segment layout, which is rooted in a
 * LinearLayout. bind resolves each child by ID and wraps two included layouts, a titled alert and
 * a route header, in their own bindings, so their inner views are reached through those nested
 * objects. The content field is the root itself. The remaining fields cover an icon, a passengers
 * container, a notification card with its text, a RecyclerView, a no-seats text and a separator.
 * Nothing is constructed until every lookup has succeeded.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.resources.databinding.RouteHeaderBinding;
import com.pellavan.app.selectSeats.R;

public final class ItemJourneySegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericAlertWithTitleBinding itemJourneySegmentIOperatedByPartnerAlert;

  @NonNull
  public final RouteHeaderBinding itemJourneySegmentIRoute;

  @NonNull
  public final ImageView itemJourneySegmentIvIcon;

  /**
   * Refers to the same LinearLayout as getRoot(), so changes made through either reach one view.
   */
  @NonNull
  public final LinearLayout itemJourneySegmentLlContent;

  @NonNull
  public final LinearLayout itemJourneySegmentLlPassengers;

  @NonNull
  public final MaterialCardView itemJourneySegmentMcvNotification;

  @NonNull
  public final RecyclerView itemJourneySegmentRv;

  @NonNull
  public final TextView itemJourneySegmentTvNoSeats;

  @NonNull
  public final TextView itemJourneySegmentTvNotification;

  @NonNull
  public final View itemJourneySegmentVSeparator;

  private ItemJourneySegmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericAlertWithTitleBinding itemJourneySegmentIOperatedByPartnerAlert,
      @NonNull RouteHeaderBinding itemJourneySegmentIRoute,
      @NonNull ImageView itemJourneySegmentIvIcon,
      @NonNull LinearLayout itemJourneySegmentLlContent,
      @NonNull LinearLayout itemJourneySegmentLlPassengers,
      @NonNull MaterialCardView itemJourneySegmentMcvNotification,
      @NonNull RecyclerView itemJourneySegmentRv, @NonNull TextView itemJourneySegmentTvNoSeats,
      @NonNull TextView itemJourneySegmentTvNotification,
      @NonNull View itemJourneySegmentVSeparator) {
    this.rootView = rootView;
    this.itemJourneySegmentIOperatedByPartnerAlert = itemJourneySegmentIOperatedByPartnerAlert;
    this.itemJourneySegmentIRoute = itemJourneySegmentIRoute;
    this.itemJourneySegmentIvIcon = itemJourneySegmentIvIcon;
    this.itemJourneySegmentLlContent = itemJourneySegmentLlContent;
    this.itemJourneySegmentLlPassengers = itemJourneySegmentLlPassengers;
    this.itemJourneySegmentMcvNotification = itemJourneySegmentMcvNotification;
    this.itemJourneySegmentRv = itemJourneySegmentRv;
    this.itemJourneySegmentTvNoSeats = itemJourneySegmentTvNoSeats;
    this.itemJourneySegmentTvNotification = itemJourneySegmentTvNotification;
    this.itemJourneySegmentVSeparator = itemJourneySegmentVSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked, so the value returned is the LinearLayout root
    // rather than the parent; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_journey_segment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneySegmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.item_journey_segment_i_operated_by_partner_alert;
      // Looked up as a plain View and then handed to the alert binding's bind, which takes the
      // included layout's root. The route header below follows the same two steps.
      View itemJourneySegmentIOperatedByPartnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentIOperatedByPartnerAlert == null) {
        break missingId;
      }
      GenericAlertWithTitleBinding binding_itemJourneySegmentIOperatedByPartnerAlert = GenericAlertWithTitleBinding.bind(itemJourneySegmentIOperatedByPartnerAlert);

      id = R.id.item_journey_segment_i_route;
      View itemJourneySegmentIRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentIRoute == null) {
        break missingId;
      }
      RouteHeaderBinding binding_itemJourneySegmentIRoute = RouteHeaderBinding.bind(itemJourneySegmentIRoute);

      id = R.id.item_journey_segment_iv_icon;
      ImageView itemJourneySegmentIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentIvIcon == null) {
        break missingId;
      }

      // The content layout is rootView itself, so it is taken by cast rather than by lookup and
      // has no ID check. No break can come from it, but a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout itemJourneySegmentLlContent = (LinearLayout) rootView;

      id = R.id.item_journey_segment_ll_passengers;
      LinearLayout itemJourneySegmentLlPassengers = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentLlPassengers == null) {
        break missingId;
      }

      id = R.id.item_journey_segment_mcv_notification;
      MaterialCardView itemJourneySegmentMcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentMcvNotification == null) {
        break missingId;
      }

      // If several IDs are missing, only the first in this fixed order is reported. With both the
      // list and the separator absent, the message names item_journey_segment_rv.
      id = R.id.item_journey_segment_rv;
      RecyclerView itemJourneySegmentRv = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentRv == null) {
        break missingId;
      }

      id = R.id.item_journey_segment_tv_no_seats;
      TextView itemJourneySegmentTvNoSeats = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentTvNoSeats == null) {
        break missingId;
      }

      id = R.id.item_journey_segment_tv_notification;
      TextView itemJourneySegmentTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentTvNotification == null) {
        break missingId;
      }

      id = R.id.item_journey_segment_v_separator;
      View itemJourneySegmentVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneySegmentVSeparator == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the root and once as the content field,
      // through the local taken by cast above.
      return new ItemJourneySegmentBinding((LinearLayout) rootView,
          binding_itemJourneySegmentIOperatedByPartnerAlert, binding_itemJourneySegmentIRoute,
          itemJourneySegmentIvIcon, itemJourneySegmentLlContent, itemJourneySegmentLlPassengers,
          itemJourneySegmentMcvNotification, itemJourneySegmentRv, itemJourneySegmentTvNoSeats,
          itemJourneySegmentTvNotification, itemJourneySegmentVSeparator);
    }
    // id holds the ID that broke out of the block, so a name such as
    // item_journey_segment_tv_no_seats reaches the message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the missing view is reported at bind time, never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
