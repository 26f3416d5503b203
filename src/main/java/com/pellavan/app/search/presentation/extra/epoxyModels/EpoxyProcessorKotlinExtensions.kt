package com.pellavan.app.search.presentation.extra.epoxyModels

import com.airbnb.epoxy.ModelCollector

/**
 * extension model for the extra page
 */
fun ModelCollector.title(modelInitializer: TitleModelBuilder.() -> Unit) {
    // Each call adds a new model to the collector, and models appear in the order the calls are
    // made.
    add(TitleModel_().apply(modelInitializer))
}

/**
 * extension model for the extra page
 */
fun ModelCollector.service(modelInitializer: ServiceModelBuilder.() -> Unit) {
    add(ServiceModel_().apply(modelInitializer))
}

/**
 * extension model for the extra page
 */
fun ModelCollector.personalize(modelInitializer: PersonalizeModelBuilder.() -> Unit) {
    add(PersonalizeModel_().apply(modelInitializer))
}

/**
 * extension model for the extra page
 */
fun ModelCollector.hsbcCoBrand(modelInitializer: HsbcCoBrandModelBuilder.() -> Unit) {
    add(HsbcCoBrandModel_().apply(modelInitializer))
}
