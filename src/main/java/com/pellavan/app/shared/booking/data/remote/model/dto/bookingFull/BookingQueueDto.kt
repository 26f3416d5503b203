/*
 * Carries a booking queue's nullable code and name as serialized data, and copies both unchanged
 * into the domain BookingQueue.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingQueue
import kotlinx.serialization.Serializable

@Serializable
data class BookingQueueDto(
    val code: String?,
    val name: String?,
) {
    fun toBookingQueue() = BookingQueue(
        code = code,
        name = name,
    )
}
