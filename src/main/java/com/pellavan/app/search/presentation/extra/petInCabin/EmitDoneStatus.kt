/*
 * Suspending extension on a LiveData builder scope that reports success by emitting a Done status;
 * the success type is UseCase.None, so observers receive no booking data.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitDoneStatus(
  response: GetBookingByBasketIdResponse
) {
  emit(Status.Done(UseCase.None))
}
