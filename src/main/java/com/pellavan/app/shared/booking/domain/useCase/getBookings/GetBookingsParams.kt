package com.pellavan.app.shared.booking.domain.useCase.getBookings

import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import java.util.Date

/** Trips after [fetchDate] (GREATER_THAN) or before it. */
data class GetBookingsParams(
    val fetchDate: Date,
    val query: BookingQueryType,
)
