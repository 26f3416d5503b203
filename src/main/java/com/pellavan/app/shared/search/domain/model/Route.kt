/*
 * Holds a route's stations, dates, journeys, availability and notices; every field has a default,
 * so Route() works.
 */
package com.pellavan.app.shared.search.domain.model

data class Route(
    var date: String? = null,
    val origin: Station? = null,
    val destination: Station? = null,
    val requestedDate: String? = null,
    val journeys: List<Journey>? = null,
    val availability: List<FareTypeAvailability>? = null,
    val notifications: List<Notification>? = null,
    val vivaFanFareAvailable: Boolean? = null,
    val isOriginMaacStation: Boolean = false,
    val isDestinationMaacStation: Boolean = false,
)
