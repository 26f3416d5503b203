/*
 * Binds one journey item: bind finds the journey title and the passengers' list by id under a
 * LinearLayout root, and both inflate overloads lead into it. A missing child makes bind throw
 * NullPointerException naming that id, so a returned binding has both fields set.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.baggage.R;

/** View binding for item_luggage_journey: one journey's header and its passengers' bag rows. */
public final class ItemLuggageJourneyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView itemLuggageJourneyRvPassengersWithBaggage;
  @NonNull public final TextView itemLuggageJourneyTvJourney;

  private ItemLuggageJourneyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemLuggageJourneyRvPassengersWithBaggage, @NonNull TextView itemLuggageJourneyTvJourney) {
    this.rootView = rootView;
    this.itemLuggageJourneyRvPassengersWithBaggage = itemLuggageJourneyRvPassengersWithBaggage;
    this.itemLuggageJourneyTvJourney = itemLuggageJourneyTvJourney;
  }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static ItemLuggageJourneyBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ItemLuggageJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is bound; with attachToParent true it is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_luggage_journey, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemLuggageJourneyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, the list first and then the title, so a break reports the
    // missing one.
    missingId: {
      id = R.id.item_luggage_journey_rv_passengers_with_baggage;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.item_luggage_journey_tv_journey;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) break missingId;
      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemLuggageJourneyBinding((LinearLayout) rootView, rv, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
