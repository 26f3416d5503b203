/*
 * Gives typed access to the views of the bus item card layout, including a nested price-per-person
 * binding. inflate builds the layout and hands its root to bind. bind looks up each required child
 * by id in a fixed order and constructs the binding only when all six are found. The first missing
 * child stops the lookup and raises a NullPointerException that names that child's resource. All
 * fields are final and are set once in the private constructor.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

public final class ItemVivaBusBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView itemVivaBusActvSourceAndDestination;

  @NonNull
  public final PricePerPersonBinding itemVivaBusPricePerPerson;

  @NonNull
  public final SwitchCompat itemVivaBusScIncludedReturn;

  @NonNull
  public final TextInputLayout itemVivaBusTilSourceAndDestination;

  @NonNull
  public final TextView itemVivaBusTvRoutePrice;

  @NonNull
  public final TextView itemVivaBusTvTitle;

  private ItemVivaBusBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialAutoCompleteTextView itemVivaBusActvSourceAndDestination,
      @NonNull PricePerPersonBinding itemVivaBusPricePerPerson,
      @NonNull SwitchCompat itemVivaBusScIncludedReturn,
      @NonNull TextInputLayout itemVivaBusTilSourceAndDestination,
      @NonNull TextView itemVivaBusTvRoutePrice, @NonNull TextView itemVivaBusTvTitle) {
    this.rootView = rootView;
    this.itemVivaBusActvSourceAndDestination = itemVivaBusActvSourceAndDestination;
    this.itemVivaBusPricePerPerson = itemVivaBusPricePerPerson;
    this.itemVivaBusScIncludedReturn = itemVivaBusScIncludedReturn;
    this.itemVivaBusTilSourceAndDestination = itemVivaBusTilSourceAndDestination;
    this.itemVivaBusTvRoutePrice = itemVivaBusTvRoutePrice;
    this.itemVivaBusTvTitle = itemVivaBusTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // This is the same view bind received, cast to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemVivaBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root in the layout file are not applied
    // by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVivaBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it always returns the inflated root and not
    // the parent; when attachToParent is true the root is added here, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_viva_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVivaBusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before the search, so after a break the variable still holds the id
    // that failed and the code below can name it.
    missingId: {
      id = R.id.item_viva_bus_actv_source_and_destination;
      MaterialAutoCompleteTextView itemVivaBusActvSourceAndDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusActvSourceAndDestination == null) {
        break missingId;
      }

      id = R.id.item_viva_bus_price_per_person;
      View itemVivaBusPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusPricePerPerson == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view and can fail on that layout's
      // children before the remaining views here are checked.
      PricePerPersonBinding binditemVivaBusPricePerPerson = PricePerPersonBinding.bind(itemVivaBusPricePerPerson);

      id = R.id.item_viva_bus_sc_included_return;
      SwitchCompat itemVivaBusScIncludedReturn = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusScIncludedReturn == null) {
        break missingId;
      }

      id = R.id.item_viva_bus_til_source_and_destination;
      TextInputLayout itemVivaBusTilSourceAndDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusTilSourceAndDestination == null) {
        break missingId;
      }

      id = R.id.item_viva_bus_tv_route_price;
      TextView itemVivaBusTvRoutePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusTvRoutePrice == null) {
        break missingId;
      }

      id = R.id.item_viva_bus_tv_title;
      TextView itemVivaBusTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaBusTvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root passed in to be a
      // MaterialCardView, or it throws ClassCastException.
      return new ItemVivaBusBinding((MaterialCardView) rootView,
          itemVivaBusActvSourceAndDestination, binditemVivaBusPricePerPerson,
          itemVivaBusScIncludedReturn, itemVivaBusTilSourceAndDestination,
          itemVivaBusTvRoutePrice, itemVivaBusTvTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
