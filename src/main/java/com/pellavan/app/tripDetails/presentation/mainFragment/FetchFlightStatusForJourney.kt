/*
 * Requests flight status for one booking journey and, on a Right result, passes the response to
 * applyFlightStatusResponse; journeys outside the time window send no request.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import com.pellavan.app.extension.inFlightStatusRange
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import dev.bralevik.libs.core.domain.onRight

internal suspend fun TripDetailsViewModel.fetchFlightStatusForJourney(
    journey: BookingJourney
) {
    // The scheduled UTC departure is parsed and must pass inFlightStatusRange(1, 12), otherwise
    // nothing is fetched or recorded for this journey.
    if (journey.departureDate.scheduledUtc
            .toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .inFlightStatusRange(1, 12).not()
    ) return
    // take(10) keeps the first ten characters of the scheduled value; only the first segment's
    // operating code is sent, and a Left result is ignored.
    fetchFlightStatusAsEither(
        FetchFlightStatusParams(
            departureDate = journey.departureDate.scheduled.take(10),
            operatingCode = journey.segments.firstOrNull()?.operatingCode?.trim(),
            originCode = journey.origin.code,
            destinationCode = journey.destination.code
        )
    ).onRight { response ->
        applyFlightStatusResponse(response, journey)
    }
}
