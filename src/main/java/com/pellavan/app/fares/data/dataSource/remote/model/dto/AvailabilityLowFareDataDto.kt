/*
 * Deserializes a low-fare response: a nullable currency code and the fare list, read from the JSON
 * key "lowFares".
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityLowFareDataDto(
    val currencyCode: String?,
    @SerialName("lowFares")
    val lowFaresDto: List<LowFareDto>
)
