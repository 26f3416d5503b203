/*
 * Holds booking settings in one immutable class decoded by kotlinx.serialization; no property has
 * a default, so input missing any field fails to decode.
 */
package com.pellavan.app.base.tools.models

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected input.
 */
@Serializable
data class BookerConfiguration(
    val afternoonFlightTime: String,
    val daysInTheFutureToValidateASavedPassport: Int,
    val features: List<Feature>,
    val lastTimeForBookingSearch: String,
    val maxFlightsDisplay: Int,
    val minimumMinutesBetweenFlights: Int,
    val morningFlightTime: String,
    val vivaCashMinAmount: Int,
    val vivaCashMaxAmount: Int,
    val vivaCashIncreaseOrDecreaseAmount: Int,
    val dotersIncreaseOrDecreaseAmount: Int,
    val recommendedFareBundle: String,
    val timeExpirationPaymentReference: String,
    val minDotersToShowOffer: Int,
)
