/*
 * Reads the account's trips by handing GetAccountTripsParams straight to
 * TripsRepository.getAccountTrips and returning its Either unchanged.
 */
package com.pellavan.app.trips.domain.useCase.getAccountTrips

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetAccountTripsUseCase(
    private val repository: TripsRepository
) : UseCase<GetAccountTripsFailure, GetAccountTripsParams, GetAccountTripsResponse>() {
    override suspend fun run(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse> =
        repository.getAccountTrips(params)
}
