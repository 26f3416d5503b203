/*
 * Reads the extras a basket can add: the basket id itself is the params and goes unchanged to the
 * repository, whose result is returned as is.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableServices

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** Params: the basket id. */
class GetAvailableServicesUseCase(
    private val repository: BookingRepository
) : UseCase<GetAvailableServicesFailure, String, GetAvailableServicesResponse>() {

    override suspend fun run(params: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse> =
        repository.getAvailableServices(params)
}
