/*
 * Holds the two form fields as LiveData, exposes normalized views of them and validates them. It
 * also runs the add flow as a cold flow turned into LiveData on the IO dispatcher. The flow emits
 * Loading, reads the full booking with storing on, and only then calls add-trip, ending in Failed
 * or Done. Class delegation makes the AddTrip and GetBookingFull use-case methods callable
 * directly on this view model.
 */
package com.pellavan.app.myTrips.presentation.addTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * A record locator is valid only at exactly this many characters after trimming.
 */
private const val PNR_LENGTH = 6

/**
 * Add a trip: the record locator (6 characters) and the passenger's last name; the full booking is
 * read first (it is what the trip details show), then the trip is added to the account.
 */
class AddTripViewModel(
    addTrip: AddTrip,
    getBookingFull: GetBookingFull,
) : BaseViewModel(), AddTrip by addTrip, GetBookingFull by getBookingFull {

    val reservationCodeLiveData = MutableLiveData<String>()
    val lastNameLiveData = MutableLiveData<String>()

    /**
     * Trims and uppercases the locator, so " ab12cd " reads as "AB12CD".
     */
    val reservationCode: String get() = reservationCodeLiveData.valueOrEmpty.trim().uppercase()
    val lastName: String get() = lastNameLiveData.valueOrEmpty.trim()

    fun isValidTrip(): Boolean = reservationCode.length == PNR_LENGTH && lastName.isNotBlank()

    fun addTripWithBooking(): LiveData<Status<Failure, UseCase.None>> {
        // Captured before the flow is built, so the request uses the fields as they were at click
        // time, not at collection time.
        val pnr = reservationCode
        val lastName = lastName
        return flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())
            // A Left here ends the flow with Failed and the add-trip call is never made.
            when (val booking = getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = lastName, shouldStoreResponse = true))) {
                is Either.Left -> emit(Status.Failed(booking.a))
                is Either.Right -> addTripAsEither(AddTripParams(pnr = pnr, lastName = lastName))
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight { emit(Status.Done(UseCase.None)) }
            }
        }.asLiveData(Dispatchers.IO)
    }
}
