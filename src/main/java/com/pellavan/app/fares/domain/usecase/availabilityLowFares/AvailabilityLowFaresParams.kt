package com.pellavan.app.fares.domain.usecase.availabilityLowFares

/** One low-fares range of a route; passengers are (type, count) pairs, empty for one adult. */
data class AvailabilityLowFaresParams(
    val originCode: String,
    val destinationCode: String,
    val startDate: String,
    val endDate: String,
    val passengers: List<Pair<Any, Int>> = emptyList(),
    val promoCode: String? = null,
    val language: String? = null,
    val isOriginMaacStation: Boolean = false,
    val isDestinationMaacStation: Boolean = false,
    val isOutboundFlight: Boolean? = null
)
