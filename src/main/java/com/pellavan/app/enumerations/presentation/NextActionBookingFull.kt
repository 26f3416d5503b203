/*
 * Six next-step constants for a booking, as plain names with no lookup.
 */
package com.pellavan.app.enumerations.presentation

enum class NextActionBookingFull {
    TRIP_DETAILS_ALL,
    ADD_TRIP_MANUAL,
    TRIP_DETAILS,
    BOARDING_PASS,
    CHECK_IN,
    TUA;
}
