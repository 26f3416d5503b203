/*
 * Holds one searched journey. Its fares, segments and notifications lists and its transportation
 * and travel types are non-null, and every other field may be null. getLowestFareType compares
 * lowestFareKey with the keys of the fares.
 */
package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import java.util.Date

data class Journey(
    val key: String?,
    val origin: Station?,
    val destination: Station?,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val transportationType: TransportationType,
    val lowestFareKey: String?,
    val journeyDuration: String?,
    val isSoldOut: Boolean?,
    val travelType: TravelType,
    val stops: Int?,
    val isInternational: Boolean?,
    val fares: List<Fare>,
    val segments: List<Segment>,
    val notifications: List<Notification>
)
