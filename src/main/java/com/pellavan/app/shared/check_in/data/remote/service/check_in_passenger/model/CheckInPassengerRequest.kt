/*
 * Request body naming a basket and the passenger-journey pairs to check in.
 */
package com.pellavan.app.shared.check_in.data.remote.service.check_in_passenger.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list serializes under passengerJourneysToCheckIn, not under its property name.
 */
@Serializable
data class CheckInPassengerRequest(
    val basketId: String,
    @SerialName("passengerJourneysToCheckIn")
    val passengersJourneysToCheckIn: List<PassengerJourneysToCheckInRequest>
)
