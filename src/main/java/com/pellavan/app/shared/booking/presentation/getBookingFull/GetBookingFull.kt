package com.pellavan.app.shared.booking.presentation.getBookingFull

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: reads a whole booking (by record locator and last name, or by basket) and keeps it. */
interface GetBookingFull {
    var getBookingFullResponse: GetBookingFullResponse?
    var getBookingFullFailure: GetBookingFullFailure?

    suspend fun getBookingFullAsEither(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse>
    fun getBookingFullAsLiveData(params: GetBookingFullParams): LiveData<Status<GetBookingFullFailure, GetBookingFullResponse>>
}
