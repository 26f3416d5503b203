/*
 * Holds the stored bookings found, as BookingWithJourney rows.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookings

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

data class GetBookingsResponse(
    val bookings: List<BookingWithJourney>
)
