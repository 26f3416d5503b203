/*
 * A fee option priced in bookingFull.Price, which has no earned points, and tied to a journey,
 * segment and passenger by key.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class BookingFeeOption(
    val feeCode: String?,
    val name: String?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: Price,
    val includedInFare: Boolean,
    val includedForPassenger: Boolean,
    val labels: List<Label>?
)
