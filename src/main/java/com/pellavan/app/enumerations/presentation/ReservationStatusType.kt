package com.pellavan.app.enumerations.presentation

enum class ReservationStatusType {
    CONFIRMED,
    HOLD,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toReservationStatusType(value: String?): ReservationStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
