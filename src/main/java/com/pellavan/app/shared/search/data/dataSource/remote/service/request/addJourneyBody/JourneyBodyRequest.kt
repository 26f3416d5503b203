/*
 * Describes one entry of the journeys list: its journey key, fare key and origin and destination
 * stations.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request.addJourneyBody

import com.pellavan.app.shared.search.data.dataSource.remote.service.request.StationRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fareKey property is written and read under the JSON name fareAvailabilityKey, so renaming it
 * in Kotlin leaves the wire format unchanged.
 */
@Serializable
data class JourneyBodyRequest(
    val journeyKey: String,
    @SerialName("fareAvailabilityKey")
    val fareKey: String,
    val origin: StationRequest,
    val destination: StationRequest
)
