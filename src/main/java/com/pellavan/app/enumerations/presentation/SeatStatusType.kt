package com.pellavan.app.enumerations.presentation

enum class SeatStatusType {
    AVAILABLE,
    UNAVAILABLE,
    SELECTED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toStatusType(value: String?): SeatStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
