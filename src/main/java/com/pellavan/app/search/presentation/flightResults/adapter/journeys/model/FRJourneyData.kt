/*
 * Pairs a journey with a mutable flag recording whether its item is selected.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.model

import com.pellavan.app.shared.search.domain.model.Journey

data class FRJourneyData(
    var journey: Journey,
    var itemSelected: Boolean,
)
