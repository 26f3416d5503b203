/*
 * Wire shape of the flight status answer: the JSON "data" array, where the list and each item may
 * be null.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model

import com.pellavan.app.sharedFlightStatus.data.remote.model.dto.FlightStatusDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchFlightStatusResponse(
    @SerialName("data")
    val dataDto: List<FlightStatusDataDto?>?,
)
