/*
 * The seats of a booking together with the fees charged for seats.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class BookingSeat(
    val seats: List<Seat>?,
    val seatFees: List<Fee>?
)
