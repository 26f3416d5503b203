/*
 * Deserializes a journey key with its per-segment proposed seats, read from the JSON field
 * segments.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JourneyProposedSeatsDto(
    val key: String,
    @SerialName("segments") val segmentProposedSeats: List<SegmentProposedDto>
)
