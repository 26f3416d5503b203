/*
 * Loads the data a seat-selection screen needs for the current basket and reports progress as
 * LiveData. The use-case interfaces are delegated to the injected instances, so members not
 * declared here, such as createBasketResponse and fetchSeatMapsResponse, come from those delegates
 * or the base class. fetchSeats starts four requests at once, then checks their results in a fixed
 * order.
 */
package com.pellavan.app.selectSeats.presentation.loaderScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.seats.presentation.fetch_proposed_seats.FetchProposedSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Each interface after the colon forwards to its constructor argument, so callers reach the use
 * cases through this view model.
 */
class SeatsLoaderViewModel(
    createBasket: CreateBasket,
    fetchSeatMaps: FetchSeatMaps,
    getBookingFull: GetBookingFull,
    getCopies: GetCopies,
    getMessages: GetMessages,
    getBasket: GetBasket,
    getAvailableServices: GetAvailableServices,
    getBookingByBasketId: GetBookingByBasketId,
    fetchProposedSeats: FetchProposedSeats
): BaseViewModel(),
    CreateBasket by createBasket,
    FetchSeatMaps by fetchSeatMaps,
    GetBookingFull by getBookingFull,
    GetCopies by getCopies,
    GetMessages by getMessages,
    GetBasket by getBasket,
    GetAvailableServices by getAvailableServices,
    GetBookingByBasketId by getBookingByBasketId,
    FetchProposedSeats by fetchProposedSeats {

    /**
     * Each call builds a new cold flow that runs on the IO dispatcher while observed. It emits
     * Loading, then exactly one Failed or Done, and passes journeyKey only to the seat-map
     * request.
     */
    fun fetchSeats(journeyKey: String? = null): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // coroutineScope lets the async requests run in parallel and does not finish until all of
        // them have completed.
        coroutineScope {
            emit(Status.Loading())

            // A skipped fetch still counts as success, so the chain below goes on.
            val fetchSeatMapsDeferred = async {
                // Seat maps already loaded: skip the request
                if (fetchSeatMapsResponse.segments.isNotEmpty()) return@async Either.Right(UseCase.None)
                // Falls back to an empty id when createBasketResponse or its basketId is null.
                fetchSeatMapsAsEither(createBasketResponse?.basketId ?: "", journeyKey)
            }
            // These start right away and run alongside the seat-map fetch.
            val getBasketDeferred = async { getBasketAsEither(createBasketResponse?.basketId ?: "") }
            val getAvailableServicesDeferred = async { getAvailableServicesAsEither(createBasketResponse?.basketId ?: "") }
            val fetchProposedSeatsDeferred = async { fetchProposedSeatsAsEither(createBasketResponse?.basketId ?: "") }

            // flatMapSuspend only continues on Right, so the first Left in this order is reported.
            // For example, if seat maps succeed and the basket fails, that basket failure is
            // emitted, and the later requests are never checked.
            fetchSeatMapsDeferred.await()
                .flatMapSuspend { getBasketDeferred.await() }
                .flatMapSuspend { getAvailableServicesDeferred.await() }
                .flatMapSuspend { fetchProposedSeatsDeferred.await() }
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }
    }.asLiveData(Dispatchers.IO)
}
