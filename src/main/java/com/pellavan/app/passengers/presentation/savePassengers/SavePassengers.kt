/*
 * Lets a view model save passengers through a single suspend call that returns an Either.
 */
package com.pellavan.app.passengers.presentation.savePassengers

import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: names the basket's passengers and stores its contact. */
interface SavePassengers {
    /**
     * Returns the failure or the response for the caller to handle.
     */
    suspend fun savePassengersAsEither(params: SavePassengersParams): Either<SavePassengersFailure, SavePassengersResponse>
}
