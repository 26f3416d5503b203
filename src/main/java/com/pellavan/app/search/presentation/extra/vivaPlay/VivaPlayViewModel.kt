/*
 * Builds and edits a per-passenger in-flight entertainment selection for a booking in two layouts:
 * one container per passenger row covering every journey (round trip) and one container per
 * journey (separated flights). setItemList builds both lists from the booking's passengers and
 * journeys; setJourneyKeys and then prefillData mark what the booking already holds and snapshot
 * it as the old lists and oldServices. The screen replaces the lists through the setItemList…
 * setters, which repost totalPrice. addOrDeleteVivaPlayServiceInTheBasket diffs the current
 * selection against that snapshot, sends the additions and removals, then reloads the booking and
 * available services. setJourneyKeys must run before prefillData, because separated-flight
 * matching compares against journey keys that stay null until then.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeServicesService
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlin.math.ceil

/**
 * Each use-case interface is implemented by delegating to the injected instance, so their members
 * are called directly on this view model.
 */
class VivaPlayViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket,
) : BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetCopies by getCopies,
    GetMessages by getMessages,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetServices by getServices {

    /**
     * Live selection state read by the screen; rows are mutated in place through isItemSelected,
     * both here and in prefillData.
     */
    val itemListRoundTrip: MutableList<VivaExpressContainerItemData> = mutableListOf()
    val itemListSeparatedFlights: MutableList<VivaExpressContainerItemData> = mutableListOf()

    /**
     * Snapshots taken at the end of prefillData; both staying empty is what isAddService treats as
     * nothing booked yet.
     */
    private var oldItemListRoundTrip: MutableList<VivaExpressContainerItemData> = mutableListOf()
    private var oldItemListSeparatedFlights: MutableList<VivaExpressContainerItemData> =
        mutableListOf()

    /**
     * Holds the total rounded up to a whole unit by calculateTotalSum.
     */
    private var totalPriceLiveData = MutableLiveData(0)
    val totalPrice: LiveData<Int> = totalPriceLiveData

    /**
     * Holds the layout to show, one of the companion constants; the default is ROUND_TRIP.
     */
    private var _optionToShow = MutableLiveData(ROUND_TRIP)
    val optionToShow: LiveData<Int> = _optionToShow

    /**
     * Stays true unless prefillData finds a booked service whose option count differs from the
     * offered one.
     */
    private var wasSelectBothFlightsChecked: Boolean = true

    /**
     * Read once at construction; when null, every options list below is null, so prices sum to 0
     * and the included-in flags are false.
     */
    private val vivaPlayService: Service? =
        getAvailableServicesResponse?.data?.services?.find { it.code == VIVA_PLAY }

    private val journeys: List<BookingJourney> =
        getBookingByBasketIdResponse?.data?.journeys ?: emptyList()

    /**
     * Passengers without a key are dropped so every row has a passengerKey to match service
     * options against.
     */
    private val passengersList: List<BookingPassenger> =
        getBookingByBasketIdResponse?.data?.passengers?.filter { !it.passengerKey.isNullOrBlank() }
            ?: emptyList()

    /**
     * Built once in prefillData from the snapshot; it is the baseline that newServices is diffed
     * against.
     */
    private val oldServices: MutableList<ChangeServicesService> = mutableListOf()
    val newServices: MutableList<ChangeServicesService> = mutableListOf()

    /**
     * These must stay below vivaPlayService, journeys and passengersList, because property
     * initializers run top to bottom and the called functions read those values.
     */
    private val isServiceIncludedWithVivaFan: Boolean = isVivaFanIncluded()
    private val isViewHidden: Boolean = shouldShowIncludedWithVivaFan() || shouldShowIncludedInFare()

    private var departJourneyKey: String? = null
    private var returnJourneyKey: String? = null

    val includedWithHsbcCoBrand: Boolean = vivaPlayService?.includedWithHsbcCoBrand ?: false

    /**
     * postValue lets this be called from any thread; the value reaches observers asynchronously.
     */
    fun calculateTotalPrice(isRoundTrip: Boolean) {
        if (isRoundTrip) {
            val total = calculateTotalSum(itemListRoundTrip)
            totalPriceLiveData.postValue(total)
        } else {
            val total = calculateTotalSum(itemListSeparatedFlights)
            totalPriceLiveData.postValue(total)
        }
    }

    /**
     * A row with a null journeyKey is priced as round trip (all of the passenger's options), any
     * other row by its one journey; e.g. two selected round-trip options of 4.20 each give 8.4,
     * which ceil turns into 9.
     */
    private fun calculateTotalSum(itemList: List<VivaExpressContainerItemData>): Int {
        var total = 0.0
        itemList.forEach { container ->
            container.options.forEach { passenger ->
                total += if (passenger.journeyKey == null) roundTripSum(passenger)
                else separatedFlightsSum(passenger)
            }
        }
        return ceil(total).toInt()
    }

    /**
     * Only the option matching both the passenger and the row's journey is counted; a missing
     * option or price counts as 0.
     */
    private fun separatedFlightsSum(passenger: VivaExpressItemData): Double {
        var sum = 0.0
        if (passenger.isItemSelected) {
            val option = passenger.options?.find {
                it.passengerKey == passenger.passengerKey && it.journeyKey == passenger.journeyKey
            }
            sum += option?.price?.amount ?: 0.0
        }
        return sum
    }

    /**
     * Sums every option of this passenger across journeys; each matching option must carry a
     * non-null price.
     */
    private fun roundTripSum(passenger: VivaExpressItemData): Double {
        var sum = 0.0
        if (passenger.isItemSelected) {
            val options = passenger.options?.filter {
                it.passengerKey == passenger.passengerKey
            }
            options?.forEach {
                sum += it.price!!.amount
            }
        }
        return sum
    }

    /**
     * Appends to both lists without clearing them first, so it is meant to run once per view
     * model.
     */
    fun setItemList(
        currency: String,
        currencySymbol: String,
        departCopy: String,
        returnCopy: String,
        roundCopy: String
    ) {
        // Each template row carries the service's full option list; filtering by passengerKey
        // happens later, when pricing and building services.
        val flightItemList: List<VivaExpressItemData> =
            passengersList.map { passenger ->
                val passengerName =
                    "${passenger.firstName?.getFirstWord()} ${passenger.lastName?.getFirstWord()}"
                VivaExpressItemData(
                    name = passengerName,
                    currency = currency,
                    currencySymbol = currencySymbol,
                    isVivaFan = passenger.isVivaFan,
                    icon = R.drawable.ic_airplane,
                    options = vivaPlayService?.options,
                    passengerKey = passenger.passengerKey ?: ""
                )
            }

        // Even journey indexes become depart containers and odd ones return containers; e.g.
        // journeys [A, B] give A as depart and B as return, and a third journey would again be
        // titled depart.
        journeys.forEachIndexed { journeyIndex, journey ->
            val flights = flightItemList.map { flight ->
                flight.copy().apply { journeyKey = journey.key ?: "" }
            }
            val title = if (journeyIndex % 2 == 0) departCopy else returnCopy
            itemListSeparatedFlights.add(
                VivaExpressContainerItemData(
                    options = flights,
                    title = title,
                    isDepartFlight = journeyIndex % 2 == 0
                )
            )
        }

        // The round-trip rows are separate objects from the separated-flight rows, so the two
        // layouts keep independent selections.
        val flightListRoundTrip = flightItemList.map { flight ->
            flight.copy()
        }

        itemListRoundTrip.add(
            VivaExpressContainerItemData(
                options = flightListRoundTrip,
                title = roundCopy,
                isDepartFlight = true
            )
        )

        // A single journey skips the layout choice unless the whole view is hidden.
        if (journeys.size == 1 && !isViewHidden) {
            _optionToShow.postValue(SINGLE_TRIP)
        }
    }

    /**
     * Replaces the whole list and reposts the round-trip total.
     */
    fun setItemListRoundTrip(newList: List<VivaExpressContainerItemData>) {
        itemListRoundTrip.clear()
        itemListRoundTrip.addAll(newList.map { container ->
            container.copy()
        })
        calculateTotalPrice(true)
    }

    /**
     * Replaces the whole list and reposts the separated-flights total.
     */
    fun setItemListSeparatedFlights(newList: List<VivaExpressContainerItemData>) {
        itemListSeparatedFlights.clear()
        itemListSeparatedFlights.addAll(newList.map { container ->
            container.copy()
        })
        calculateTotalPrice(false)
    }

    /**
     * Returns early when the booking holds no service with this code, leaving the snapshots and
     * oldServices empty.
     */
    fun prefillData() {
        val service = getBookingByBasketIdResponse?.data
            ?.services?.services?.find { it.code == VIVA_PLAY } ?: return

        // The both-flights choice is inferred from counts; e.g. two passengers on two journeys are
        // offered 4 options, so 4 booked means round trip and 2 booked means separated.
        wasSelectBothFlightsChecked = service.options?.size == vivaPlayService?.options?.size

        // The separated layout is forced only for a visible, multi-journey view not already
        // switched to SINGLE_TRIP.
        val shouldShowSeparatedFlight = (
                !wasSelectBothFlightsChecked && journeys.size != 1
                        && _optionToShow.value != SINGLE_TRIP && !isViewHidden
                )
        if (shouldShowSeparatedFlight) _optionToShow.postValue(SEPARATED_FLIGHTS)

        // Each row is reset first, then selected if the booking holds an option for this passenger
        // on any journey offered to the row; VivaFan passengers stay unselected when the service
        // is included with VivaFan.
        itemListRoundTrip.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false
                service.options?.filter {
                    it.passengerKey == passenger.passengerKey
                }?.forEach { serviceItem ->
                    passenger.options?.find { it.journeyKey == serviceItem.journeyKey }?.let {
                        passenger.isItemSelected = !isServiceIncludedWithVivaFan || !passenger.isVivaFan
                        // This only ends the lambda for the current booked option; the remaining
                        // options repeat the same assignment.
                        return@forEach
                    }
                }
            }
        }

        itemListSeparatedFlights.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false
                service.options?.filter {
                    it.passengerKey == passenger.passengerKey
                }?.forEach { serviceItem ->
                    if ((serviceItem.journeyKey == departJourneyKey && container.isDepartFlight) ||
                        (serviceItem.journeyKey == returnJourneyKey && !container.isDepartFlight)
                    ) {
                        passenger.isItemSelected =
                            !isServiceIncludedWithVivaFan || !passenger.isVivaFan
                        return@forEach
                    }
                }
            }
        }

        // Each row is rebuilt with copy() so the later in-place toggles of isItemSelected can be
        // compared against this state.
        oldItemListRoundTrip.addAll(itemListRoundTrip.map { container ->
            VivaExpressContainerItemData(
                container.options.map { item ->
                    item.copy()
                },
                container.title,
                container.isDepartFlight
            )
        })
        oldItemListSeparatedFlights.addAll(itemListSeparatedFlights.map { container ->
            VivaExpressContainerItemData(
                container.options.map { item ->
                    item.copy()
                },
                container.title,
                container.isDepartFlight
            )
        })
        // The baseline is built in whichever layout the booking was inferred to use.
        oldServices.addAll(getServicesByItemList(
            if (wasSelectBothFlightsChecked) oldItemListRoundTrip else oldItemListSeparatedFlights,
            if (wasSelectBothFlightsChecked) ROUND_TRIP else SEPARATED_FLIGHTS
        ))
    }

    /**
     * True before prefillData has run or when it found nothing booked.
     */
    fun isAddService(): Boolean {
        return oldItemListRoundTrip.isEmpty() && oldItemListSeparatedFlights.isEmpty()
    }

    /**
     * A switch between layouts always counts as a change; otherwise selections are compared
     * position by position within the current layout.
     */
    fun hasUserChangedService(isSelectBothFlightsChecked: Boolean): Boolean {
        return if (wasSelectBothFlightsChecked != isSelectBothFlightsChecked) true
        else {
            if (isSelectBothFlightsChecked) {
                checkSelection(oldItemListRoundTrip, itemListRoundTrip)
            } else {
                checkSelection(oldItemListSeparatedFlights, itemListSeparatedFlights)
            }
        }
    }

    /**
     * Iterates by the old list's size, so the current list must have at least as many containers
     * and rows in the same order; an empty snapshot yields false.
     */
    private fun checkSelection(
        oldItemList: List<VivaExpressContainerItemData>,
        itemList: List<VivaExpressContainerItemData>
    ): Boolean {
        (0 until oldItemList.size).forEach { index ->
            val oldItem = oldItemList[index]
            val newItem = itemList[index]
            if (selectionHasChanged(oldItem, newItem)) return true
        }
        return false
    }

    private fun selectionHasChanged(
        oldItem: VivaExpressContainerItemData,
        newItem: VivaExpressContainerItemData
    ): Boolean {
        (oldItem.options.indices).forEach { i ->
            if (oldItem.options[i].isItemSelected != newItem.options[i].isItemSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Only the first two journeys set keys; a null key becomes an empty string, which no option
     * journeyKey of null will match.
     */
    fun setJourneyKeys() {
        journeys.indices.forEach { journeyIndex ->
            if (journeyIndex == 0) {
                departJourneyKey = journeys[journeyIndex].key ?: ""
            }
            if (journeyIndex == 1) {
                returnJourneyKey = journeys[journeyIndex].key ?: ""
            }
        }
    }

    /**
     * The block runs when the returned LiveData gets an active observer, and it emits Done,
     * Loading or Failed.
     */
    fun addOrDeleteVivaPlayServiceInTheBasket(
        isRoundTrip: Boolean,
        isRemove: Boolean
    ): LiveData<Status<Failure, UseCase.None>> = liveData {

        // newServices is rebuilt from the current selection on each call.
        newServices.clear()
        newServices.addAll(
            getServicesByItemList(
                itemList = if (isRoundTrip) itemListRoundTrip else itemListSeparatedFlights,
                flightType = if (isRoundTrip) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )

        // Nothing to send when the selection matches the booked services
        if (!isAddService() && !isRemove && areServicesEqual()) {
            emit(Status.Done(UseCase.None))
            return@liveData
        }

        emit(Status.Loading())

        // A missing basket response sends an empty basketId; on removal no services are added, and
        // every booked one is removed.
        val changeServicesParams = ChangeServicesParams(
            basketId = createBasketResponse?.basketId ?: "",
            services = if (!isRemove) getServicesToAdd() else null,
            servicesToRemove = getServicesToRemove(isRemove)
        )

        // Changes the services, then reloads the booking, then reloads available services; the
        // first Left skips the rest and emits Failed. The vals read at construction are not
        // refreshed by these reloads.
        changeServicesAsEither(changeServicesParams)
            .flatMapSuspend {
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")
                )
            }
            .flatMapSuspend { getAvailableServicesAsEither(createBasketResponse?.basketId ?: "") }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Compares the two lists as sets keyed by ssrCode, journeyKey and passengerKey in both
     * directions, so order and duplicates do not matter.
     */
    private fun areServicesEqual(): Boolean {
        val newServicesEqualToOldServices = newServices.all { serviceA ->
            oldServices.any { serviceB ->
                serviceA.ssrCode == serviceB.ssrCode &&
                        serviceA.journeyKey == serviceB.journeyKey &&
                        serviceA.passengerKey == serviceB.passengerKey
            }
        }
        val oldServicesEqualToNewServices = oldServices.all { serviceA ->
            newServices.any { serviceB ->
                serviceA.ssrCode == serviceB.ssrCode &&
                        serviceA.journeyKey == serviceB.journeyKey &&
                        serviceA.passengerKey == serviceB.passengerKey
            }
        }
        return newServicesEqualToOldServices && oldServicesEqualToNewServices
    }

    /**
     * Returns the entries in the current selection that have no matching key triple in the
     * baseline.
     */
    private fun getServicesToAdd(): List<ChangeServicesService> {
        return newServices.filterNot { serviceA ->
            oldServices.any { serviceB ->
                serviceA.ssrCode == serviceB.ssrCode &&
                        serviceA.journeyKey == serviceB.journeyKey &&
                        serviceA.passengerKey == serviceB.passengerKey
            }
        }
    }

    /**
     * Removal drops the entire baseline; otherwise it drops only the baseline entries that are no
     * longer selected.
     */
    private fun getServicesToRemove(isRemove: Boolean): List<ChangeServicesService> {
        return if (isRemove) oldServices
        else oldServices.filterNot { serviceA ->
            newServices.any { serviceB ->
                serviceA.ssrCode == serviceB.ssrCode &&
                        serviceA.journeyKey == serviceB.journeyKey &&
                        serviceA.passengerKey == serviceB.passengerKey
            }
        }
    }

    /**
     * ROUND_TRIP yields one service for each of the passenger's options, across all journeys;
     * SEPARATED_FLIGHTS yields at most the one option for the container's journey; any other
     * flightType yields an empty list.
     */
    private fun getPassengerService(
        passenger: VivaExpressItemData,
        flightType: Int,
        isDepartFlight: Boolean
    ): List<ChangeServicesService> {
        val servicesToReturn = mutableListOf<ChangeServicesService>()
        when (flightType) {
            ROUND_TRIP -> {
                val options = passenger.options?.filter {
                    it.passengerKey == passenger.passengerKey
                }
                options?.forEach {
                    servicesToReturn.add(
                        ChangeServicesService(
                            passengerKey = it.passengerKey,
                            journeyKey = it.journeyKey,
                            ssrCode = it.ssrCode ?: ""
                        )
                    )
                }
            }

            SEPARATED_FLIGHTS -> {
                passenger.options?.find {
                    (it.passengerKey == passenger.passengerKey &&
                            ((it.journeyKey == departJourneyKey && isDepartFlight)
                                    || (it.journeyKey == returnJourneyKey && !isDepartFlight)))
                }?.let {
                    servicesToReturn.add(
                        ChangeServicesService(
                            passengerKey = it.passengerKey,
                            journeyKey = it.journeyKey,
                            ssrCode = it.ssrCode ?: ""
                        )
                    )
                }
            }
        }

        return servicesToReturn
    }

    /**
     * Only selected rows contribute, so an all-unchecked list produces no services.
     */
    private fun getServicesByItemList(
        itemList: List<VivaExpressContainerItemData>,
        flightType: Int
    ): List<ChangeServicesService> {
        val servicesToReturn = mutableListOf<ChangeServicesService>()

        itemList.forEach { flight ->
            flight.options.filter {
                it.isItemSelected
            }.forEach { passenger ->
                servicesToReturn.addAll(
                    getPassengerService(
                        passenger,
                        flightType,
                        flight.isDepartFlight
                    )
                )
            }
        }

        return servicesToReturn
    }

    /**
     * Also true when the list is empty.
     */
    fun areAllOptionsUncheckedRoundTrip(): Boolean {
        for (container in itemListRoundTrip) {
            if (container.options.any { it.isItemSelected }) {
                return false
            }
        }
        return true
    }

    fun areAllOptionsUncheckedSeparatedFlights(): Boolean {
        for (container in itemListSeparatedFlights) {
            if (container.options.any { it.isItemSelected }) {
                return false
            }
        }
        return true
    }

    /**
     * The view hides this way only when every kept passenger is VivaFan and every option is
     * included with VivaFan.
     */
    fun shouldShowIncludedWithVivaFan() = areAllPassengersVivaFan() && isVivaFanIncluded()

    /**
     * False when the service or its options are missing; an empty options list gives true, because
     * all is true on an empty list.
     */
    fun isVivaFanIncluded() =
        vivaPlayService?.options?.all { it.includedInVivaFan } ?: false

    private fun areAllPassengersVivaFan() = passengersList.all { passenger ->
        passenger.isVivaFan
    }

    fun shouldShowIncludedInFare() = isFareIncluded() && isSmartFareSelected()

    /**
     * Decides from the first journey's fare only; a missing journey or fare counts as not
     * selected.
     */
    private fun isSmartFareSelected(): Boolean {
        val journey = journeys.firstOrNull() ?: return false
        val fare = journey.fare ?: return false
        return fare.fareType.getSafeFareType(bundleType = fare.bundleType) == FareType.VS
    }

    /**
     * False when the service or its options are missing; an empty options list gives true.
     */
    private fun isFareIncluded() =
        vivaPlayService?.options?.all { it.includedInFare } ?: false

    companion object {
        /**
         * Service code matched when looking up the service in both the available-services and
         * booking responses.
         */
        private const val VIVA_PLAY = "InflightEntertainment"

        const val ROUND_TRIP = 0
        const val SEPARATED_FLIGHTS = 1
        const val SINGLE_TRIP = 2
    }
}
