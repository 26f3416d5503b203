package com.pellavan.app.enumerations.presentation

enum class TripType {
    ONE_WAY,
    ROUND_TRIP,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTripType(value: String?): TripType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
