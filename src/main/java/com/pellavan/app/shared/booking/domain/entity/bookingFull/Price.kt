/*
 * A booked price: one Double amount, without earned points.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Price(
    val amount: Double
)
