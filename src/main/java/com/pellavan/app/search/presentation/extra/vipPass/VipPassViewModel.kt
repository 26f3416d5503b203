/*
 * Backs a screen where the user picks a VIP pass service per passenger, either once for the whole
 * trip or per flight, and turns that choice into basket changes. It reads the booking, the
 * available services and the basket from the last responses held by the delegated use cases.
 * setItemList builds the editable lists, and setJourneyKeys sets the keys that the per-flight
 * lookups match against. prefillData then marks what the booking already holds and snapshots it,
 * so prefillData must run after the other two. The view pushes edits back through the two list
 * setters, which repost the total, and addOrDeleteVipPassServiceInTheBasket sends only the
 * difference from the snapshot.
 */
package com.pellavan.app.search.presentation.extra.vipPass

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
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeService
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
 * Each delegated use case supplies both the call used here and the last response it holds, which
 * the property initializers below read.
 */
class VipPassViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket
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
     * These are set by setJourneyKeys from the first and second journey. The per-flight lookups in
     * prefillData and getPassengerService compare option journey keys against them.
     */
    private var departJourneyKey: String? = null
    private var returnJourneyKey: String? = null
    /**
     * These are the editable selections in two layouts: one container covering the whole trip, or
     * one container per journey.
     */
    val itemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    val itemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()
    /**
     * These are snapshots of the selections taken at the end of prefillData. They stay empty when
     * the booking has no VIP pass, which is what isAddService checks.
     */
    private val oldItemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    private val oldItemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()

    private val totalPriceLiveData = MutableLiveData(0)
    val totalPrice: LiveData<Int> = totalPriceLiveData

    /**
     * This holds one of the companion constants and tells the view which layout to show. It starts
     * as ROUND_TRIP.
     */
    private val _optionToShow = MutableLiveData(ROUND_TRIP)
    val optionToShow: LiveData<Int> = _optionToShow

    /**
     * This records whether the booked VIP pass covered every available option, which means the
     * whole-trip layout. It stays true when prefillData finds no booked VIP pass.
     */
    private var wasSelectBothFlightsChecked = true

    /**
     * The VIP pass entry is picked once, at construction, from the available-services response.
     * Every price and option lookup below reads from it.
     */
    private val vipPassService = getAvailableServicesResponse
        ?.data
        ?.services
        ?.firstOrNull { it.code == VIP_PASS }

    /**
     * This value is captured once at construction. The booking reload after a basket change does
     * not refresh it.
     */
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: emptyList()
    /**
     * Passengers without a key are dropped, so every item built from this list has a usable
     * passenger key.
     */
    private val passengersList = getBookingByBasketIdResponse?.data?.passengers
        ?.filter { !it.passengerKey.isNullOrBlank() } ?: emptyList<BookingPassenger>()
    /**
     * oldServices holds the services built from the snapshot in prefillData. newServices is
     * rebuilt from the live selection on each basket call, and the add and remove sets are the
     * difference between the two.
     */
    private val oldServices =
        mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>()
    val newServices =
        mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>()

    /**
     * This must come after vipPassService, because Kotlin runs property initializers in
     * declaration order.
     */
    private val isServiceIncludedWithVivaFan = isVivaFanIncluded()

    /**
     * The view counts as hidden when the pass is already covered, either because every passenger
     * is a fan and every option is fan-included, or because every option is in the fare and the
     * first journey's fare is VS. While hidden, the layout is never switched away from ROUND_TRIP.
     */
    private val isViewHidden = shouldShowIncludedWithVivaFan() or shouldShowIncludedInFare()
    val includedWithHsbcCoBrand = vipPassService?.includedWithHsbcCoBrand ?: false

    /**
     * postValue is used so the total can be updated from any thread. Observers receive it on the
     * main thread.
     */
    fun calculateTotalPrice(isRoundTrip: Boolean) {
        if (isRoundTrip) {
            totalPriceLiveData.postValue(calculateTotalSum(itemListRoundTrip))
        } else {
            totalPriceLiveData.postValue(calculateTotalSum(itemListSeparatedFlights))
        }
    }

    /**
     * The result is rounded up once on the grand total, not per passenger. For example, two
     * selected per-flight items at 10.2 each give 20.4, which becomes 21.
     */
    private fun calculateTotalSum(itemList: List<VivaExpressContainerItemData>): Int {
        return ceil(itemList.sumOf { container ->
            container.options.sumOf { passenger ->
                if (passenger.journeyKey == null) {
                    roundTripSum(passenger)
                } else {
                    separatedFlightsSum(passenger)
                }
            }
        }).toInt()
    }

    private fun separatedFlightsSum(passenger: VivaExpressItemData): Double {
        return if (passenger.isItemSelected) {
            // Only the option for this passenger on this item's journey is priced. An unselected
            // item, or an item with no matching option, adds 0.
            passenger.options?.firstOrNull {
                it.passengerKey == passenger.passengerKey && it.journeyKey == passenger.journeyKey
            }?.price?.amount ?: 0.0
        } else {
            0.0
        }
    }

    private fun roundTripSum(passenger: VivaExpressItemData): Double {
        return if (passenger.isItemSelected) {
            // A whole-trip item sums this passenger's options across all journeys. For example, a
            // passenger with options of 12.5 on the outbound flight and 12.5 on the return counts
            // 25.
            passenger.options?.filter {
                it.passengerKey == passenger.passengerKey
            }?.sumOf { bookingOption ->
                bookingOption.price.amount
            } ?: 0.0
        } else {
            0.0
        }
    }

    fun setItemList(
        currency: String,
        currencySymbol: String,
        departCopy: String,
        returnCopy: String,
        roundCopy: String
    ) {
        // One template item is built per passenger. Each layout then takes its own copies, so
        // setting a selection flag in one container does not change another.
        val passengerList = mutableListOf<VivaExpressItemData>()
        passengersList.forEach { bookingPassenger ->
            passengerList.add(
                VivaExpressItemData(
                    name = "${bookingPassenger.firstName?.getFirstWord()} ${
                        bookingPassenger.lastName?.getFirstWord()
                    }",
                    currency = currency,
                    currencySymbol = currencySymbol,
                    isVivaFan = bookingPassenger.isVivaFan,
                    icon = R.drawable.ic_airplane,
                    options = vipPassService?.options,
                    passengerKey = bookingPassenger.passengerKey ?: "",
                    bookingPassenger = bookingPassenger
                )
            )
        }

        // Titles alternate by position: indices 0 and 2 get departCopy, and index 1 gets
        // returnCopy. isDepartFlight follows the same parity, which the per-flight lookups depend
        // on.
        journeys.forEachIndexed { index, journey ->
            val optionModified = passengerList.map {
                it.copy().apply {
                    // A missing journey key becomes "", which keeps these items on the per-flight
                    // pricing path.
                    this.journeyKey = journey.key ?: ""
                }
            }
            itemListSeparatedFlights.add(
                VivaExpressContainerItemData(
                    options = optionModified,
                    title = if (index % 2 == 0) departCopy else returnCopy,
                    isDepartFlight = index % 2 == 0
                )
            )
        }

        itemListRoundTrip.add(
            VivaExpressContainerItemData(
                options = passengerList.map { it.copy() },
                title = roundCopy,
                isDepartFlight = true
            )
        )

        // With one journey there is nothing to split, so the view is told to show the single-trip
        // layout instead.
        if (journeys.size == 1 && !isViewHidden) {
            _optionToShow.postValue(SINGLE_TRIP)
        }
    }

    /**
     * The incoming containers are copied before being stored, then the matching total is
     * recomputed.
     */
    fun setItemListRoundTrip(newList: List<VivaExpressContainerItemData>) {
        itemListRoundTrip.clear()
        itemListRoundTrip.addAll(newList.map { it.copy() })
        calculateTotalPrice(true)
    }

    fun setItemListSeparatedFlights(newList: List<VivaExpressContainerItemData>) {
        itemListSeparatedFlights.clear()
        itemListSeparatedFlights.addAll(newList.map { it.copy() })
        calculateTotalPrice(false)
    }

    /**
     * This is true when prefillData found no booked VIP pass, or has not run yet, so the screen is
     * adding the service rather than editing it.
     */
    fun isAddService(): Boolean {
        return oldItemListRoundTrip.isEmpty() && oldItemListSeparatedFlights.isEmpty()
    }

    fun prefillData() {
        // Each early return leaves the snapshots and oldServices empty, so the screen behaves as a
        // fresh add.
        val bookingServicesResponse = getBookingByBasketIdResponse?.data ?: return
        val services = bookingServicesResponse.services?.services ?: return
        val vipPassBookingService = services.firstOrNull { it.code == VIP_PASS } ?: return
        // Whole-trip mode is inferred from counts. For example, with 2 passengers and 2 journeys
        // there are 4 available options: 4 booked means whole trip, while 2 booked means per
        // flight.
        wasSelectBothFlightsChecked =
            vipPassBookingService.options?.size == vipPassService?.options?.size

        val needTabLayoutOption = !wasSelectBothFlightsChecked && journeys.size != 1
        val mediatorLiveDataValue = _optionToShow.value

        // The per-flight layout is only forced when the single-trip layout was not already chosen
        // and the pass is not covered by a fan status or the fare.
        if (needTabLayoutOption &&
            (mediatorLiveDataValue == null || mediatorLiveDataValue != SINGLE_TRIP) && !isViewHidden
        ) {
            _optionToShow.postValue(SEPARATED_FLIGHTS)
        }

        itemListRoundTrip.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false

                // On the whole-trip list, a passenger counts as booked if any of their booked
                // options matches a journey found among their available options.
                val pass = vipPassBookingService.options
                    ?.filter { it.passengerKey == passenger.passengerKey }
                    ?.firstOrNull { bookingOption ->
                        passenger.options?.any { it.journeyKey == bookingOption.journeyKey } == true
                    }

                if (pass != null) {
                    // A booked pass is left unticked for a fan passenger when every option is
                    // fan-included, because that passenger does not buy it.
                    passenger.isItemSelected = !isServiceIncludedWithVivaFan || !passenger.isVivaFan
                }
            }
        }

        itemListSeparatedFlights.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false

                // On the per-flight list, a booked option is matched to a container by its journey
                // key: the departure key for depart containers and the return key for the others.
                val pass = vipPassBookingService.options
                    ?.filter { it.passengerKey == passenger.passengerKey }
                    ?.firstOrNull { bookingOption ->
                        (bookingOption.journeyKey == departJourneyKey
                            && container.isDepartFlight) || (
                            bookingOption.journeyKey ==
                                returnJourneyKey && !container.isDepartFlight
                            )
                    }

                if (pass != null) {
                    passenger.isItemSelected = !isServiceIncludedWithVivaFan || !passenger.isVivaFan
                }
            }
        }

        // New containers and item copies are made here so that later edits to the live lists
        // cannot change the snapshot.
        oldItemListRoundTrip.addAll(
            itemListRoundTrip.map {
                VivaExpressContainerItemData(
                    options = it.options.map { passenger ->
                        passenger.copy()
                    },
                    title = it.title,
                    isDepartFlight = it.isDepartFlight
                )
            }
        )

        oldItemListSeparatedFlights.addAll(
            itemListSeparatedFlights.map {
                VivaExpressContainerItemData(
                    options = it.options.map { passenger ->
                        passenger.copy()
                    },
                    title = it.title,
                    isDepartFlight = it.isDepartFlight
                )
            }
        )

        // The baseline services come from the snapshot of whichever layout the booking used.
        oldServices.addAll(
            getServicesByItemList(
                if (wasSelectBothFlightsChecked) oldItemListRoundTrip else oldItemListSeparatedFlights,
                if (wasSelectBothFlightsChecked) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )
    }

    fun hasUserChangedService(isSelectBothFlightsChecked: Boolean): Boolean {
        // Switching between whole-trip and per-flight mode always counts as a change.
        if (wasSelectBothFlightsChecked != isSelectBothFlightsChecked) return true

        return if (isSelectBothFlightsChecked) {
            checkSelection(oldItemListRoundTrip, itemListRoundTrip)
        } else {
            checkSelection(oldItemListSeparatedFlights, itemListSeparatedFlights)
        }
    }

    private fun checkSelection(
        oldItemList: List<VivaExpressContainerItemData>,
        itemList: List<VivaExpressContainerItemData>
    ): Boolean {
        // Containers and passengers are compared by position and by selection flag only. With an
        // empty snapshot this returns false.
        oldItemList.indices.forEach { index ->
            val oldItem = oldItemList[index]
            val newItem = itemList[index]

            if (selectionHasChanged(oldItem, newItem)) {
                return true
            }
        }
        return false
    }

    private fun selectionHasChanged(
        oldItem: VivaExpressContainerItemData,
        newItem: VivaExpressContainerItemData
    ): Boolean {
        oldItem.options.indices.forEach { index ->
            val oldPassenger = oldItem.options[index]
            val newPassenger = newItem.options[index]

            if (oldPassenger.isItemSelected != newPassenger.isItemSelected) {
                return true
            }
        }
        return false
    }

    fun setJourneyKeys() {
        journeys.indices.forEach { index ->
            if (index == 0) departJourneyKey = journeys[index].key ?: ""
            if (index == 1) returnJourneyKey = journeys[index].key ?: ""
        }
    }

    fun addOrDeleteVipPassServiceInTheBasket(
        isRoundTrip: Boolean,
        isRemove: Boolean
    ) = liveData<Status<Failure, UseCase.None>> {
        // newServices is rebuilt from the current selection on each call. The comparisons below
        // match by content, so repeats do not alter equality.
        newServices.clear()
        newServices.addAll(
            getServicesByItemList(
                if (isRoundTrip) itemListRoundTrip else itemListSeparatedFlights,
                if (isRoundTrip) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )

        // When an existing pass is edited and the new set matches the old one, the call finishes
        // without any network request.
        if (!isAddService() && !isRemove && areServicesEqual()) {
            emit(Status.Done(UseCase.None))
            return@liveData
        }
        emit(Status.Loading())

        // A missing basket response falls back to "", and the same fallback is used for the
        // reloads below.
        val basketId = createBasketResponse?.basketId ?: ""

        val changeServiceParams = ChangeServicesParams(
            basketId = basketId,
            services = if (!isRemove) getServicesToAdd() else null,
            servicesToRemove = getServicesToRemove(isRemove)
        )

        // Reload booking and basket after the services change
        changeServicesAsEither(changeServiceParams)
            .flatMapSuspend {
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")
                )
            }
            .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
            .onLeft { failure ->
                emit(Status.Failed(failure))
            }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * This is a two-way containment check by SSR code, journey key and passenger key, so order and
     * duplicates make no difference.
     */
    private fun areServicesEqual(): Boolean {
        val newServicesContainsAllOldServices = newServices.all { new ->
            oldServices.any { old ->
                new.ssrCode == old.ssrCode &&
                    new.journeyKey == old.journeyKey &&
                    new.passengerKey == old.passengerKey
            }
        }

        val oldServicesContainsAllNewServices = oldServices.all { old ->
            newServices.any { new ->
                old.ssrCode == new.ssrCode &&
                    old.journeyKey == new.journeyKey &&
                    old.passengerKey == new.passengerKey
            }
        }

        return newServicesContainsAllOldServices && oldServicesContainsAllNewServices
    }

    /**
     * These are the services in the new set with no match in the old one. For example, if old
     * holds A on j1 and B on j1, and new holds A on j1 and A on j2, this returns A on j2.
     */
    private fun getServicesToAdd(): List<ChangeService> {
        return newServices.filter { new ->
            !oldServices.any { old ->
                new.ssrCode == old.ssrCode &&
                    new.journeyKey == old.journeyKey &&
                    new.passengerKey == old.passengerKey
            }
        }
    }

    /**
     * Continuing that example with isRemove false, this returns B on j1. With isRemove true it
     * returns every old service.
     */
    private fun getServicesToRemove(isRemove: Boolean): List<ChangeService> {
        return if (isRemove) {
            oldServices
        } else {
            oldServices.filter { old ->
                !newServices.any { new ->
                    old.ssrCode == new.ssrCode &&
                        old.journeyKey == new.journeyKey &&
                        old.passengerKey == new.passengerKey
                }
            }
        }
    }

    private fun getPassengerService(
        passenger: VivaExpressItemData,
        flightType: Int,
        isDepartFlight: Boolean
    ): List<ChangeService> {
        val services = mutableListOf<ChangeService>()

        // ROUND_TRIP yields one service for each of the passenger's options. SEPARATED_FLIGHTS
        // yields at most one service, for the journey matching the container's direction. A null
        // SSR code becomes "".
        when (flightType) {
            ROUND_TRIP -> passenger.options
                ?.filter { it.passengerKey == passenger.passengerKey }
                ?.forEach {
                    services.add(
                        ChangeService(
                            ssrCode = it.ssrCode ?: "",
                            passengerKey = it.passengerKey,
                            journeyKey = it.journeyKey
                        )
                    )
                }

            SEPARATED_FLIGHTS -> passenger.options?.firstOrNull {
                ((
                    it.journeyKey == departJourneyKey
                        && isDepartFlight
                    ) || (
                    it.journeyKey == returnJourneyKey
                        && !isDepartFlight
                    )) && it.passengerKey == passenger.passengerKey
            }?.let {
                services.add(
                    ChangeService(
                        ssrCode = it.ssrCode ?: "",
                        passengerKey = it.passengerKey,
                        journeyKey = it.journeyKey
                    )
                )
            }
        }
        return services
    }

    /**
     * Only ticked items contribute services, each built with its container's direction.
     */
    private fun getServicesByItemList(
        itemList: List<VivaExpressContainerItemData>,
        flightType: Int
    ): List<ChangeService> {
        val services = mutableListOf<ChangeService>()

        itemList.forEach { itemGroup ->
            itemGroup.options
                .filter { it.isItemSelected }
                .forEach { passenger ->
                    services.addAll(
                        getPassengerService(passenger, flightType, itemGroup.isDepartFlight)
                    )
                }
        }

        return services
    }

    /**
     * This is also true for an empty list.
     */
    fun areAllOptionsUncheckedRoundTrip(): Boolean {
        return itemListRoundTrip.all { container ->
            container.options.none { it.isItemSelected }
        }
    }

    fun areAllOptionsUncheckedSeparatedFlights(): Boolean {
        return itemListSeparatedFlights.all { container ->
            container.options.none { it.isItemSelected }
        }
    }

    /**
     * This is false when there is no VIP pass service or no options. It is true for an empty
     * options list, because all() holds on an empty list.
     */
    fun isVivaFanIncluded(): Boolean {
        return vipPassService?.options?.all { it.includedInVivaFan } ?: false
    }

    fun shouldShowIncludedWithVivaFan(): Boolean {
        return areAllPassengersVivaFan() && isVivaFanIncluded()
    }

    /**
     * This is true when there are no passengers.
     */
    private fun areAllPassengersVivaFan(): Boolean {
        return passengersList.all { it.isVivaFan }
    }

    fun shouldShowIncludedInFare(): Boolean {
        return isFareIncluded() && isSmartFareSelected()
    }

    /**
     * Only the first journey's fare decides this. With no journeys, or no fare, the result is
     * false.
     */
    private fun isSmartFareSelected(): Boolean {
        return journeys.firstOrNull()
            ?.fare
            ?.let {
                it.fareType.getSafeFareType(bundleType = it.bundleType) == FareType.VS
            } == true
    }

    private fun isFareIncluded(): Boolean {
        return vipPassService?.options?.all { it.includedInFare } ?: false
    }

    /**
     * ROUND_TRIP, SEPARATED_FLIGHTS and SINGLE_TRIP are the values of optionToShow. The first two
     * also select the service-building mode in getPassengerService.
     */
    companion object {
        const val ROUND_TRIP = 0
        const val SEPARATED_FLIGHTS = 1
        const val SINGLE_TRIP = 2
        /**
         * This is the service code matched in both the available services and the booked services.
         */
        private const val VIP_PASS = "VIPPass"
    }
}
