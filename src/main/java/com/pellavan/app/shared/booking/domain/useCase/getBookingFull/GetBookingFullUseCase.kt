/*
 * Reads a whole booking by passing the params, locator and name or basket id plus flags, to the
 * repository and returning its Either unchanged.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingFull

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetBookingFullUseCase(
    private val repository: BookingRepository
) : UseCase<GetBookingFullFailure, GetBookingFullParams, GetBookingFullResponse>() {

    override suspend fun run(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse> =
        repository.getBookingFull(params)
}
