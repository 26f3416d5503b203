package com.pellavan.app.shared.booking.domain.useCase.updatePassengers

/** The basket whose passengers were updated. */
data class UpdatePassengersResponse(
    val basketId: String
)
