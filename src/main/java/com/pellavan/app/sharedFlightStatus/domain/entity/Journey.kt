/*
 * Immutable value for one flight-status journey: origin and destination as Travel, dates kept as
 * unparsed strings, stop count, duration, and segment and notification lists that may be null.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType

data class Journey(
    val isInternational: Boolean,
    val journeyDuration: Int,
    val notifications: List<Notification>?,
    val segments: List<Segment>?,
    val stops: Int,
    val travelType: TravelType,
    val origin: Travel,
    val destination: Travel,
    val departureDate: String,
    val arrivalDate: String,
    val transportationType: TransportationType,
    val aircraftNumber: String,
    val deliveryDate: String
)
