package com.pellavan.app.baggage.data

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

/**
 * One row of a passenger's bag selector on a journey: the bag already added at this position, or
 * null for the empty row that adds one.
 */
data class SelectorBaggageOption(
    val baggageOption: BookingOption?,
    val index: Int,
    val bookingPassenger: BookingPassenger,
    val journeyKey: String?,
)
