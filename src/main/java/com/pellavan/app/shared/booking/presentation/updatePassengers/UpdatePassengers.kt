/*
 * Declares the delegate that sends passenger changes for a basket, returning the use case's Either
 * for the caller to handle, with no stored state.
 */
package com.pellavan.app.shared.booking.presentation.updatePassengers

import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: sends passengers' document changes of a loaded booking. */
interface UpdatePassengers {
    suspend fun updatePassengersAsEither(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse>
}
