package com.pellavan.app.shared.booking.presentation.getAvailableServices

import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: reads the extras a basket can add and keeps the last answer. */
interface GetAvailableServices {
    var getAvailableServicesResponse: GetAvailableServicesResponse?
    var getAvailableServicesFailure: GetAvailableServicesFailure?

    suspend fun getAvailableServicesAsEither(basketId: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse>
}
