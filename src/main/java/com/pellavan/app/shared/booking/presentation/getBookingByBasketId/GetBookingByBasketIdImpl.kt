/*
 * Reads the booking of a basket through the use case, recording a failure or the response in its
 * fields before returning the same Either; the interface's partner check reads the stored
 * response.
 */
package com.pellavan.app.shared.booking.presentation.getBookingByBasketId

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

class GetBookingByBasketIdImpl(
    private val getBookingByBasketIdUseCase: GetBookingByBasketIdUseCase
) : GetBookingByBasketId {

    override var getBookingByBasketIdResponse: GetBookingByBasketIdResponse? = null
    override var getBookingByBasketIdFailure: GetBookingByBasketIdFailure? = null

    /**
     * Fields keep their old values across calls: a success leaves an earlier failure in place, and
     * a failure leaves the earlier booking for the partner check.
     */
    override suspend fun getBookingByBasketIdAsEither(params: GetBookingByBasketIdParams): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse> =
        getBookingByBasketIdUseCase.run(params)
            .onLeft { getBookingByBasketIdFailure = it }
            .onRight { getBookingByBasketIdResponse = it }
}
