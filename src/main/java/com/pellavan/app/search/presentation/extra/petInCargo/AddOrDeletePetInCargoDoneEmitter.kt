/*
 * Ends the add-or-delete flow by emitting Status.Done with UseCase.None into the LiveData scope
 * once the booking lookup succeeds.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.addOrDeletePetInCargoDoneEmitter(
    response: GetBookingByBasketIdResponse
) = emit(Status.Done(UseCase.None))
