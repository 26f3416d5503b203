/*
 * Removes a trip from the account by handing its params to TripsRepository.deleteTripToAccount and
 * returning the Either as it comes, with no checks of its own.
 */
package com.pellavan.app.trips.domain.useCase.deleteTripToAccount

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class DeleteTripToAccountUseCase(
    private val repository: TripsRepository
) : UseCase<DeleteTripToAccountFailure, DeleteTripToAccountParams, DeleteTripToAccountResponse>() {
    override suspend fun run(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse> =
        repository.deleteTripToAccount(params)
}
