/*
 * Gives Epoxy controllers one builder function per flight-summary card. Each creates the matching
 * underscore-suffixed model, runs the caller's lambda on it to set its properties, and adds the
 * configured model to the collector.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit)
    = add(HeaderModel_().apply { modelInitializer() })

fun ModelCollector.externalFlight(modelInitializer: ExternalFlightModelBuilder.() -> Unit)
    = add(ExternalFlightModel_().apply { modelInitializer() })

/**
 * Backticks are needed because package is a Kotlin keyword.
 */
fun ModelCollector.`package`(modelInitializer: PackageModelBuilder.() -> Unit)
    = add(PackageModel_().apply { modelInitializer() })

fun ModelCollector.journeyDetails(modelInitializer: JourneyDetailsModelBuilder.() -> Unit)
    = add(JourneyDetailsModel_().apply { modelInitializer() })

fun ModelCollector.description(modelInitializer: DescriptionModelBuilder.() -> Unit)
    = add(DescriptionModel_().apply { modelInitializer() })
