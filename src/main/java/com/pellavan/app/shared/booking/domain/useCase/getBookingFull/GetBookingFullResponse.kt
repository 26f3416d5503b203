/*
 * Holds the result of a full-booking lookup. Every field is nullable, so callers must check which
 * parts came back.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingFull

import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData

/**
 * journeyWithRelationships has no default, so every construction must pass it, even if only as
 * null.
 */
data class GetBookingFullResponse(
    val data : BookingData? = null,
    val lastName: String? = null,
    val status : NextActionBookingFull? = null,
    val belongToJourneyKey: String? = null,
    val journeyWithRelationships: JourneyWithRelationships?
)
