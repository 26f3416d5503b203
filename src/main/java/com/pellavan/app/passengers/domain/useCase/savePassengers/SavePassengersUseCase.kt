/*
 * Saves a basket's passengers by handing params straight to the repository; run adds no checks or
 * mapping of its own.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

import com.pellavan.app.passengers.domain.PassengersRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class SavePassengersUseCase(
    private val repository: PassengersRepository
) : UseCase<SavePassengersFailure, SavePassengersParams, SavePassengersResponse>() {

    override suspend fun run(params: SavePassengersParams): Either<SavePassengersFailure, SavePassengersResponse> =
        repository.savePassengers(params)
}
