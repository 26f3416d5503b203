/*
 * Declares the chainable setters used to configure one service list item before it is added to an
 * Epoxy controller. The setters cover the item's entity inputs, several text copies, two display
 * flags, a click listener, and bind, unbind and visibility callbacks, plus Epoxy's id, layout and
 * span settings. ServiceModel_ implements the interface, and each of its setters returns that same
 * instance so calls can be chained.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.basket.domain.entity.TravelCharges;
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service;
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService;
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger;

import java.util.List;

@EpoxyBuildScope
public interface ServiceModelBuilder {
  ServiceModelBuilder autoAddCbx(boolean autoAddCbx);

  ServiceModelBuilder bookingPassenger(BookingPassenger bookingPassenger);

  ServiceModelBuilder contentfulServices(List<ContentfulService> contentfulServices);

  ServiceModelBuilder dotersIncludeGoldCopy(String dotersIncludeGoldCopy);

  ServiceModelBuilder dotersIncludeGreenCopy(String dotersIncludeGreenCopy);

  ServiceModelBuilder dotersIncludeSilverCopy(String dotersIncludeSilverCopy);

  ServiceModelBuilder hsbcCoBrandCopy(String hsbcCoBrandCopy);

  /**
   * These overloads are alternative ways to give the model the stable id Epoxy uses to match it
   * across rebuilds; numbers and string keys are combined into that one id.
   */
  ServiceModelBuilder id(long id);

  ServiceModelBuilder id(long id1, long id2);

  ServiceModelBuilder id(CharSequence key);

  ServiceModelBuilder id(CharSequence key, long id);

  ServiceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ServiceModelBuilder id(Number... ids);

  ServiceModelBuilder includedCopy(String includedCopy);

  ServiceModelBuilder layout(int layoutRes);

  /**
   * The four listener setters attach callbacks for bind, unbind and visibility events, each typed
   * to receive the ServiceModel_ and its ServiceHolder.
   */
  ServiceModelBuilder onBind(OnModelBoundListener<ServiceModel_, ServiceModel.ServiceHolder> listener);

  ServiceModelBuilder onUnbind(OnModelUnboundListener<ServiceModel_, ServiceModel.ServiceHolder> listener);

  ServiceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceModel_, ServiceModel.ServiceHolder> listener);

  ServiceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceModel_, ServiceModel.ServiceHolder> listener);

  ServiceModelBuilder service(Service service);

  /**
   * A plain view listener, or, in the next overload, one that also receives the model and holder;
   * both set the same listener, so the later call replaces the earlier.
   */
  ServiceModelBuilder serviceClickListener(View.OnClickListener serviceClickListener);

  ServiceModelBuilder serviceClickListener(
      OnModelClickListener<ServiceModel_, ServiceModel.ServiceHolder> serviceClickListener);

  ServiceModelBuilder showCoBrandBanner(boolean showCoBrandBanner);

  ServiceModelBuilder smartIncludedCopy(String smartIncludedCopy);

  ServiceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ServiceModelBuilder transportService(TransportService transportService);

  ServiceModelBuilder travelCharges(TravelCharges travelCharges);

  ServiceModelBuilder vivaFanExtraCopy(String vivaFanExtraCopy);
}
