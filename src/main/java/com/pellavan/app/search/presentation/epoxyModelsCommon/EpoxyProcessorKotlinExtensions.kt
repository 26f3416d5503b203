package com.pellavan.app.search.presentation.epoxyModelsCommon

import com.airbnb.epoxy.ModelCollector

/**
 * Generate extension for the model to properly display available doters
 */
fun ModelCollector.dotersPoints(modelInitializer: DotersPointsModelBuilder.() -> Unit) {
    // Each call builds a new generated model, applies the caller's settings and adds it once.
    add(DotersPointsModel_().apply(modelInitializer))
}
