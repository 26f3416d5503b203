/*
 * Carries the notifications to add; the list itself may be null.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.addNotifications

import com.pellavan.app.sharedNotifications.domain.entity.Notification

data class AddNotificationsParams(
    val notifications: List<Notification>?,
)
