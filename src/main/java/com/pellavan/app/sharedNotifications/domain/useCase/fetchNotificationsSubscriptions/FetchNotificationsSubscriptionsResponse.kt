/*
 * Subscriptions found for the user; data can be null as well as empty, and callers must handle
 * both.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions

import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

data class FetchNotificationsSubscriptionsResponse(
    val data: List<SubscriptionsData>?
)
