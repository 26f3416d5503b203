/*
 * Deserializable reply to adding notifications, carrying only a nullable type string.
 */
package com.pellavan.app.sharedNotifications.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AddNotificationsResponse(
    val type: String?,
)
