package com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus

/** A search by flight number (flight) or by route (origin and destination) on one day (yyyy-MM-dd). */
data class FetchFlightStatusParams(
    val date: String,
    val flight: String? = null,
    val origin: String? = null,
    val destination: String? = null,
)
