/*
 * Holds one journey's times, stations, fare, segments and passenger entries as one value; being a
 * data class, its equals, hashCode and copy cover every listed property.
 */
package com.pellavan.app.search.presentation.extra.models

import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Station
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelTime

/**
 * Only segments, key and passengersWithQuantity may be null, so readers must handle null for them;
 * stops is not range-checked.
 */
data class JourneyWithQuantity(
    val departureDate: TravelTime,
    val arrivalDate: TravelTime,
    val segments: List<BookingSegment>?,
    val fare: BookingFare,
    val key: String?,
    val origin: Station,
    val destination: Station,
    val travelType: TravelType,
    val stops: Int,
    val isInternational: Boolean,
    val passengersWithQuantity: List<PassengerWithQuantity>?
)
