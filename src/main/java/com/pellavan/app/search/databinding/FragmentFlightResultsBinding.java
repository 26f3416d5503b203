/*
 * Wraps the fragment_flight_results layout in one object whose public final fields hold its
 * required child views, among them three RecyclerViews, a NestedScrollView and six nested bindings
 * for included sub-layouts. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up each child id in a fixed order. For an included sub-layout, bind finds its
 * root as a plain View and wraps it with that type's bind. Any absent id makes bind throw instead
 * of returning, so a returned instance has no null field; the root must be a ConstraintLayout, as
 * bind casts it.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/**
 * Instances come only from bind through the private constructor, and all fields are final, so a
 * binding keeps referring to the views it was built from.
 */
public final class FragmentFlightResultsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fragmentFlightResultsFilterIndicatorCv;

  @NonNull
  public final ImageView fragmentFlightResultsFilterIv;

  /**
   * Holds a binding object rather than a View; the sub-layout's views are reached through its
   * fields, and its root is the view found under the matching id in bind.
   */
  @NonNull
  public final ShimmerCalendarFlightResultsBinding fragmentFlightResultsICalendarShimmer;

  @NonNull
  public final FlightResultsCurrencyAdviceBinding fragmentFlightResultsICurrencyAdvice;

  @NonNull
  public final FlightResultsEmptyViewBinding fragmentFlightResultsIEmptyView;

  /**
   * This field and the next share one binding type but come from different ids, so each wraps a
   * separate view and its own children.
   */
  @NonNull
  public final FlightResultsShimmerBinding fragmentFlightResultsIJourneysShimmer;

  @NonNull
  public final FlightResultsShimmerBinding fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar;

  @NonNull
  public final ConstraintLayout fragmentFlightResultsLlFilter;

  @NonNull
  public final NestedScrollView fragmentFlightResultsNsvJourneys;

  @NonNull
  public final RecyclerView fragmentFlightResultsRvAlerts;

  @NonNull
  public final RecyclerView fragmentFlightResultsRvJourneys;

  @NonNull
  public final RecyclerView fragmentFlightResultsRvWeeklyCarousel;

  @NonNull
  public final ToolbarTitleAndSubtitleBinding fragmentFlightResultsToolbar;

  @NonNull
  public final TextView fragmentFlightResultsTvPriceLabel;

  /**
   * Only stores its arguments; bind checks every lookup for null before calling it, so no field is
   * ever null.
   */
  private FragmentFlightResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragmentFlightResultsFilterIndicatorCv,
      @NonNull ImageView fragmentFlightResultsFilterIv,
      @NonNull ShimmerCalendarFlightResultsBinding fragmentFlightResultsICalendarShimmer,
      @NonNull FlightResultsCurrencyAdviceBinding fragmentFlightResultsICurrencyAdvice,
      @NonNull FlightResultsEmptyViewBinding fragmentFlightResultsIEmptyView,
      @NonNull FlightResultsShimmerBinding fragmentFlightResultsIJourneysShimmer,
      @NonNull FlightResultsShimmerBinding fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar,
      @NonNull ConstraintLayout fragmentFlightResultsLlFilter,
      @NonNull NestedScrollView fragmentFlightResultsNsvJourneys,
      @NonNull RecyclerView fragmentFlightResultsRvAlerts,
      @NonNull RecyclerView fragmentFlightResultsRvJourneys,
      @NonNull RecyclerView fragmentFlightResultsRvWeeklyCarousel,
      @NonNull ToolbarTitleAndSubtitleBinding fragmentFlightResultsToolbar,
      @NonNull TextView fragmentFlightResultsTvPriceLabel) {
    this.rootView = rootView;
    this.fragmentFlightResultsFilterIndicatorCv = fragmentFlightResultsFilterIndicatorCv;
    this.fragmentFlightResultsFilterIv = fragmentFlightResultsFilterIv;
    this.fragmentFlightResultsICalendarShimmer = fragmentFlightResultsICalendarShimmer;
    this.fragmentFlightResultsICurrencyAdvice = fragmentFlightResultsICurrencyAdvice;
    this.fragmentFlightResultsIEmptyView = fragmentFlightResultsIEmptyView;
    this.fragmentFlightResultsIJourneysShimmer = fragmentFlightResultsIJourneysShimmer;
    this.fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar = fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar;
    this.fragmentFlightResultsLlFilter = fragmentFlightResultsLlFilter;
    this.fragmentFlightResultsNsvJourneys = fragmentFlightResultsNsvJourneys;
    this.fragmentFlightResultsRvAlerts = fragmentFlightResultsRvAlerts;
    this.fragmentFlightResultsRvJourneys = fragmentFlightResultsRvJourneys;
    this.fragmentFlightResultsRvWeeklyCarousel = fragmentFlightResultsRvWeeklyCarousel;
    this.fragmentFlightResultsToolbar = fragmentFlightResultsToolbar;
    this.fragmentFlightResultsTvPriceLabel = fragmentFlightResultsTvPriceLabel;
  }

  /**
   * Returns the same view bind received, without a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and without layout params
   * from a container.
   */
  @NonNull
  public static FragmentFlightResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_flight_results, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; adding happens
    // before bind, which searches under root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully filled binding or throws NullPointerException naming the first id not found.
   * The cast of rootView to ConstraintLayout comes last, so a root of another type passes all
   * lookups and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentFlightResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup leaves the block by break with id still set to the failing id; the return
    // at its end is the only normal exit, so the lines after the block run only on failure.
    missingId: {
      id = R.id.fragment_flight_results_filter_indicator_cv;
      // findChildViewById searches under rootView and yields null when no view has the id; the
      // result is assigned to the declared type unchecked, so a view of another type under this id
      // fails with ClassCastException.
      CardView fragmentFlightResultsFilterIndicatorCv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsFilterIndicatorCv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_filter_iv;
      ImageView fragmentFlightResultsFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsFilterIv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_i_calendar_shimmer;
      // Included sub-layouts are looked up as plain View because only the root's presence is
      // checked here; the typed wrapper comes from that binding's bind on the following line,
      // reached only after the null check, so it is never given null.
      View fragmentFlightResultsICalendarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsICalendarShimmer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the later lookups
      // never run and the error comes from the nested binding rather than from this method's
      // message.
      ShimmerCalendarFlightResultsBinding binding_fragmentFlightResultsICalendarShimmer = ShimmerCalendarFlightResultsBinding.bind(fragmentFlightResultsICalendarShimmer);

      id = R.id.fragment_flight_results_i_currency_advice;
      View fragmentFlightResultsICurrencyAdvice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsICurrencyAdvice == null) {
        break missingId;
      }
      FlightResultsCurrencyAdviceBinding binding_fragmentFlightResultsICurrencyAdvice = FlightResultsCurrencyAdviceBinding.bind(fragmentFlightResultsICurrencyAdvice);

      id = R.id.fragment_flight_results_i_empty_view;
      View fragmentFlightResultsIEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsIEmptyView == null) {
        break missingId;
      }
      FlightResultsEmptyViewBinding binding_fragmentFlightResultsIEmptyView = FlightResultsEmptyViewBinding.bind(fragmentFlightResultsIEmptyView);

      id = R.id.fragment_flight_results_i_journeys_shimmer;
      View fragmentFlightResultsIJourneysShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsIJourneysShimmer == null) {
        break missingId;
      }
      FlightResultsShimmerBinding binding_fragmentFlightResultsIJourneysShimmer = FlightResultsShimmerBinding.bind(fragmentFlightResultsIJourneysShimmer);

      // Bound with the same binding type as the previous id; swapping the two ids would swap which
      // field each sub-layout ends up in, with no error raised.
      id = R.id.fragment_flight_results_i_journeys_shimmer_with_weekly_calendar;
      View fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar == null) {
        break missingId;
      }
      FlightResultsShimmerBinding binding_fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar = FlightResultsShimmerBinding.bind(fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar);

      id = R.id.fragment_flight_results_ll_filter;
      ConstraintLayout fragmentFlightResultsLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsLlFilter == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_nsv_journeys;
      NestedScrollView fragmentFlightResultsNsvJourneys = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsNsvJourneys == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_rv_alerts;
      RecyclerView fragmentFlightResultsRvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsRvAlerts == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_rv_journeys;
      RecyclerView fragmentFlightResultsRvJourneys = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsRvJourneys == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_rv_weekly_carousel;
      RecyclerView fragmentFlightResultsRvWeeklyCarousel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsRvWeeklyCarousel == null) {
        break missingId;
      }

      id = R.id.fragment_flight_results_toolbar;
      View fragmentFlightResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsToolbar == null) {
        break missingId;
      }
      ToolbarTitleAndSubtitleBinding binding_fragmentFlightResultsToolbar = ToolbarTitleAndSubtitleBinding.bind(fragmentFlightResultsToolbar);

      // Checked last, so it is named only when every earlier id was found: with both the rv_alerts
      // and tv_price_label ids absent, id holds rv_alerts at the break.
      id = R.id.fragment_flight_results_tv_price_label;
      TextView fragmentFlightResultsTvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightResultsTvPriceLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; for included sub-layouts the wrapping
      // bindings, not the Views found for them, are passed in, in the constructor's parameter
      // order.
      return new FragmentFlightResultsBinding((ConstraintLayout) rootView,
          fragmentFlightResultsFilterIndicatorCv, fragmentFlightResultsFilterIv,
          binding_fragmentFlightResultsICalendarShimmer, binding_fragmentFlightResultsICurrencyAdvice,
          binding_fragmentFlightResultsIEmptyView, binding_fragmentFlightResultsIJourneysShimmer,
          binding_fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar,
          fragmentFlightResultsLlFilter, fragmentFlightResultsNsvJourneys,
          fragmentFlightResultsRvAlerts, fragmentFlightResultsRvJourneys,
          fragmentFlightResultsRvWeeklyCarousel, binding_fragmentFlightResultsToolbar,
          fragmentFlightResultsTvPriceLabel);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // view instead of a bare integer; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException, so only the message text tells this case
    // apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
