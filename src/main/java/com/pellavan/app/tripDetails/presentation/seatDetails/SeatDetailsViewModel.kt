/*
 * Exposes seat-selection checks and basket creation for a booking, with GetCopies, CreateBasket
 * and GetBookingFull delegated to the injected objects. Both methods read getBookingFullResponse,
 * so they reflect whatever booking that delegate holds when called. createBasket builds its
 * parameters from that booking and stored preferences, then emits Loading followed by Done or
 * Failed as LiveData, collected on the IO dispatcher.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.empty
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class SeatDetailsViewModel(
    getCopies: GetCopies,
    createBasket: CreateBasket,
    getBookingFull: GetBookingFull,
) : BaseViewModel(),
    GetCopies by getCopies,
    CreateBasket by createBasket,
    GetBookingFull by getBookingFull {

    /**
     * Compares seat count to passengers times seat-selectable segments: 2 passengers over 3 such
     * segments need exactly 6 seats, and seats on other segments are ignored. With no booking
     * loaded, both counts are 0 and the result is true.
     */
    fun areAllSeatsSelected(): Boolean {
        val segments = getBookingFullResponse?.data?.journeys?.flatMap {
            it.segments.orEmpty()
        }?.filter {
            it.isSegmentAbleToSelectSeats
        }.orEmpty()

        // A missing passenger list counts as one passenger.
        val passengers = getBookingFullResponse?.data?.passengersWithoutInfants?.size ?: 1

        val maxSeats = passengers.times(segments.size)

        val currentSeats = getBookingFullResponse?.data?.seats?.seats?.filter { seat ->
            segments.any { it.key == seat.segmentKey }
        }.orEmpty()

        return currentSeats.size == maxSeats
    }

    fun createBasket(): LiveData<Status<Failure, String>> =
        flow<Status<Failure, String>> {
            emit(Status.Loading())

            // The booking's currency wins over the stored preference.
            val currency =
                getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.currency
            val language = sharedPreferencesManager.language
            val params = CreateBasketParams(currency, language)

            val bookingPNR = getBookingFullResponse?.data?.pnr ?: String.empty
            // The last name falls back from the response's own last name, if not blank, to the
            // first passenger, then the first contact, then an empty string.
            val lastName =
                if (!getBookingFullResponse?.lastName.isNullOrBlank()) getBookingFullResponse?.lastName.toString()
                else getBookingFullResponse?.data?.passengers?.firstOrNull()?.lastName
                    ?: getBookingFullResponse?.data?.contacts?.firstOrNull()?.lastName ?: ""

            // An on-hold booking is loaded in the booking flow; any other status uses the manage
            // flow.
            val flow =
                if (getBookingFullResponse?.data?.status == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE

            val loadBookingParams = LoadBookingParams(
                null,
                bookingPNR,
                lastName,
                flow
            )

            createBasketWithLoadBookingAsEither(
                createParams = params,
                loadBookingParams = loadBookingParams
            ).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }

        }.asLiveData(Dispatchers.IO)
}
