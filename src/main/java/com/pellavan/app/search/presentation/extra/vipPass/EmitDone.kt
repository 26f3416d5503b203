/*
 * Emits a completed status carrying UseCase.None into a LiveData builder scope once a booking
 * lookup has returned.
 */
package com.pellavan.app.search.presentation.extra.vipPass

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * The emitted value has no payload, so observers learn only that the flow finished.
 */
suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitDone(response: GetBookingByBasketIdResponse) {
    emit(Status.Done(UseCase.None))
}
