package com.pellavan.app.enumerations.presentation

enum class PassengerStatusDetailType {
    CHECK_IN_BLOCKED_PASSENGER_HAS_NO_PASSPORT,
    CHECK_IN_BLOCKED_PASSENGER_HAS_NO_DESTINATION_ADDRESS,
    CHECK_IN_BLOCKED_PASSENGER_HAS_NO_VISA,
    CHECK_IN_BLOCKED_PASSENGER_HAS_NOT_SEAT,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPassengerStatusDetailType(value: String?): PassengerStatusDetailType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
