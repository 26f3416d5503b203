package com.pellavan.app.checkIn.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsResponse
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class CheckInActivityViewModel(
    createBasket: CreateBasket,
    getBookingFull: GetBookingFull,
    getBasket: GetBasket,
    getCheckInStatus: GetCheckInStatus,
    fetchSeatMaps: FetchSeatMaps
) : BaseViewModel(),
    GetBasket by getBasket,
    CreateBasket by createBasket,
    GetBookingFull by getBookingFull,
    GetCheckInStatus by getCheckInStatus {

    /**
     * Function allowing to create a basket with booking from an arrangement in order to manage the
     * preliminary calls with the purpose of getting an unpaid basket that is ready to perform a
     * check in operation for the used booking.
     *
     * @return [LiveData]
     */
    fun createBasket(): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // After Loading, the flow always ends with a single Failed or Done. The basket is fetched
        // only when its creation succeeded, and a failure at either step is reported.
        coroutineScope {
            // Initialization.
            emit(Status.Loading())

            // Validation
            val bookingFullResponse = getBookingFullResponse
            // Without a loaded booking there is no PNR or last name, so the flow stops before any
            // basket call.
            if (bookingFullResponse == null) {
                emit(Status.Failed(CreateBasketFailure.EmptyParamsFailure))
                return@coroutineScope
            }

            // Business logic
            val lastName = if (!bookingFullResponse?.lastName.isNullOrBlank()) {
                bookingFullResponse?.lastName.toString()
            } else {
                // If the booking's own last name is blank, the first passenger's is used, then the
                // first contact's, and finally an empty string.
                bookingFullResponse?.data?.passengers?.firstOrNull()?.lastName
                    ?: bookingFullResponse?.data?.contacts?.firstOrNull()?.lastName
                    ?: ""
            }

            // The booking's currency takes precedence over the stored preference.
            val createBasketParams = CreateBasketParams(
                bookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.currency,
                sharedPreferencesManager.language
            )

            // A missing PNR is sent as an empty string.
            val loadBookingParams = LoadBookingParams(
                null,
                bookingFullResponse?.data?.pnr.orEmpty(),
                lastName,
                FlowType.CHECK_IN
            )

            // In case of failure or success
            createBasketWithLoadBookingAsEither(createBasketParams, loadBookingParams)
                .flatMapSuspend { getBasketAsEither(it) }
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }
    }.asLiveData(Dispatchers.IO)

    /**
     * Clears the last check-in status, basket and seat-map responses.
     */
    init {
        // Responses held by the delegates are cleared when the view model is built, so a new
        // check-in never reads an earlier check-in status, basket or seat maps.
        getCheckInStatusResponse = null
        getBasketResponse = null
        fetchSeatMaps.fetchSeatMapsResponse = FetchSeatMapsResponse()
    }
}
