/*
 * JSON body naming, by its id, the subscription to delete.
 */
package com.pellavan.app.sharedNotifications.data.remote.service.deleteNotification.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionIdRequest(
    val subscriptionId: String
)
