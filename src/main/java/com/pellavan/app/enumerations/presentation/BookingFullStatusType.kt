package com.pellavan.app.enumerations.presentation

enum class BookingFullStatusType {
    ON_HOLD,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBookingFullStatus(value: String?): BookingFullStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
