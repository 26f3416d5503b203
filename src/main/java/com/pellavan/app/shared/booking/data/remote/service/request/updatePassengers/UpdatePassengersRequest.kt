/*
 * Serializable request body that pairs one basket id with the list of passenger updates for that
 * basket.
 */
package com.pellavan.app.shared.booking.data.remote.service.request.updatePassengers

import com.pellavan.app.shared.booking.domain.entity.updatePassengers.PassengerUpdate
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePassengersRequest (
    val basketId: String,
    val passengers: List<PassengerUpdate>
)
