/*
 * Declares the view-model side of a service change, returning the use case's Either so callers
 * handle success and failure themselves; it keeps no state.
 */
package com.pellavan.app.shared.booking.presentation.changeServices

import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: adds and removes service options of a basket. */
interface ChangeServices {
    suspend fun changeServicesAsEither(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse>
}
