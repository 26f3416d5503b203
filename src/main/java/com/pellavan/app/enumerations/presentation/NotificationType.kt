package com.pellavan.app.enumerations.presentation

import com.pellavan.app.sharedNotifications.domain.entity.Notification

/** How a followed flight notifies; [code] is the number the API sends. */
enum class NotificationType(val code: Int?) {
    PUSH_NOTIFICATION(Notification.PUSH_NOTIFICATION),
    UNKNOWN(null);

    companion object {
        /** The constant whose code, as text, matches [value]; UNKNOWN for anything else. */
        fun toNotificationType(value: String?): NotificationType = entries.firstOrNull { it.code != null && it.code.toString() == value?.trim() } ?: UNKNOWN
    }
}
