/*
 * Declares the chainable setters for a journey row model. Each method sets one property or Epoxy
 * option and returns the builder so calls can chain. The properties are the journey with its
 * currency and flags, station codes, copies and route index, plus two Kotlin callbacks.
 * @EpoxyBuildScope makes it a Kotlin DSL scope, which keeps nested builder blocks from calling an
 * outer builder's methods by accident.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.enumerations.presentation.TravelType;
import com.pellavan.app.shared.search.domain.model.Currency;
import com.pellavan.app.shared.search.domain.model.Journey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to ease constructing instances of {@link JourneyModel_}
 */
@EpoxyBuildScope
public interface JourneyModelBuilder {
  JourneyModelBuilder journey(Journey journey);

  JourneyModelBuilder currency(Currency currency);

  JourneyModelBuilder isDestinationMultiAirport(boolean isDestinationMultiAirport);

  JourneyModelBuilder isOriginMultiAirport(boolean isOriginMultiAirport);

  JourneyModelBuilder isNextDayArrival(boolean isNextDayArrival);

  JourneyModelBuilder itemSelected(boolean itemSelected);

  JourneyModelBuilder travelType(TravelType travelType);

  JourneyModelBuilder maacStationsAreaCodes(List<String> maacStationsAreaCodes);

  JourneyModelBuilder sharedPreferencesCurrency(String sharedPreferencesCurrency);

  JourneyModelBuilder copies(List<Copy> copies);

  JourneyModelBuilder routeIndex(int routeIndex);

  /**
   * Takes one Boolean and returns Unit. The ? super bound accepts Kotlin function types declared
   * on Boolean or a supertype.
   */
  JourneyModelBuilder arrowAction(Function1<? super Boolean, Unit> arrowAction);

  /**
   * Receives a Journey and an Integer. As with arrowAction, the ? super bounds let wider Kotlin
   * function types be passed.
   */
  JourneyModelBuilder didSelectFareSection(
      Function2<? super Journey, ? super Integer, Unit> didSelectFareSection);

  /**
   * These mirror the EpoxyModel id overloads but return the builder, so identifying the model
   * stays inside the chain.
   */
  JourneyModelBuilder id(long id);

  JourneyModelBuilder id(long id1, long id2);

  JourneyModelBuilder id(CharSequence key);

  JourneyModelBuilder id(CharSequence key1, CharSequence... keys);

  JourneyModelBuilder id(CharSequence key, long id);

  JourneyModelBuilder id(Number... ids);

  JourneyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed on JourneyModel_ and its JourneysHolder, so a callback gets the concrete
   * model and holder without casts.
   */
  JourneyModelBuilder onBind(
      OnModelBoundListener<JourneyModel_, JourneyModel.JourneysHolder> onModelBoundListener);

  JourneyModelBuilder onUnbind(
      OnModelUnboundListener<JourneyModel_, JourneyModel.JourneysHolder> onModelUnboundListener);

  JourneyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JourneyModel_, JourneyModel.JourneysHolder> onModelVisibilityStateChangedListener);

  JourneyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JourneyModel_, JourneyModel.JourneysHolder> onModelVisibilityChangedListener);

  JourneyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
