/*
 * Holds one low-fare offer decoded by kotlinx.serialization, with nested fare, origin, destination
 * and fan-fare objects.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing; the JSON key "fare" fills
 * fareDto.
 */
@Serializable
data class LowFareDto(
    val availableCount: Int,
    val carrierCode: String,
    val departureDate: String,
    val destination: Destination,
    @SerialName("fare") val fareDto: FareDto,
    val fareBookingClass: String,
    val fareProductClass: String,
    val origin: Origin,
    val vivaFanFare: VivaFanFare
)
