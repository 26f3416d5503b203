/*
 * Maps the check-in detail status between enum constants and their string codes, both ways.
 * toString gives each constant its code and toDetailStatus reads one back, so
 * toDetailStatus(x.toString()) returns x for every constant. UNKNOWN comes back only through the
 * fallback branch.
 */
package com.pellavan.app.enumerations.presentation

enum class CheckInDetailStatusType {
    CHECKIN_BLOCKED_BOOKING_IS_NOT_PAID,
    CHECKIN_BLOCKED_FOR_AIRPORT,
    CHECKIN_CLOSED_TOO_EARLY,
    CHECKIN_CLOSED_TOO_LATE,
    CHECKIN_BLOCKED_IN_RESERVATION_SYSTEM,
    CHECKIN_BLOCKED_FOR_JOURNEY_ON_STANDBY,
    CHECKIN_BLOCKED_FOR_LEG_STATUS,
    UNKNOWN;

    /**
     * Returns the code for each constant, not the constant's name; for example,
     * CHECKIN_CLOSED_TOO_LATE gives "CheckinClosedTooLate".
     */
    override fun toString(): String = when (this) {
        CHECKIN_BLOCKED_BOOKING_IS_NOT_PAID -> "CheckinBlockedBookingIsNotPaid"
        CHECKIN_BLOCKED_FOR_AIRPORT -> "CheckinBlockedForAirport"
        CHECKIN_CLOSED_TOO_EARLY -> "CheckinClosedTooEarly"
        CHECKIN_CLOSED_TOO_LATE -> "CheckinClosedTooLate"
        CHECKIN_BLOCKED_IN_RESERVATION_SYSTEM -> "CheckinBlockedInReservationSystem"
        CHECKIN_BLOCKED_FOR_JOURNEY_ON_STANDBY -> "CheckinBlockedForJourneyOnStandby"
        CHECKIN_BLOCKED_FOR_LEG_STATUS -> "CheckinBlockedForLegStatus"
        UNKNOWN -> "Unknown"
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, and the branch order has no effect.
         * "CheckinClosedTooEarly" gives CHECKIN_CLOSED_TOO_EARLY, while "checkinclosedtooearly",
         * "Unknown" or an empty string all go to UNKNOWN.
         */
        fun toDetailStatus(value: String) =
            when (value) {
                "CheckinBlockedForLegStatus" -> CHECKIN_BLOCKED_FOR_LEG_STATUS
                "CheckinBlockedInReservationSystem" -> CHECKIN_BLOCKED_IN_RESERVATION_SYSTEM
                "CheckinClosedTooLate" -> CHECKIN_CLOSED_TOO_LATE
                "CheckinBlockedForAirport" -> CHECKIN_BLOCKED_FOR_AIRPORT
                "CheckinBlockedBookingIsNotPaid" -> CHECKIN_BLOCKED_BOOKING_IS_NOT_PAID
                "CheckinClosedTooEarly" -> CHECKIN_CLOSED_TOO_EARLY
                "CheckinBlockedForJourneyOnStandby" -> CHECKIN_BLOCKED_FOR_JOURNEY_ON_STANDBY
                else -> UNKNOWN
            }

    }
}
