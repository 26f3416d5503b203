/*
 * A notification by code and description, both nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Notification(
    val code: String?,
    val description: String?
)
