/*
 * Carries a booking notification's code and description from the remote payload and copies both,
 * nulls included, into the domain Notification.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.Notification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code : String?,
    val description :String?
) {
    fun toNotification() =
        Notification(
            code = code,
            description =description
        )
}
