/*
 * Converts the check-in status between enum constants and their string codes in both directions,
 * with UNKNOWN as the fallback.
 */
package com.pellavan.app.enumerations.presentation

enum class CheckInStatusType {
    OPEN,
    CLOSED,
    BLOCKED,
    CHECKED_IN,
    UNKNOWN;

    override fun toString(): String = when (this) {
        OPEN -> "Open"
        CLOSED -> "Closed"
        BLOCKED -> "Blocked"
        CHECKED_IN -> "Checkedin"
        UNKNOWN -> "Unknown"
    }

    companion object {

        /**
         * Exact match only: "Checkedin" keeps a lowercase "i", so "CheckedIn" gives UNKNOWN.
         */
        fun toCheckInStatusType(value: String) =
            when (value) {
                "Checkedin" -> CHECKED_IN
                "Open" -> OPEN
                "Blocked" -> BLOCKED
                "Closed" -> CLOSED
                else -> UNKNOWN
            }

    }

}
