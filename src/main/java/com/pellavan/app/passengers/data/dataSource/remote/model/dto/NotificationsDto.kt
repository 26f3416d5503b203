/*
 * Carries one notification's code and description from the serialized payload into the domain
 * Notification.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.Notification
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsDto(
    @SerialName("code")
    val code: String?,
    @SerialName("description")
    val description: String?
) {
    fun toNotification(): Notification {
        // Both fields pass through unchanged, nulls included, so Notification takes a null code or
        // description as is.
        return Notification(
            code = code,
            description = description
        )
    }
}
