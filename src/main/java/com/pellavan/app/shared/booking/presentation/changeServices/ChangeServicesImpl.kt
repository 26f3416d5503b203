/*
 * Implements the service change delegate by calling the use case's run directly and returning its
 * Either; unlike the reading delegates, it stores neither the response nor the failure.
 */
package com.pellavan.app.shared.booking.presentation.changeServices

import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesUseCase
import dev.bralevik.libs.core.domain.Either

class ChangeServicesImpl(
    private val changeServicesUseCase: ChangeServicesUseCase
) : ChangeServices {

    override suspend fun changeServicesAsEither(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse> =
        changeServicesUseCase.run(params)
}
