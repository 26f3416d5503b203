/*
 * Sends passenger changes by passing the params to the repository and returning its Either
 * unchanged, with no checks of its own.
 */
package com.pellavan.app.shared.booking.domain.useCase.updatePassengers

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class UpdatePassengersUseCase(
    private val repository: BookingRepository
) : UseCase<UpdatePassengersFailure, UpdatePassengersParams, UpdatePassengersResponse>() {

    override suspend fun run(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse> =
        repository.updatePassengers(params)
}
