/*
 * Holds the basket and the passenger changes to send for it.
 */
package com.pellavan.app.shared.booking.domain.useCase.updatePassengers

import com.pellavan.app.shared.booking.domain.entity.updatePassengers.PassengerUpdate

data class UpdatePassengersParams(
    val basketId: String,
    val passengers: List<PassengerUpdate>,
)
