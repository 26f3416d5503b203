/*
 * Holds references to the twelve child views of a passenger card in the check-in list, beneath a
 * MaterialCardView root. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or call bind on a view inflated elsewhere. bind resolves the children by id
 * in a fixed order. It returns a holder whose fields are all non-null, or throws for the first id
 * it does not find. The fields are final and set only once, in the private constructor.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.R;

/**
 * Instances are created only through bind, since the constructor is private; each public field is
 * a view inside rootView.
 */
public final class ItemPassengersToCheckInBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton itemPassengersToCheckInCb;

  @NonNull
  public final ConstraintLayout itemPassengersToCheckInClStatusDetail;

  @NonNull
  public final ImageView itemPassengersToCheckInIvStatusDetail;

  @NonNull
  public final ImageView itemPassengersToCheckInIvVivaFan;

  @NonNull
  public final ImageView itemPassengersToCheckInIvWheelchair;

  /**
   * A second card, separate from rootView, found by its own id beneath rootView.
   */
  @NonNull
  public final MaterialCardView itemPassengersToCheckInMcvContainer;

  /**
   * This class only keeps the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView itemPassengersToCheckInRvDetails;

  @NonNull
  public final TextView itemPassengersToCheckInTvInfantItem;

  @NonNull
  public final TextView itemPassengersToCheckInTvInfantName;

  @NonNull
  public final TextView itemPassengersToCheckInTvPassengersName;

  @NonNull
  public final TextView itemPassengersToCheckInTvStatusDetail;

  /**
   * Found by the id R.id.view and kept as a plain View, so the layout may use any widget type for
   * it.
   */
  @NonNull
  public final View view;

  private ItemPassengersToCheckInBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton itemPassengersToCheckInCb,
      @NonNull ConstraintLayout itemPassengersToCheckInClStatusDetail,
      @NonNull ImageView itemPassengersToCheckInIvStatusDetail,
      @NonNull ImageView itemPassengersToCheckInIvVivaFan,
      @NonNull ImageView itemPassengersToCheckInIvWheelchair,
      @NonNull MaterialCardView itemPassengersToCheckInMcvContainer,
      @NonNull RecyclerView itemPassengersToCheckInRvDetails,
      @NonNull TextView itemPassengersToCheckInTvInfantItem,
      @NonNull TextView itemPassengersToCheckInTvInfantName,
      @NonNull TextView itemPassengersToCheckInTvPassengersName,
      @NonNull TextView itemPassengersToCheckInTvStatusDetail, @NonNull View view) {
    this.rootView = rootView;
    this.itemPassengersToCheckInCb = itemPassengersToCheckInCb;
    this.itemPassengersToCheckInClStatusDetail = itemPassengersToCheckInClStatusDetail;
    this.itemPassengersToCheckInIvStatusDetail = itemPassengersToCheckInIvStatusDetail;
    this.itemPassengersToCheckInIvVivaFan = itemPassengersToCheckInIvVivaFan;
    this.itemPassengersToCheckInIvWheelchair = itemPassengersToCheckInIvWheelchair;
    this.itemPassengersToCheckInMcvContainer = itemPassengersToCheckInMcvContainer;
    this.itemPassengersToCheckInRvDetails = itemPassengersToCheckInRvDetails;
    this.itemPassengersToCheckInTvInfantItem = itemPassengersToCheckInTvInfantItem;
    this.itemPassengersToCheckInTvInfantName = itemPassengersToCheckInTvInfantName;
    this.itemPassengersToCheckInTvPassengersName = itemPassengersToCheckInTvPassengersName;
    this.itemPassengersToCheckInTvStatusDetail = itemPassengersToCheckInTvStatusDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengersToCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengersToCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand keeps one inflation path for both
    // attach modes; with attachToParent true, a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_passengers_to_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengersToCheckInBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below. The first null breaks out with id set to that view's id,
    // so the exception names only the first missing view even when several are absent.
    missingId: {
      id = R.id.item_passengers_to_check_in_cb;
      ImageButton itemPassengersToCheckInCb = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInCb == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_cl_status_detail;
      ConstraintLayout itemPassengersToCheckInClStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInClStatusDetail == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_iv_status_detail;
      ImageView itemPassengersToCheckInIvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInIvStatusDetail == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_iv_viva_fan;
      ImageView itemPassengersToCheckInIvVivaFan = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInIvVivaFan == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_iv_wheelchair;
      ImageView itemPassengersToCheckInIvWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInIvWheelchair == null) {
        break missingId;
      }

      // The nested card is required like every other child; a layout without it fails here with
      // its id in the message.
      id = R.id.item_passengers_to_check_in_mcv_container;
      MaterialCardView itemPassengersToCheckInMcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInMcvContainer == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_rv_details;
      RecyclerView itemPassengersToCheckInRvDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInRvDetails == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_tv_infant_item;
      TextView itemPassengersToCheckInTvInfantItem = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInTvInfantItem == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_tv_infant_name;
      TextView itemPassengersToCheckInTvInfantName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInTvInfantName == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_tv_passengers_name;
      TextView itemPassengersToCheckInTvPassengersName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInTvPassengersName == null) {
        break missingId;
      }

      id = R.id.item_passengers_to_check_in_tv_status_detail;
      TextView itemPassengersToCheckInTvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersToCheckInTvStatusDetail == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twelve children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a MaterialCardView,
      // even though every lookup has already succeeded.
      return new ItemPassengersToCheckInBinding((MaterialCardView) rootView,
          itemPassengersToCheckInCb, itemPassengersToCheckInClStatusDetail,
          itemPassengersToCheckInIvStatusDetail, itemPassengersToCheckInIvVivaFan,
          itemPassengersToCheckInIvWheelchair, itemPassengersToCheckInMcvContainer,
          itemPassengersToCheckInRvDetails, itemPassengersToCheckInTvInfantItem,
          itemPassengersToCheckInTvInfantName, itemPassengersToCheckInTvPassengersName,
          itemPassengersToCheckInTvStatusDetail, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
