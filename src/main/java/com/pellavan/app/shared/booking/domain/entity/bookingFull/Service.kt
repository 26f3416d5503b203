/*
 * A booked service: code, name, category, options, reference and notifications, all nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Service(
    val code: String?,
    val name: String?,
    val category: String?,
    val options: List<BookingOption>?,
    val reference: String?,
    val notifications: List<Notification>?
)
