package com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

/** The stored booking with the first upcoming journey, null when there is none. */
data class GetUpcomingBookingResponse(
    val booking: BookingWithJourney?
)
