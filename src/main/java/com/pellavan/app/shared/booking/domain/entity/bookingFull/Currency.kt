/*
 * A currency's code and display symbol, both nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Currency(
    val code: String?,
    val symbol: String?
)
