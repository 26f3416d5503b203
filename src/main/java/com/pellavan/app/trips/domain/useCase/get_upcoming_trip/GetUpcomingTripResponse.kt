package com.pellavan.app.trips.domain.useCase.get_upcoming_trip

import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships

/** The journey the Home card shows, or null when none qualifies. */
data class GetUpcomingTripResponse(val trip: JourneyWithRelationships?)
