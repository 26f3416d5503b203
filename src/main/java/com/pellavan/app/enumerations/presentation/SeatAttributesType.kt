package com.pellavan.app.enumerations.presentation

enum class SeatAttributesType {
    EXIT_ROW,
    N_CHILD,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSeatAttributesType(value: String?): SeatAttributesType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
