/*
 * Applies insurance changes to a basket by handing the service-change params to the repository's
 * insurance call and returning its Either unchanged.
 */
package com.pellavan.app.shared.booking.domain.useCase.changeInsurances

import com.pellavan.app.shared.booking.domain.BookingRepository
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** Insurances are added and removed like services: [ChangeServicesParams] carries their SSR codes. */
class ChangeInsurancesUseCase(
    private val repository: BookingRepository
) : UseCase<ChangeInsurancesFailure, ChangeServicesParams, ChangeInsurancesResponse>() {

    /**
     * No check is made here: whatever the repository answers, a failure or the basket id, is
     * passed straight through.
     */
    override suspend fun run(params: ChangeServicesParams): Either<ChangeInsurancesFailure, ChangeInsurancesResponse> =
        repository.changeInsurances(params)
}
