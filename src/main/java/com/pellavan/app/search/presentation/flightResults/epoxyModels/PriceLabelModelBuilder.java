/*
 * Declares the chainable calls that configure a price label model: identity through six id
 * overloads, the copies, tuaPrice and journey values, the layout, the span size, and four
 * lifecycle listener hooks. Each method returns the builder so that calls can be chained, and the
 * listener types are tied to PriceLabelModel_ and its PriceLabelHolder.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.shared.search.domain.model.Journey;

import java.util.List;

@EpoxyBuildScope
public interface PriceLabelModelBuilder {
  PriceLabelModelBuilder id(CharSequence key);

  PriceLabelModelBuilder id(Number... ids);

  PriceLabelModelBuilder id(long id);

  PriceLabelModelBuilder id(long id1, long id2);

  /**
   * This overload takes a first key plus any number of further keys to form a single id.
   */
  PriceLabelModelBuilder id(CharSequence key1, CharSequence... key2s);

  PriceLabelModelBuilder id(CharSequence key, long id);

  PriceLabelModelBuilder copies(List<Copy> copies);

  /**
   * tuaPrice takes a primitive double, so a null price cannot be passed.
   */
  PriceLabelModelBuilder tuaPrice(double tuaPrice);

  PriceLabelModelBuilder journey(Journey journey);

  PriceLabelModelBuilder layout(int layoutRes);

  /**
   * Registering a listener returns the builder like the value setters do, so hooks can sit in the
   * same chain.
   */
  PriceLabelModelBuilder onBind(OnModelBoundListener<PriceLabelModel_, PriceLabelModel.PriceLabelHolder> listener);

  PriceLabelModelBuilder onUnbind(OnModelUnboundListener<PriceLabelModel_, PriceLabelModel.PriceLabelHolder> listener);

  PriceLabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PriceLabelModel_, PriceLabelModel.PriceLabelHolder> listener);

  PriceLabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriceLabelModel_, PriceLabelModel.PriceLabelHolder> listener);

  PriceLabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
