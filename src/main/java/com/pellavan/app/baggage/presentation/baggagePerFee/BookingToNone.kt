/*
 * Turns a found booking into a plain success marker and drops the booking's data.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

/**
 * Always returns Right, whatever the response holds.
 */
private fun bookingToNone(response: GetBookingByBasketIdResponse): Either<Failure, UseCase.None> =
    Either.Right(UseCase.None)
