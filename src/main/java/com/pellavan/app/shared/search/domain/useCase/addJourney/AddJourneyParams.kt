package com.pellavan.app.shared.search.domain.useCase.addJourney

/** The chosen fares of a search, added to a basket (passenger counts come from the latest search). */
data class AddJourneyParams(
    val basketId: String,
    val journeys: List<JourneyParam>,
    val isVivaFan: Boolean,
    val promoCode: String?
)

data class JourneyParam(
    val journeyKey: String,
    val fareKey: String,
    val originStationCode: String,
    val destinationStationCode: String
)
