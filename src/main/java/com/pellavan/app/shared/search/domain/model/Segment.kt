package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.enumerations.presentation.TransportationType
import java.util.Date

/** One flight of a journey; its legs are the stops of that flight. */
data class Segment(
    val key: String?,
    val origin: Station?,
    val destination: Station?,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val transportationType: TransportationType,
    val flightNumber: String?,
    val carrierCode: String?,
    val operatingCarrier: String?,
    val segmentDuration: String?,
    val layoverTime: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val subjectToGovernmentApproval: Boolean?,
    val legs: List<Leg>,
    val notifications: List<Notification>,
    val amenities: List<Amenity>
)
