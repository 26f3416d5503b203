/*
 * A booking queue's code and name, both nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class BookingQueue(
    val code: String?,
    val name: String?
)
