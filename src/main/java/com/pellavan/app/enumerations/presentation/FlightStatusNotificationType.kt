package com.pellavan.app.enumerations.presentation

enum class FlightStatusNotificationType {
    WEATHER,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toFlightStatusNotificationType(value: String?): FlightStatusNotificationType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
