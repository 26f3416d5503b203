/*
 * Serializable route query: a date range as strings, origin and destination stations, and an
 * alternative-station flag for each end.
 */
package com.pellavan.app.fares.data.dataSource.remote.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The station properties serialize under the keys "origin" and "destination".
 */
@Serializable
data class RouteRequest(
    val startDate: String,
    val endDate: String,
    @SerialName("origin") val originRequest: StationRequest,
    @SerialName("destination") val destinationRequest: StationRequest,
    val includeAlternativeStationsInOrigin: Boolean,
    val includeAlternativeStationsInDestination: Boolean
)
