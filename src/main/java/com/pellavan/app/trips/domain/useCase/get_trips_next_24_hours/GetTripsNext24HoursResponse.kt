package com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours

import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships

/** The stored journeys departing within 24 hours of the call. */
data class GetTripsNext24HoursResponse(val trips: List<JourneyWithRelationships>)
