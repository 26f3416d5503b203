/*
 * Waits for an already running lookup of the booking by basket id and returns its Either
 * unchanged, with the general Failure on the left.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

import kotlinx.coroutines.Deferred

/**
 * If the deferred was cancelled, await throws instead of returning a Left.
 */
private suspend fun BaggagePerFeeViewModel.awaitBooking(
    response: GetServicesResponse,
    booking: Deferred<Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse>>,
): Either<Failure, GetBookingByBasketIdResponse> = booking.await()
