/*
 * Reads a whole booking through the use case, either as a suspending call or as LiveData of
 * loading then result, and records each outcome in its fields. Both paths go through
 * getBookingFullAsEither, so the fields are filled whichever one is used, and
 * storeBookingInitialAndPassengers has a booking to copy only after one of them has succeeded.
 */
package com.pellavan.app.shared.booking.presentation.getBookingFull

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetBookingFullImpl(
    private val getBookingFullUseCase: GetBookingFullUseCase
) : GetBookingFull {

    override var getBookingFullResponse: GetBookingFullResponse? = null
    override var getBookingFullFailure: GetBookingFullFailure? = null
    override var bookingInitial: BookingData? = null
    override var passengersInitial: List<BookingPassenger> = emptyList()

    /**
     * Neither field is cleared by the other outcome.
     */
    override suspend fun getBookingFullAsEither(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse> =
        getBookingFullUseCase.run(params)
            .onLeft { getBookingFullFailure = it }
            .onRight { getBookingFullResponse = it }

    /** Loading, then Failed or Done. */
    override fun getBookingFullAsLiveData(params: GetBookingFullParams): LiveData<Status<GetBookingFullFailure, GetBookingFullResponse>> =
        flow<Status<GetBookingFullFailure, GetBookingFullResponse>> {
            // Loading goes out first so observers can show progress before the request; each call
            // builds a new LiveData whose flow runs once it is observed.
            emit(Status.Loading())
            // Runs on Dispatchers.IO, so on this path the fields are written off the main thread.
            getBookingFullAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
