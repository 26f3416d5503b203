package com.pellavan.app.enumerations.presentation

enum class StatusDetailCode {
    CHECK_IN_CLOSED_TOO_LATE,
    CHECK_IN_BLOCKED_BOOKING_IS_NOT_PAID,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toStatusDetailCode(value: String?): StatusDetailCode = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
