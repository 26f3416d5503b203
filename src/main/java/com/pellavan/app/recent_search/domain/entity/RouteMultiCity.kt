package com.pellavan.app.recent_search.domain.entity

import java.util.Date

/** One leg of a multi-city search; a multi-airport code, when set, is searched instead of the station. */
data class RouteMultiCity(
    val departureDate: Date,
    val originCode: String,
    val destinationCode: String,
    val multiAirportSearchCodeForOrigin: String? = null,
    val multiAirportSearchCodeForDestination: String? = null
)
