/*
 * Adds a trip by passing its params straight to TripsRepository.addTrip and returning that Either
 * unchanged.
 */
package com.pellavan.app.trips.domain.useCase.addTrip

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddTripUseCase(
    private val repository: TripsRepository
) : UseCase<AddTripFailure, AddTripParams, AddTripResponse>() {
    override suspend fun run(params: AddTripParams): Either<AddTripFailure, AddTripResponse> =
        repository.addTrip(params)
}
