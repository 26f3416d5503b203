package com.pellavan.app.enumerations.presentation

enum class NotificationCodeType {
    PERSON_NAME_OR_DATE_OF_BIRTH_CHANGED,
    TUA_PRICE,
    TUA_WILL_BE_ADDED,
    EARLY_MORNING_DEPARTURE,
    NEXT_DAY_ARRIVAL,
    TUA_NOT_ADDED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toNotificationCode(value: String?): NotificationCodeType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
