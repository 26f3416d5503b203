/*
 * Asks the repository for the upcoming trip and returns its Either unchanged; the params object is
 * accepted but ignored, and nothing is filtered here.
 */
package com.pellavan.app.trips.domain.useCase.get_upcoming_trip

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetUpcomingTripUseCase(
    private val repository: TripsRepository
) : UseCase<GetUpcomingTripFailure, GetUpcomingTripParams, GetUpcomingTripResponse>() {
    override suspend fun run(params: GetUpcomingTripParams): Either<GetUpcomingTripFailure, GetUpcomingTripResponse> =
        repository.getUpcomingTrip()
}
