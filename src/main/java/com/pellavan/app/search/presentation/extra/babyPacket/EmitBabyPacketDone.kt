/*
 * Emits a done status into the LiveData scope once the booking for the basket has been fetched.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitBabyPacketDone(
    response: GetBookingByBasketIdResponse,
) {
    // The booking itself is not passed on, so observers receive only UseCase.None.
    emit(
        Status.Done(
            UseCase.None
        )
    )
}
