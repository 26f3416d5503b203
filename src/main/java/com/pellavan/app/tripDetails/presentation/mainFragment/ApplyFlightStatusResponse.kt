/*
 * Records the flight status found for one booking journey in the view model's journey and segment
 * lists, each entry keyed by the journey key.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import com.pellavan.app.flight_status.domain.entity.Journey
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusResponse
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

internal suspend fun TripDetailsViewModel.applyFlightStatusResponse(
    response: FetchFlightStatusResponse,
    journey: BookingJourney
) {
    // Only the first non-null data entry's first route is read; a null at any step gives null
    // values below.
    val result = response.data?.filterNotNull()?.firstOrNull()?.route?.firstOrNull()
    val allFlightJourney: List<Journey>? = result?.journeys?.filterNotNull()
    // A missing key becomes an empty string, and a pair is added even when no status was found.
    journeysFlightStatus.add(
        (journey.key ?: "") to allFlightJourney?.let { allFlightList ->
            findCorrectJourney(allFlightList, journey)
        }
    )
    segmentsFlightStatus.add(
        (journey.key ?: "") to allFlightJourney?.let { allFlightList ->
            findCorrectSegment(allFlightList, journey.segments.firstOrNull())
        }
    )
}
