/*
 * Declares the chained builder calls for JourneysHeaderModel items: id and layout overloads, four
 * lifecycle listener setters, span sizing, and three display properties. Each method returns the
 * builder, so calls can be chained in one expression. @EpoxyBuildScope is Epoxy's scope marker for
 * builder lambdas, used to limit implicit access to enclosing builders when these calls are
 * nested.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.enumerations.presentation.FareType;

import java.util.List;

/**
 * A builder interface to generate {@link EpoxyModel} instances for {@link JourneysHeaderModel}
 */
@EpoxyBuildScope
public interface JourneysHeaderModelBuilder {
  /**
   * The id overloads accept numbers, strings or a mix, so a header can be keyed by whatever
   * identifies it in the list.
   */
  JourneysHeaderModelBuilder id(long id);

  JourneysHeaderModelBuilder id(long id1, long id2);

  JourneysHeaderModelBuilder id(CharSequence key);

  JourneysHeaderModelBuilder id(CharSequence key1, CharSequence... keys);

  JourneysHeaderModelBuilder id(CharSequence key, long id);

  JourneysHeaderModelBuilder id(Number... ids);

  JourneysHeaderModelBuilder layout(int layoutRes);

  /**
   * Listener types name JourneysHeaderModel_ and its JourneysHeaderHolder, so a callback receives
   * the concrete model and holder without casting.
   */
  JourneysHeaderModelBuilder onBind(
      OnModelBoundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener);

  JourneysHeaderModelBuilder onUnbind(
      OnModelUnboundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener);

  JourneysHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener);

  JourneysHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener);

  JourneysHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The remaining setters hold the header's display data: a FareType value, a plain string and a
   * list of Copy entries.
   */
  JourneysHeaderModelBuilder lowestFare(FareType lowestFare);

  JourneysHeaderModelBuilder currencyAdviceCopy(String currencyAdviceCopy);

  JourneysHeaderModelBuilder copies(List<Copy> copies);
}
