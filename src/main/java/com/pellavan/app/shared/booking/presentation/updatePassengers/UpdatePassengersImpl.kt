/*
 * Passes a passenger-update request straight to its use case and returns the use case's Either
 * unchanged, with no caching or LiveData wrapping.
 */
package com.pellavan.app.shared.booking.presentation.updatePassengers

import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersUseCase
import dev.bralevik.libs.core.domain.Either

class UpdatePassengersImpl(
    private val updatePassengersUseCase: UpdatePassengersUseCase
) : UpdatePassengers {

    /**
     * Left carries the use case's failure and Right its response; nothing here retries or maps
     * them.
     */
    override suspend fun updatePassengersAsEither(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse> =
        updatePassengersUseCase.run(params)
}
