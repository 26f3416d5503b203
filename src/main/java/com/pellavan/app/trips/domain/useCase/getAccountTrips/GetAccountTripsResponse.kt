package com.pellavan.app.trips.domain.useCase.getAccountTrips

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.trips.domain.entity.Trip

/** trips: the account's trips; journeys: the stored bookings removed because their trip had no journeys. */
data class GetAccountTripsResponse(
    val trips: List<Trip> = emptyList(),
    val journeys: List<BookingWithJourney> = emptyList()
)
