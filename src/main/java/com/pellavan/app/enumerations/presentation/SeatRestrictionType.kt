package com.pellavan.app.enumerations.presentation

enum class SeatRestrictionType {
    NotAllowedForUnder18,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSeatRestriction(value: String?): SeatRestrictionType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
