/*
 * Drives the hazardous-materials check-in step by delegating six use-case interfaces and chaining
 * two of them into one flow. It checks the passengers in against the current basket, then reloads
 * the full booking using the PNR and last name from the booking already loaded, and reports
 * progress and outcome as LiveData status updates.
 */
package com.pellavan.app.checkIn.presentation.hazardousMaterials

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * Each constructor argument is delegated with Kotlin's by, so the calls and response state used
 * below resolve through the injected objects.
 */
class HazardousMaterialsViewModel(getBookingFull : GetBookingFull, checkInPassenger: CheckInPassenger, createBasket: CreateBasket, getCheckInStatus: GetCheckInStatus, getCopies: GetCopies, getMessages: GetMessages) : BaseViewModel(), GetBookingFull by getBookingFull, CheckInPassenger by checkInPassenger, CreateBasket by createBasket, GetCheckInStatus by getCheckInStatus, GetCopies by getCopies, GetMessages by getMessages {
    // Checks in the passengers, then reloads the booking before reporting success
    fun performCheckInWithBookingSimple(passengers: List<PassengerJourneysToCheckIn>): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            // Loading is emitted before either request runs; the flow starts only once the
            // LiveData is observed, and then runs on Dispatchers.IO.
            emit(Status.Loading())
            // With no basket response, the basket id falls back to an empty string and the
            // check-in request is still sent.
            val checkInParams = CheckInPassengerParams(createBasketResponse?.basketId ?: "", passengers)
            checkInPassengerAsEither(checkInParams)
                .flatMapSuspend {
                    // Runs only when check-in returned Right; a Left skips the reload and reaches
                    // onLeft unchanged.
                    getBookingFullAsEither(
                        GetBookingFullParams(getPnr(), getLastName(), null, false, true)
                    )
                }
                .onLeft {
                    // A failure from either step ends here, so exactly one of Failed or Done
                    // follows Loading.
                    emit( Status.Failed(it))
                }
                .onRight {
                    emit(Status.Done(UseCase.None))
                }
        }.asLiveData(Dispatchers.IO)

    /**
     * Reads the booking loaded before this call; with none loaded, the reload is requested with an
     * empty last name.
     */
    private fun getLastName(): String = getBookingFullResponse?.lastName ?: ""

    private fun getPnr() = getBookingFullResponse?.data?.pnr ?: ""
}
