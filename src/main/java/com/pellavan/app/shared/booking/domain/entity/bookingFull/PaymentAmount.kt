/*
 * An amount as a Float together with its nullable currency code.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class PaymentAmount(
    val value: Float,
    val currencyCode: String?
)
