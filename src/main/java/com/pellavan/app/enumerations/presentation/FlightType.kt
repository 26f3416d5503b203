package com.pellavan.app.enumerations.presentation

enum class FlightType {
    NON_STOP,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toFlightType(value: String?): FlightType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
