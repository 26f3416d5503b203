/*
 * Holds typed references to the views of the item_airport layout, whose root is a
 * ConstraintLayout. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up eight required children by id, wraps the included child in its own
 * ItemSupportTextBinding, and builds the instance through the private constructor. Once an
 * instance exists, every public field is final and non-null, so callers read them without checks.
 * A layout that lacks any listed id fails in bind with a NullPointerException instead.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.booking.R;
import com.pellavan.app.resources.databinding.ItemSupportTextBinding;

public final class ItemAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object for the included layout, not a raw View; bind creates it from the
   * child found under item_airport_include.
   */
  @NonNull
  public final ItemSupportTextBinding itemAirportInclude;

  @NonNull
  public final ImageView itemAirportIvOperatedByPartner;

  @NonNull
  public final LinearLayout itemAirportLlFlightType;

  @NonNull
  public final MaterialCardView itemAirportMcvFlightType;

  @NonNull
  public final AppCompatTextView itemAirportTvAirport;

  @NonNull
  public final TextView itemAirportTvCode;

  @NonNull
  public final TextView itemAirportTvCountry;

  @NonNull
  public final TextView itemAirportTvFlightType;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * each argument was found in the layout.
   */
  private ItemAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSupportTextBinding itemAirportInclude,
      @NonNull ImageView itemAirportIvOperatedByPartner,
      @NonNull LinearLayout itemAirportLlFlightType,
      @NonNull MaterialCardView itemAirportMcvFlightType,
      @NonNull AppCompatTextView itemAirportTvAirport, @NonNull TextView itemAirportTvCode,
      @NonNull TextView itemAirportTvCountry, @NonNull TextView itemAirportTvFlightType) {
    this.rootView = rootView;
    this.itemAirportInclude = itemAirportInclude;
    this.itemAirportIvOperatedByPartner = itemAirportIvOperatedByPartner;
    this.itemAirportLlFlightType = itemAirportLlFlightType;
    this.itemAirportMcvFlightType = itemAirportMcvFlightType;
    this.itemAirportTvAirport = itemAirportTvAirport;
    this.itemAirportTvCode = itemAirportTvCode;
    this.itemAirportTvCountry = itemAirportTvCountry;
    this.itemAirportTvFlightType = itemAirportTvFlightType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching always
    // happens through the explicit addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block knows which view was absent.
    missingId: {
      id = R.id.item_airport_include;
      View itemAirportInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportInclude == null) {
        break missingId;
      }
      // The included root is bound as a nested binding; that call runs its own lookups and can
      // fail on its own children before the remaining ids here are checked.
      ItemSupportTextBinding binding_itemAirportInclude = ItemSupportTextBinding.bind(itemAirportInclude);

      id = R.id.item_airport_iv_operated_by_partner;
      ImageView itemAirportIvOperatedByPartner = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportIvOperatedByPartner == null) {
        break missingId;
      }

      id = R.id.item_airport_ll_flight_type;
      LinearLayout itemAirportLlFlightType = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportLlFlightType == null) {
        break missingId;
      }

      id = R.id.item_airport_mcv_flight_type;
      MaterialCardView itemAirportMcvFlightType = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportMcvFlightType == null) {
        break missingId;
      }

      id = R.id.item_airport_tv_airport;
      AppCompatTextView itemAirportTvAirport = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportTvAirport == null) {
        break missingId;
      }

      id = R.id.item_airport_tv_code;
      TextView itemAirportTvCode = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportTvCode == null) {
        break missingId;
      }

      id = R.id.item_airport_tv_country;
      TextView itemAirportTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportTvCountry == null) {
        break missingId;
      }

      id = R.id.item_airport_tv_flight_type;
      TextView itemAirportTvFlightType = ViewBindings.findChildViewById(rootView, id);
      if (itemAirportTvFlightType == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // raises ClassCastException even when all children exist.
      return new ItemAirportBinding((ConstraintLayout) rootView, binding_itemAirportInclude,
          itemAirportIvOperatedByPartner, itemAirportLlFlightType, itemAirportMcvFlightType,
          itemAirportTvAirport, itemAirportTvCode, itemAirportTvCountry, itemAirportTvFlightType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
