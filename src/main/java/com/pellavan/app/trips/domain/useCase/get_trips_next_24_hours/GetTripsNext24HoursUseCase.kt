/*
 * Passes its params straight to the repository's getTripsNext24Hours and returns that Either
 * unchanged, so every failure or response comes from the repository.
 */
package com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetTripsNext24HoursUseCase(
    private val repository: TripsRepository
) : UseCase<GetTripsNext24HoursFailure, GetTripsNext24HoursParams, GetTripsNext24HoursResponse>() {
    override suspend fun run(params: GetTripsNext24HoursParams): Either<GetTripsNext24HoursFailure, GetTripsNext24HoursResponse> =
        repository.getTripsNext24Hours(params)
}
