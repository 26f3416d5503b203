/*
 * Holds the optional list of journeys decoded through kotlinx.serialization.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val journeys: List<JourneyDto>?
)
