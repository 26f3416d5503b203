/*
 * A booked pickup location: its direction, passenger, price in bookingFull.Price, and an
 * isIncluded flag that may be null.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.DirectionType

data class PickUpLocation(
    val ssrCode: String?,
    val name: String?,
    val direction: DirectionType,
    val passengerKey: String?,
    val price: Price,
    val isIncluded: Boolean?
)
