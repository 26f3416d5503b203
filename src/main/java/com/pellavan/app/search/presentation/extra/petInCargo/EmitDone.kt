package com.pellavan.app.search.presentation.extra.petInCargo

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * Emits a done status once the booking has been fetched; the response itself is not used.
 */
internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitDone(
    response: GetBookingByBasketIdResponse
) = this.emit(Status.Done(UseCase.None))
