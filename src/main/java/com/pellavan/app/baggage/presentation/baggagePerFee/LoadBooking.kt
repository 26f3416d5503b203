/*
 * Looks up the booking tied to the basket in createBasketResponse by wrapping its id in
 * GetBookingByBasketIdParams, and returns an Either of failure or booking.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Either

import kotlinx.coroutines.CoroutineScope

/**
 * A null basket response or id is sent as an empty basketId.
 */
private suspend fun BaggagePerFeeViewModel.loadBooking(
    scope: CoroutineScope,
): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse> =
    getBookingByBasketIdAsEither(
        GetBookingByBasketIdParams(
            basketId = createBasketResponse?.basketId.orEmpty(),
        )
    )
