package com.pellavan.app.enumerations.presentation

enum class SeatType {
    UNKNOWN,
    AISLE,
    WINDOW,
    MIDDLE;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSeatType(value: String?): SeatType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
