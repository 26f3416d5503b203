package com.pellavan.app.shared_notifications.domain.use_case.add_notifications

import com.pellavan.app.shared_notifications.domain.entity.Notification

/**
 * A null list stays distinct from an empty one and is passed on unchanged.
 */
data class AddNotificationsParams(
    val notifications: List<Notification>?,
)
