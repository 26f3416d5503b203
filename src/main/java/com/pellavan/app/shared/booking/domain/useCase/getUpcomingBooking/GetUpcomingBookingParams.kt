/*
 * Holds the date that the upcoming-trip lookup is made against.
 */
package com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking

import java.util.Date

data class GetUpcomingBookingParams(
    val fetchDate: Date
)
