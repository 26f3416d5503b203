/*
 * A special-assistance service booked for one passenger.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class SpecialAssistanceService(
    val ssrCode: String?,
    val name: String?,
    val passengerKey: String?
)
