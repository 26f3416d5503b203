package com.pellavan.app.booking.presentation.multiDestination.model

import java.util.Date

/** One leg of the multi-city form: its stations, its day and, when set, the multi-airport codes searched instead. */
data class SelectFlightModel(
    val originCode: String,
    val destinationCode: String,
    val dateSelected: Date? = null,
    val multiAirportSearchCodeForOrigin: String? = null,
    val multiAirportSearchCodeForDestination: String? = null
)
