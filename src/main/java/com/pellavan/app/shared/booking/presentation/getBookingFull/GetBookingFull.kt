package com.pellavan.app.shared.booking.presentation.getBookingFull

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: reads a whole booking (by record locator and last name, or by basket) and keeps it. */
interface GetBookingFull {
    var getBookingFullResponse: GetBookingFullResponse?
    var getBookingFullFailure: GetBookingFullFailure?
    /** The booking as it was when a flow started, and its passengers: what later changes are compared with. */
    var bookingInitial: BookingData?
    var passengersInitial: List<BookingPassenger>

    /** Keeps the last booking read as the flow's initial booking. */
    fun storeBookingInitialAndPassengers() {
        bookingInitial = getBookingFullResponse?.data
        passengersInitial = bookingInitial?.passengers.orEmpty()
    }

    suspend fun getBookingFullAsEither(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse>
    fun getBookingFullAsLiveData(params: GetBookingFullParams): LiveData<Status<GetBookingFullFailure, GetBookingFullResponse>>
}
