/*
 * Carries a serialized notification's nullable code and description and copies both, in order,
 * into a domain Notification.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.shared.check_in.domain.entity.Notification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String?,
    val description: String?
) {
    fun toNotification() = Notification(code, description)
}
