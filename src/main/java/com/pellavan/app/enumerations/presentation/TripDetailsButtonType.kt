/*
 * Seven trip-details buttons in declared order, with no parser or fallback.
 */
package com.pellavan.app.enumerations.presentation

enum class TripDetailsButtonType {
    PASSENGERS,
    SEATS,
    LUGGAGE,
    EXTRAS,
    FLEX_PASS,
    TUA,
    PAYMENT;
}
