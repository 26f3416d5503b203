package com.pellavan.app.search.presentation.extra

import com.airbnb.epoxy.ModelCollector

/**
 * generate model to show grid carousal
 */
fun ModelCollector.gridCarousal(modelInitializer: GridCarousalModelBuilder.() -> Unit) {
    // Each call adds one new grid carousel model, configured by the caller's block.
    add(GridCarousalModel_().apply(modelInitializer))
}
