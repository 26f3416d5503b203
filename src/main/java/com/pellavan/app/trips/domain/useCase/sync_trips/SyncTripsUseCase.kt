/*
 * Runs a trip sync by passing the params straight to TripsRepository.syncTrips and returning its
 * result unchanged, whether success or SyncTripsFailure.
 */
package com.pellavan.app.trips.domain.useCase.sync_trips

import com.pellavan.app.trips.domain.TripsRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class SyncTripsUseCase(
    private val repository: TripsRepository
) : UseCase<SyncTripsFailure, SyncTripsParams, SyncTripsResponse>() {
    override suspend fun run(params: SyncTripsParams): Either<SyncTripsFailure, SyncTripsResponse> =
        repository.syncTrips(params)
}
