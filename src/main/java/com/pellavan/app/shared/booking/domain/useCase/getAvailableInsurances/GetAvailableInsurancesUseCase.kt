/*
 * Reads the insurances a basket can add by passing the params to the repository and returning its
 * Either, with no checks or mapping of its own.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetAvailableInsurancesUseCase(
    private val repository: BookingRepository
) : UseCase<GetAvailableInsurancesFailure, GetAvailableInsurancesParams, GetAvailableInsurancesResponse>() {

    override suspend fun run(params: GetAvailableInsurancesParams): Either<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse> =
        repository.getAvailableInsurances(params)
}
