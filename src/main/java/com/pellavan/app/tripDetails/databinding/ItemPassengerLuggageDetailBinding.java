/*
 * Holds typed references to the passenger luggage layout: a LinearLayout root with seven children,
 * namely a name TextView, a nested LinearLayout, three RecyclerViews and two more text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the seven children
 * by id, one after another, and builds the binding only when all are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ItemPassengerLuggageDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLuggagePersonDetailTvName;

  @NonNull
  public final LinearLayout itemLuggagePersonDetailsLlCarryDummy;

  /**
   * The three RecyclerViews are only located by this class. Their adapters and layout managers are
   * not set here, so the caller must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView itemLuggagePersonDetailsRvCarryOnBaggage;

  @NonNull
  public final RecyclerView itemLuggagePersonDetailsRvCheckedBaggage;

  @NonNull
  public final RecyclerView itemLuggagePersonDetailsRvSpecialBaggage;

  @NonNull
  public final TextView itemLuggagePersonDetailsTvCarryDummy;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view found under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView itemLuggagePersonDetailsTvItemDummy;

  /**
   * Private, so only bind creates instances, after every child has been found. The references are
   * stored unchecked.
   */
  private ItemPassengerLuggageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLuggagePersonDetailTvName,
      @NonNull LinearLayout itemLuggagePersonDetailsLlCarryDummy,
      @NonNull RecyclerView itemLuggagePersonDetailsRvCarryOnBaggage,
      @NonNull RecyclerView itemLuggagePersonDetailsRvCheckedBaggage,
      @NonNull RecyclerView itemLuggagePersonDetailsRvSpecialBaggage,
      @NonNull TextView itemLuggagePersonDetailsTvCarryDummy,
      @NonNull AppCompatTextView itemLuggagePersonDetailsTvItemDummy) {
    this.rootView = rootView;
    this.itemLuggagePersonDetailTvName = itemLuggagePersonDetailTvName;
    this.itemLuggagePersonDetailsLlCarryDummy = itemLuggagePersonDetailsLlCarryDummy;
    this.itemLuggagePersonDetailsRvCarryOnBaggage = itemLuggagePersonDetailsRvCarryOnBaggage;
    this.itemLuggagePersonDetailsRvCheckedBaggage = itemLuggagePersonDetailsRvCheckedBaggage;
    this.itemLuggagePersonDetailsRvSpecialBaggage = itemLuggagePersonDetailsRvSpecialBaggage;
    this.itemLuggagePersonDetailsTvCarryDummy = itemLuggagePersonDetailsTvCarryDummy;
    this.itemLuggagePersonDetailsTvItemDummy = itemLuggagePersonDetailsTvItemDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerLuggageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerLuggageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent is used only to build the root's layout params,
    // and attaching happens through the explicit addView below. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_passenger_luggage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up beneath rootView in declaration order. Stopping at the first null means a
   * layout missing several children reports only the earliest one in this order.
   */
  @NonNull
  public static ItemPassengerLuggageDetailBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the id whose view
      // was absent.
      id = R.id.item_luggage_person_detail_tv_name;
      TextView itemLuggagePersonDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailTvName == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_ll_carry_dummy;
      LinearLayout itemLuggagePersonDetailsLlCarryDummy = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsLlCarryDummy == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_rv_carry_on_Baggage;
      RecyclerView itemLuggagePersonDetailsRvCarryOnBaggage = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsRvCarryOnBaggage == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_rv_checked_baggage;
      RecyclerView itemLuggagePersonDetailsRvCheckedBaggage = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsRvCheckedBaggage == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_rv_special_baggage;
      RecyclerView itemLuggagePersonDetailsRvSpecialBaggage = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsRvSpecialBaggage == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_tv_carry_dummy;
      TextView itemLuggagePersonDetailsTvCarryDummy = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsTvCarryDummy == null) {
        break missingId;
      }

      id = R.id.item_luggage_person_details_tv_item_dummy;
      // findChildViewById is generic, so the type check happens on this assignment. A view of
      // another type under this id throws ClassCastException here instead of returning null.
      AppCompatTextView itemLuggagePersonDetailsTvItemDummy = ViewBindings.findChildViewById(rootView, id);
      if (itemLuggagePersonDetailsTvItemDummy == null) {
        break missingId;
      }

      // The cast is reached only once all seven children exist. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemPassengerLuggageDetailBinding((LinearLayout) rootView,
          itemLuggagePersonDetailTvName, itemLuggagePersonDetailsLlCarryDummy,
          itemLuggagePersonDetailsRvCarryOnBaggage, itemLuggagePersonDetailsRvCheckedBaggage,
          itemLuggagePersonDetailsRvSpecialBaggage, itemLuggagePersonDetailsTvCarryDummy,
          itemLuggagePersonDetailsTvItemDummy);
    }
    // Converts the failing int id to its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
