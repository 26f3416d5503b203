/*
 * A fee with its BookingFeeOption list, reference and notifications, all nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Fee(
    val code: String?,
    val name: String?,
    val category: String?,
    val options: List<BookingFeeOption>?,
    val reference: String?,
    val notifications: List<Notification>?
)
