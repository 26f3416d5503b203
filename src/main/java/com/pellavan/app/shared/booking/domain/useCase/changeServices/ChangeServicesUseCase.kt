/*
 * Runs a service change for a basket by passing the params to the repository and returning its
 * result as is.
 */
package com.pellavan.app.shared.booking.domain.useCase.changeServices

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class ChangeServicesUseCase(
    private val repository: BookingRepository
) : UseCase<ChangeServicesFailure, ChangeServicesParams, ChangeServicesResponse>() {

    override suspend fun run(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse> =
        repository.changeServices(params)
}
