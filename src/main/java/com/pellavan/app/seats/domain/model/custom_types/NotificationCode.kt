/*
 * Notification codes; text matches an entry by trimmed, case-insensitive name, and null or
 * unmatched text gives UNKNOWN.
 */
package com.pellavan.app.seats.domain.model.custom_types

enum class NotificationCode {
    NO_SEATS_AVAILABLE,
    UNKNOWN;

    companion object {
        fun toNotificationCode(value: String?): NotificationCode =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
