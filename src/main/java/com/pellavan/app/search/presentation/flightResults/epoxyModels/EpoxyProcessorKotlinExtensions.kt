/*
 * Kotlin builders for the Epoxy models of the flight results list. Each function creates the
 * generated model class, applies the caller's settings through its builder interface, and adds it
 * to the ModelCollector, so a controller can write emptyView { ... } inline.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.emptyView(modelInitializer: EmptyViewModelBuilder.() -> Unit) {
  add(EmptyViewModel_().apply(modelInitializer))
}

internal fun ModelCollector.journey(modelInitializer: JourneyModelBuilder.() -> Unit) {
  add(JourneyModel_().apply(modelInitializer))
}

internal fun ModelCollector.journeysHeader(modelInitializer: JourneysHeaderModelBuilder.() -> Unit) {
  add(JourneysHeaderModel_().apply(modelInitializer))
}

internal fun ModelCollector.priceLabel(modelInitializer: PriceLabelModelBuilder.() -> Unit) {
  add(PriceLabelModel_().apply(modelInitializer))
}

internal fun ModelCollector.shimmer(modelInitializer: ShimmerModelBuilder.() -> Unit) {
  add(ShimmerModel_().apply(modelInitializer))
}
