/*
 * Wraps the item_luggage_details layout: a LinearLayout root holding an included route header and
 * a RecyclerView. bind finds each child by id in turn and wraps the included view with
 * RouteHeaderBinding.bind. That binding's own checks therefore run before the RecyclerView is
 * looked up. Both inflate methods inflate the layout and then pass the result to bind.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.databinding.RouteHeaderBinding;
import com.pellavan.app.tripDetails.R;

public final class ItemLuggageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included layout, not a view; its getRoot returns the view
   * itself.
   */
  @NonNull
  public final RouteHeaderBinding itemLuggageDetailsIRoute;

  @NonNull
  public final RecyclerView itemLuggageDetailsRv;

  private ItemLuggageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RouteHeaderBinding itemLuggageDetailsIRoute,
      @NonNull RecyclerView itemLuggageDetailsRv) {
    this.rootView = rootView;
    this.itemLuggageDetailsIRoute = itemLuggageDetailsIRoute;
    this.itemLuggageDetailsRv = itemLuggageDetailsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the returned view is the LinearLayout root.
    View root = inflater.inflate(R.layout.item_luggage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_luggage_details_i_route;
      // Found as a plain View, since RouteHeaderBinding.bind does the typed checks for the
      // included layout.
      View itemLuggageDetailsIRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggageDetailsIRoute == null) {
        break missingId;
      }
      // Any exception from RouteHeaderBinding.bind propagates from here, before
      // item_luggage_details_rv is checked.
      RouteHeaderBinding binditemLuggageDetailsIRoute = RouteHeaderBinding.bind(itemLuggageDetailsIRoute);

      id = R.id.item_luggage_details_rv;
      RecyclerView itemLuggageDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggageDetailsRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemLuggageDetailsBinding((LinearLayout) rootView, binditemLuggageDetailsIRoute,
          itemLuggageDetailsRv);
    }
    // id is the resource id that was being checked when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
