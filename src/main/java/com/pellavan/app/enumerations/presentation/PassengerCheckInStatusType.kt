package com.pellavan.app.enumerations.presentation

enum class PassengerCheckInStatusType {
    BLOCKED,
    AVAILABLE,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPassengerCheckInStatusType(value: String?): PassengerCheckInStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
