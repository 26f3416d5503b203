/*
 * Flight status search use case. run passes the params straight to FlightStatusRepository and
 * returns its Either unchanged, so every failure and result is decided there.
 */
package com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus

import com.pellavan.app.sharedFlightStatus.domain.FlightStatusRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchFlightStatusUseCase(
    private val repository: FlightStatusRepository
) : UseCase<FetchFlightStatusFailure, FetchFlightStatusParams, FetchFlightStatusResponse>() {
    override suspend fun run(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> =
        repository.fetchFlightStatus(params)
}
