package com.pellavan.app.flight_status.data.remote.model

import com.pellavan.app.flight_status.data.remote.model.dto.FlightStatusDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "data" may be null and may hold null entries; callers handle both.
 */
@Serializable
internal data class FetchFlightStatusResponse(
    @SerialName("data")
    val dataDto: List<FlightStatusDataDto?>?,
)
