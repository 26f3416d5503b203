/*
 * Reads a basket's extras through the use case and records the outcome in two fields before
 * returning the same Either to the caller.
 */
package com.pellavan.app.shared.booking.presentation.getAvailableServices

import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

class GetAvailableServicesImpl(
    private val getAvailableServicesUseCase: GetAvailableServicesUseCase
) : GetAvailableServices {

    override var getAvailableServicesResponse: GetAvailableServicesResponse? = null
    override var getAvailableServicesFailure: GetAvailableServicesFailure? = null

    /**
     * Neither field is reset: after a failure and then a success both are set, so the returned
     * Either, not which field is non-null, shows the latest outcome.
     */
    override suspend fun getAvailableServicesAsEither(basketId: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse> =
        getAvailableServicesUseCase.run(basketId)
            .onLeft { getAvailableServicesFailure = it }
            .onRight { getAvailableServicesResponse = it }
}
