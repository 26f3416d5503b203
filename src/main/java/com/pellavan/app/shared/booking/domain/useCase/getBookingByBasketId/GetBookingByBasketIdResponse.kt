/*
 * Wraps the booking read for a basket; the booking may be null.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData

data class GetBookingByBasketIdResponse(
    val data: BookingData?
)
