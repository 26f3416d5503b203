package com.pellavan.app.enumerations.presentation

enum class NotificationPreferencesType {
    NONE,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toNotificationPreferencesType(value: String?): NotificationPreferencesType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
