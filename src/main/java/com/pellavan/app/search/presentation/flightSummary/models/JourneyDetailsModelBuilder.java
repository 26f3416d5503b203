/*
 * Declares the chainable builder for JourneyDetailsModel_. It covers the Epoxy id, layout, span
 * and listener hooks and one setter for each journey property: the journey and its segments,
 * times, cities, date, travel type, flight numbers, flags, and a group of copy strings. Each
 * method returns the builder itself, so settings can be chained in any order inside an Epoxy build
 * scope.
 */
package com.pellavan.app.search.presentation.flightSummary.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.enumerations.presentation.TravelType;
import com.pellavan.app.shared.search.domain.model.Journey;
import com.pellavan.app.shared.search.domain.model.Segment;

import java.util.List;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from JourneyDetailsModel_.
 */
@EpoxyBuildScope
public interface JourneyDetailsModelBuilder {
  /**
   * The six id overloads accept numbers, char sequences or mixes of both, matching the forms that
   * EpoxyModel offers for building an id.
   */
  JourneyDetailsModelBuilder id(long id);

  JourneyDetailsModelBuilder id(long id1, long id2);

  JourneyDetailsModelBuilder id(CharSequence key);

  JourneyDetailsModelBuilder id(CharSequence key, long id);

  JourneyDetailsModelBuilder id(CharSequence key1, CharSequence... keys);

  JourneyDetailsModelBuilder id(Number... ids);

  JourneyDetailsModelBuilder layout(int layoutRes);

  /**
   * The four listener hooks are typed to JourneyDetailsModel_ and JourneyDetailsCardHolder, so
   * callbacks get the concrete model and holder without casts.
   */
  JourneyDetailsModelBuilder onBind(
      OnModelBoundListener<JourneyDetailsModel_, JourneyDetailsModel.JourneyDetailsCardHolder> listener);

  JourneyDetailsModelBuilder onUnbind(
      OnModelUnboundListener<JourneyDetailsModel_, JourneyDetailsModel.JourneyDetailsCardHolder> listener);

  JourneyDetailsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JourneyDetailsModel_, JourneyDetailsModel.JourneyDetailsCardHolder> listener);

  JourneyDetailsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JourneyDetailsModel_, JourneyDetailsModel.JourneyDetailsCardHolder> listener);

  JourneyDetailsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The journey and segments setters take domain objects, while the hour, city and date setters
   * take ready-to-show strings rather than values to be formatted.
   */
  JourneyDetailsModelBuilder journey(Journey value);

  JourneyDetailsModelBuilder journeyStops(int value);

  JourneyDetailsModelBuilder originHour(String value);

  JourneyDetailsModelBuilder originCity(String value);

  JourneyDetailsModelBuilder arrivalHour(String value);

  JourneyDetailsModelBuilder arrivalCity(String value);

  JourneyDetailsModelBuilder city(String value);

  JourneyDetailsModelBuilder date(String value);

  JourneyDetailsModelBuilder travelType(TravelType value);

  JourneyDetailsModelBuilder flightNumbers(String value);

  JourneyDetailsModelBuilder isDestinationMultiAirport(boolean value);

  /**
   * The list setters take whole lists instead of single items to add.
   */
  JourneyDetailsModelBuilder maacStationsAreaCodes(List<String> value);

  JourneyDetailsModelBuilder copies(List<Copy> value);

  JourneyDetailsModelBuilder segments(List<Segment> value);

  /**
   * The setters from here to scaleExpressCopy, other than tjxFlight, each set one display string.
   */
  JourneyDetailsModelBuilder carrierVHCopy(String value);

  JourneyDetailsModelBuilder carrierG4Copy(String value);

  JourneyDetailsModelBuilder operatedByCopy(String value);

  JourneyDetailsModelBuilder nextDayArrivalCopy(String value);

  JourneyDetailsModelBuilder layoverSamePlaneCopy(String value);

  JourneyDetailsModelBuilder waitingForOtherPlaneCopy(String value);

  JourneyDetailsModelBuilder tjxCopy(String value);

  JourneyDetailsModelBuilder numberLayoverCopy(String value);

  JourneyDetailsModelBuilder terminalCopy(String value);

  JourneyDetailsModelBuilder supportText(String value);

  JourneyDetailsModelBuilder morningCopy(String value);

  JourneyDetailsModelBuilder tjxFlight(boolean value);

  JourneyDetailsModelBuilder scaleExpressCopy(String value);
}
