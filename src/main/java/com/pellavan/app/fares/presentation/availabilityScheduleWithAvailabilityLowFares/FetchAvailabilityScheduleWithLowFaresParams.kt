package com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares

/** A route's schedule and, when isEnableFetchLowFares, its low fares over startDate..endDate. */
data class FetchAvailabilityScheduleWithLowFaresParams(
    val startDate: String,
    val endDate: String,
    val originStationCode: String,
    val destinationStationCode: String,
    val promoCode: String? = null,
    val passengers: List<Pair<Any, Int>> = emptyList(),
    val language: String? = null,
    val isEnableFetchLowFares: Boolean = false,
    val isOriginMaacStation: Boolean = false,
    val isDestinationMaacStation: Boolean = false
)
