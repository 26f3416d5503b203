/*
 * Deserializable reply that lists notification subscriptions as a nullable list of subscription
 * DTOs.
 */
package com.pellavan.app.sharedNotifications.data.remote.model

import com.pellavan.app.sharedNotifications.data.remote.model.dto.SubscriptionsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchNotificationsSubscriptionsResponse(
    @SerialName("data")
    val dataDto: List<SubscriptionsDataDto>?,
)
