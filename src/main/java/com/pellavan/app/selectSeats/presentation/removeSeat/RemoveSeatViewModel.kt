/*
 * Removes one passenger's seat from the current basket and reports progress as LiveData. Basket,
 * booking, copy, item-group and seat-change use cases are mixed in by interface delegation, so
 * their cached responses are read here as plain members. Passenger lookup and seat removal rely on
 * those responses having been loaded earlier.
 */
package com.pellavan.app.selectSeats.presentation.removeSeat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

class RemoveSeatViewModel(
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getItemGroup: GetItemGroup,
    changeSeats: ChangeSeats,
) : BaseViewModel(),
    GetBasket by getBasket,
    GetBookingByBasketId by getBookingByBasketId,
    GetCopies by getCopies,
    GetItemGroup by getItemGroup,
    ChangeSeats by changeSeats {

    /**
     * Null until a caller assigns it, since nothing in this class writes it.
     */
    var passenger: BookingPassenger? = null

    /**
     * Gives the first passenger with a matching key, or null if the booking isn't loaded or no key
     * matches.
     */
    fun getPassenger(passengerKey: String) = getBookingByBasketIdResponse?.data?.passengers?.find { it.passengerKey == passengerKey }

    // Removes the seat, then reloads the basket before reporting success.
    fun deleteSeat(seat: SeatInformative, passengerKey: String?): LiveData<Status<Failure, UseCase.None>> {
        return liveData {
            // Loading is sent before any request, so observers see progress first.
            emit(Status.Loading())

            // If no basket is loaded, the id is empty and the removal request is still sent.
            with(getBasketResponse?.data?.basketId.orEmpty()) {
                // A null passengerKey is sent as an empty key.
                changeSeatsAsEither(
                    basketId = this,
                    seatsToRemove = listOf(Pair(seat, passengerKey.orEmpty())),
                ).flatMapSuspend {
                    // Runs only if the removal succeeded, and reads the basket id again instead of
                    // reusing the one above.
                    getBasketAsEither(getBasketResponse?.data?.basketId.orEmpty())
                }.onLeft {
                    // Reached with whichever failed first, the removal or the reload.
                    emit(Status.Failed(it))
                }.onRight {
                    // The reloaded basket is not emitted, only a bare success.
                    emit(Status.Done(UseCase.None))
                }
            }
        }
    }
}
