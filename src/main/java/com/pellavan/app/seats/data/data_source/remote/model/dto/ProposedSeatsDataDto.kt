/*
 * Serializable wrapper whose per-journey seat proposals are read from the JSON key "journeys".
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProposedSeatsDataDto(
    @SerialName("journeys") val journeyProposedSeats: List<JourneyProposedSeatsDto>
)
