/*
 * Reads the booking of a basket by unpacking the params into basket id and affiliations flag for
 * the repository, returning its result unchanged.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetBookingByBasketIdUseCase(
    private val repository: BookingRepository
) : UseCase<GetBookingByBasketIdFailure, GetBookingByBasketIdParams, GetBookingByBasketIdResponse>() {

    /**
     * The repository already answers with GetBookingByBasketIdFailure, so no mapping of failures
     * is needed here.
     */
    override suspend fun run(params: GetBookingByBasketIdParams): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse> =
        repository.getBookingByBasketId(params.basketId, params.retrieveAffiliations)
}
