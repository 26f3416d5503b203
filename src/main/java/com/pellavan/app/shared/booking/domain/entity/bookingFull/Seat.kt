/*
 * One seat assigned to a passenger on a segment: column, required row, seat number, type, brand
 * and labels.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.enumerations.presentation.BrandType

data class Seat(
    val column: String?,
    val row: Int,
    val seatNumber: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val type: SeatType,
    val brand: BrandType,
    val labels: List<Label>?
)
