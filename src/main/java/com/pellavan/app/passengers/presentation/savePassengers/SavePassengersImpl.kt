/*
 * Passes params to SavePassengersUseCase.run and returns its Either untouched, holding no state of
 * its own.
 */
package com.pellavan.app.passengers.presentation.savePassengers

import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersResponse
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersUseCase
import dev.bralevik.libs.core.domain.Either

class SavePassengersImpl(
    private val savePassengersUseCase: SavePassengersUseCase
) : SavePassengers {

    /**
     * Calls run directly, so the work suspends in the caller's coroutine.
     */
    override suspend fun savePassengersAsEither(params: SavePassengersParams): Either<SavePassengersFailure, SavePassengersResponse> =
        savePassengersUseCase.run(params)
}
