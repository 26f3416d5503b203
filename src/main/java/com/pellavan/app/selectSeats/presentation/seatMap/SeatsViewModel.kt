package com.pellavan.app.selectSeats.presentation.seatMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.SeatGroupType
import com.pellavan.app.enumerations.presentation.SeatRestrictionType
import com.pellavan.app.enumerations.presentation.SeatStatusType
import com.pellavan.app.seats.domain.model.InformativeSegment
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.domain.model.shared.Passenger
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.fetch_proposed_seats.FetchProposedSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.selectSeats.presentation.adapter.passengers.model.PassengerWithSegment
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/**
 * The seat map: one segment at a time, one passenger at a time. Seats picked on the map wait here
 * until they are confirmed, then go to the basket in one change (the map left without confirming
 * drops them); the seat maps are read again after each change so taken and held seats stay current.
 */
class SeatsViewModel(
    createBasket: CreateBasket,
    fetchSeatMaps: FetchSeatMaps,
    fetchProposedSeats: FetchProposedSeats,
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    changeSeats: ChangeSeats
) : BaseViewModel(),
    CreateBasket by createBasket,
    FetchSeatMaps by fetchSeatMaps,
    FetchProposedSeats by fetchProposedSeats,
    GetBasket by getBasket,
    GetBookingByBasketId by getBookingByBasketId,
    ChangeSeats by changeSeats {

    /** What tapping a seat leads to. */
    sealed class SeatAction {
        /** Held by someone else, or not allowed for the passenger: it cannot be picked. */
        object Unavailable : SeatAction()
        data class Select(val seat: SeatInformative, val passengerKey: String) : SeatAction()
        data class Remove(val seat: SeatInformative, val passengerKey: String) : SeatAction()
    }

    val basketId: String get() = createBasketResponse?.basketId.orEmpty()

    var segmentIndex = 0
        private set
    val segments: List<InformativeSegment> get() = fetchSeatMapsResponse.segments
    val currentSegment: InformativeSegment? get() = segments.getOrNull(segmentIndex)

    /** Passengers with a seat of their own (infants travel on a lap). */
    var passengers: List<Passenger> = emptyList()
        private set
    var selectedPassengerKey: String? = null
        private set

    /** Seats picked and not confirmed yet, by segment key and passenger key. */
    private val pending = linkedMapOf<Pair<String, String>, SeatInformative>()

    private val passengersRows = MutableLiveData<List<PassengerWithSegment>>()
    val passengersWithSegment: LiveData<List<PassengerWithSegment>> = passengersRows

    /** Loads the basket's booking for the passengers' names and ages; the seat maps come from the loader. */
    fun load(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                buildPassengers()
                emit(Status.Done(UseCase.None))
            }
    }

    private fun buildPassengers() {
        val booked = getBookingByBasketIdResponse?.data?.passengers.orEmpty().filter { it.type != PassengerType.INFT }
        passengers = booked.map { passenger ->
            val key = passenger.passengerKey.orEmpty()
            Passenger(
                passengerKey = key,
                fullName = listOfNotNull(passenger.firstName, passenger.lastName).joinToString(" ").ifBlank { key },
                restrictions = if (passenger.type == PassengerType.CHD) listOf(SeatRestrictionType.NotAllowedForUnder18) else emptyList(),
                purchasedSeats = segments.flatMap { it.seats }.filter { it.selectedForPassengerKey == key }
            )
        }
        if (selectedPassengerKey == null || passengers.none { it.passengerKey == selectedPassengerKey }) {
            selectedPassengerKey = passengers.firstOrNull()?.passengerKey
        }
        publishPassengers()
    }

    private fun publishPassengers() {
        val segmentKey = currentSegment?.key.orEmpty()
        passengersRows.postValue(passengers.map {
            PassengerWithSegment(
                passenger = it,
                keySegment = segmentKey,
                seatSelected = pending[segmentKey to it.passengerKey],
                isSelected = it.passengerKey == selectedPassengerKey
            )
        })
    }

    fun selectPassenger(passengerKey: String) {
        selectedPassengerKey = passengerKey
        publishPassengers()
    }

    /** Opens the map on the row's segment (else the first) with the row's passenger picked; seats left unconfirmed by an earlier opening are dropped. */
    fun openAt(segmentKey: String?, passengerKey: String?) {
        pending.clear()
        segmentIndex = segments.indexOfFirst { it.key == segmentKey }.coerceAtLeast(0)
        passengerKey?.let { selectedPassengerKey = it }
        publishPassengers()
    }

    fun showSegment(index: Int) {
        if (index in segments.indices) {
            segmentIndex = index
            publishPassengers()
        }
    }

    /** The seat a passenger has on the current segment: picked here, or already held in the basket. */
    fun seatOf(passengerKey: String): SeatInformative? {
        val segment = currentSegment ?: return null
        return pending[segment.key to passengerKey] ?: segment.seats.firstOrNull { it.selectedForPassengerKey == passengerKey }
    }

    fun onSeatTapped(seat: SeatInformative): SeatAction {
        val passengerKey = selectedPassengerKey ?: return SeatAction.Unavailable
        val holder = seat.selectedForPassengerKey ?: pending.entries.firstOrNull { it.key.first == seat.segmentKey && it.value.seatKey == seat.seatKey }?.key?.second
        if (holder != null) return SeatAction.Remove(seat, holder)
        if (seat.status == SeatStatusType.UNAVAILABLE) return SeatAction.Unavailable
        val passenger = passengers.firstOrNull { it.passengerKey == passengerKey }
        if (passenger != null && passenger.restrictions.any { it in seat.restrictions }) return SeatAction.Unavailable
        return SeatAction.Select(seat, passengerKey)
    }

    /** Picks the seat for the passenger, then moves on to the next passenger without a seat on this segment. */
    fun pickSeat(seat: SeatInformative, passengerKey: String) {
        pending[seat.segmentKey to passengerKey] = seat
        selectedPassengerKey = passengers.firstOrNull { seatOf(it.passengerKey) == null }?.passengerKey ?: passengerKey
        publishPassengers()
    }

    /** Drops a seat picked here; true when there was one (a seat already in the basket is removed through the basket). */
    fun dropPending(seat: SeatInformative, passengerKey: String): Boolean {
        val dropped = pending.remove(seat.segmentKey to passengerKey) != null
        if (dropped) publishPassengers()
        return dropped
    }

    /**
     * Takes, for every passenger, the seat the proposal holds for them in this level of the current
     * segment; a proposed seat that is no longer free on the map is left out.
     */
    fun quickSelect(brand: BrandType) {
        val segment = currentSegment ?: return
        val group = proposedSeatsResponse?.segments?.find { it.key == segment.key }
            ?.seatGroups?.find { it.type == SeatGroupType.fromBrandType(brand) } ?: return
        group.seats.forEach { proposed ->
            val seat = segment.seats.find { it.number == proposed.number } ?: return@forEach
            if (seat.status != SeatStatusType.UNAVAILABLE && seat.selectedForPassengerKey == null &&
                pending.entries.none { it.key.first == segment.key && it.key.second != proposed.passengerKey && it.value.seatKey == seat.seatKey }
            ) {
                pending[segment.key to proposed.passengerKey] = seat
            }
        }
        publishPassengers()
    }

    /** The total of the seats picked here. */
    val pendingTotal: Double
        get() = pending.entries.sumOf { (key, seat) -> seat.priceFor(key.second)?.amount ?: 0.0 }

    /** Sends the picked seats to the basket (replacing what each passenger held on that segment), then reloads the seat maps. */
    fun confirmSeats(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        val toAdd = pending.entries.map { (key, seat) -> seat to key.second }
        (if (toAdd.isEmpty()) Either.Right(UseCase.None) else changeSeatsAsEither(basketId = basketId, seatsToAdd = toAdd))
            .flatMapSuspend { refresh() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                pending.clear()
                buildPassengers()
                emit(Status.Done(UseCase.None))
            }
    }

    /** Reads the seat maps and the basket again, after a seat was added or removed elsewhere. */
    fun reload(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        refresh().onLeft { emit(Status.Failed(it)) }.onRight {
            buildPassengers()
            emit(Status.Done(UseCase.None))
        }
    }

    private suspend fun refresh(): Either<Failure, Any> =
        fetchSeatMapsAsEither(basketId, fetchSeatMapsResponse.journeyKey).flatMapSuspend { getBasketAsEither(basketId) }
}
