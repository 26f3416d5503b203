package com.pellavan.app.enumerations.presentation

enum class FlightStatusLevelType {
    WARNING,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toFlightStatusLevelType(value: String?): FlightStatusLevelType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
