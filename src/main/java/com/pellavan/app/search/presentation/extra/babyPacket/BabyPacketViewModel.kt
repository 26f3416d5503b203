/*
 * Lets the user pick the "BabyPackage" service per passenger and journey, prices that choice and
 * syncs it with the basket. Two parallel models are kept: one container spanning all journeys for
 * round trip, and one container per journey for separated flights. The UI edits whichever model is
 * active and hands it back through the setters. prefillData marks what the booking already holds
 * and snapshots it as the baseline; it relies on setJourneyKeys and setItemList having run first.
 * addOrDeleteBabyPacketServiceInTheBasket diffs the current selection against that baseline into
 * add and remove lists, sends them, then reloads the booking and the basket.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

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
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeServiceEntity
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
 * Implements each use-case interface by delegating to the injected instance, so the response
 * properties read below (booking, available services, created basket) come from those delegates.
 */
class BabyPacketViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket
): BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetCopies by getCopies,
    GetMessages by getMessages,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetServices by getServices {

    companion object {
        /**
         * Service code matched against both the available services and the services already in the
         * booking.
         */
        private const val BABY_PACKET = "BabyPackage"

        /**
         * Values for optionToShow, also used as the itemListType/flightType selector in the
         * service builders; SINGLE_TRIP is only used for optionToShow.
         */
        const val ROUND_TRIP = 0
        const val SEPARATED_FLIGHTS = 1
        const val SINGLE_TRIP = 2
    }

    /**
     * Set by setJourneyKeys from the first and second journey; until then, separated-flight
     * matching compares journey keys against null.
     */
    private var departJourneyKey: String? = null
    private var returnJourneyKey: String? = null
    /**
     * Round trip holds a single container whose rows span every journey; separated flights hold
     * one container per journey, with even indexes as depart and odd indexes as return.
     */
    val itemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    val itemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()
    /**
     * Baseline snapshot taken by prefillData; both stay empty for a booking without the service,
     * which is how isAddService detects a new purchase.
     */
    private val oldItemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    private val oldItemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()

    private val totalPriceLiveData = MutableLiveData<Int>(0)
    val totalPrice: LiveData<Int> get() = totalPriceLiveData

    private val _optionToShow = MutableLiveData<Int>(ROUND_TRIP)
    val optionToShow: LiveData<Int> get() = _optionToShow

    /**
     * Whether the booked selection covered every available option; starts true and only
     * prefillData changes it.
     */
    private var wasSelectBothFlightsChecked = true

    /**
     * Property initializers run once, in declaration order, at construction. This field and the
     * ones below read the delegate responses at that moment and never refresh, and later fields
     * rely on earlier ones already being set.
     */
    private val babyPacketService: Service? =
        getAvailableServicesResponse?.data?.services?.firstOrNull { it.code == BABY_PACKET }
    private val journeys = getBookingByBasketIdResponse?.data?.journeys.orEmpty()
    /**
     * Keeps only passengers with a key that some INFT passenger names in
     * associateWithPassengerKey; only these passengers get rows.
     */
    private val passengersList: List<BookingPassenger> = getBookingByBasketIdResponse
        ?.data?.passengers
        ?.filter { !it.passengerKey.isNullOrBlank() && hasInfantRelated(it.passengerKey.orEmpty()) }.orEmpty()
    private val oldServices = mutableListOf<ChangeServiceEntity>()
    val newServices = mutableListOf<ChangeServiceEntity>()
    private val isServiceIncludedWithVivaFan = isVivaFanIncluded()
    /**
     * True when every passenger is VivaFan and every option is included with VivaFan, or every
     * option is included in the fare on a VS fare. A hidden view never switches optionToShow.
     */
    private val isViewHidden = shouldShowIncludedWithVivaFan() || shouldShowIncludedInFare()
    val includedWithHsbcCoBrand: Boolean = babyPacketService?.includedWithHsbcCoBrand ?: false

    /**
     * postValue delivers the total to observers asynchronously, so this can be called off the main
     * thread.
     */
    fun calculateTotalPrice(isRoundTrip: Boolean) {
        if (isRoundTrip) {
            totalPriceLiveData.postValue(calculateTotalSum(itemListRoundTrip))
        } else {
            totalPriceLiveData.postValue(calculateTotalSum(itemListSeparatedFlights))
        }
    }

    private fun calculateTotalSum(itemList: List<VivaExpressContainerItemData>): Int {
        // Sums raw doubles and rounds up once at the end, e.g. two selected prices 10.2 and 10.3
        // give 20.5, shown as 21. Rows whose journeyKey was set (separated flights) are priced per
        // journey; rows with a null key are priced across all journeys.
        return ceil(itemList.fold(0.0) { acc, itemData ->
            acc + itemData.options.fold(0.0) { acc2, data ->
                if (data.journeyKey == null) {
                    acc2 + roundTripSum(data)
                } else {
                    acc2 + separatedFlightsSum(data)
                }
            }
        }).toInt()
    }

    private fun separatedFlightsSum(passenger: VivaExpressItemData): Double {
        return if(passenger.isItemSelected) {
            // Takes only the option for this passenger on this journey; no match or no price
            // counts as 0.
            passenger.options?.find { it.passengerKey == passenger.passengerKey && it.journeyKey == passenger.journeyKey }?.price?.amount ?: 0.0
        } else {
            0.0
        }
    }

    private fun roundTripSum(passenger: VivaExpressItemData): Double {
        return if (passenger.isItemSelected) {
            // Adds every option of this passenger regardless of journey, e.g. 15.0 outbound plus
            // 15.0 return gives 30.0 for one passenger.
            passenger.options?.filter { it.passengerKey == passenger.passengerKey }?.fold(0.0) { acc, option -> acc + option.price.amount } ?: 0.0
        } else {
            0.0
        }
    }

    /**
     * Appends to both lists; the passenger rows are copied per container, so each journey's
     * selection can be toggled on its own.
     */
    fun setItemList(currency: String, currencySymbol: String, departCopy: String, returnCopy: String, roundCopy: String) {
        val passengersList = getPassengerList(currency, currencySymbol)

        journeys.forEachIndexed { index, data ->
            itemListSeparatedFlights.add(
                VivaExpressContainerItemData(
                    options = passengersList.map { passenger -> passenger.copy().apply {
                        // Tags the copy with its journey, which makes calculateTotalSum price it
                        // per journey.
                        journeyKey = data.key.orEmpty()
                    } },
                    title = if (index % 2 == 0) departCopy else returnCopy,
                    isDepartFlight = index % 2 == 0
                )
            )
        }
        // One round-trip container with untagged copies of the same rows, titled roundCopy and
        // flagged as depart.
        itemListRoundTrip.add(VivaExpressContainerItemData(passengersList.map { passenger -> passenger.copy() }, roundCopy, true))

        // With exactly one journey the single-trip layout is requested unless the view is hidden;
        // prefillData then never overrides it, because it requires journeys.size != 1.
        if (journeys.size == 1 && !isViewHidden) {
            _optionToShow.postValue(SINGLE_TRIP)
        }
    }

    /**
     * Preselects every row except a VivaFan passenger when the service is included with VivaFan.
     * Every row carries the service's full option list, which is narrowed by passenger key only
     * when priced or turned into services.
     */
    private fun getPassengerList(currency: String, currencySymbol: String): MutableList<VivaExpressItemData> {
        val passengersList = mutableListOf<VivaExpressItemData>()
        this.passengersList.forEach { passenger ->
            passengersList.add(
                VivaExpressItemData(
                    isItemSelected = !isServiceIncludedWithVivaFan || !passenger.isVivaFan,
                    name = "${passenger.firstName?.getFirstWord()} ${passenger.lastName?.getFirstWord()}",
                    currency = currency,
                    currencySymbol = currencySymbol,
                    isVivaFan = passenger.isVivaFan,
                    icon = com.pellavan.app.resources.R.drawable.ic_airplane,
                    options = babyPacketService?.options,
                    passengerKey = passenger.passengerKey.orEmpty()
                )
            )
        }
        return passengersList
    }

    /**
     * Takes the list edited by the UI, replaces the contents and refreshes the round-trip total;
     * setItemListSeparatedFlights does the same for the other mode.
     */
    fun setItemListRoundTrip(newList: List<VivaExpressContainerItemData>) {
        itemListRoundTrip.clear()
        itemListRoundTrip.addAll(newList.map { it.copy() })
        calculateTotalPrice(isRoundTrip = true)
    }

    fun setItemListSeparatedFlights(newList: List<VivaExpressContainerItemData>) {
        itemListSeparatedFlights.clear()
        itemListSeparatedFlights.addAll(newList.map { it.copy() })
        calculateTotalPrice(isRoundTrip = false)
    }

    /**
     * Walks both item lists and matches journey keys, so setItemList and setJourneyKeys must run
     * first. Returns early when the booking has no BabyPackage, which leaves the baseline empty.
     */
    fun prefillData() {
        val bookingService =
            getBookingByBasketIdResponse?.data?.services?.services?.firstOrNull { it.code == BABY_PACKET }
                ?: return
        val currentService =
            babyPacketService

        // Compares booked and available option counts. For example, 2 linked passengers on 2
        // journeys give 4 available options: 4 booked means round trip, while 2 booked means
        // separated flights.
        wasSelectBothFlightsChecked = bookingService.options?.size == currentService?.options?.size
        // Switches to separated flights only when the booking was partial, there is not exactly
        // one journey, single trip was not requested and the view is shown.
        val shouldShowOptions =
            (wasSelectBothFlightsChecked.not() && journeys.size != 1) && (_optionToShow.value == null || _optionToShow.value != SINGLE_TRIP) && !isViewHidden
        if (shouldShowOptions) {
            _optionToShow.postValue(SEPARATED_FLIGHTS)
        }

        itemListRoundTrip.forEach { containerData ->
            containerData.options.forEach { data ->
                data.isItemSelected = false
                // A round-trip row counts as booked if this passenger has any booked option on a
                // journey found among the row's options.
                val selectedService = bookingService.options?.filter {
                    it.passengerKey == data.passengerKey
                }?.firstOrNull {
                    data.options?.any { option -> option.journeyKey == it.journeyKey } == true
                }
                if (selectedService != null) {
                    // VivaFan passengers stay unselected when the service is included with
                    // VivaFan, even if booked.
                    data.isItemSelected =
                         !isServiceIncludedWithVivaFan || !data.isVivaFan
                }
            }
        }

        itemListSeparatedFlights.forEach { containerData ->
            containerData.options.forEach { data ->
                data.isItemSelected = false
                // A separated row counts as booked only when the booked option's journey matches
                // its container's side: the depart key for depart containers, the return key
                // otherwise.
                val selectedService = bookingService.options?.filter {
                    it.passengerKey == data.passengerKey
                }?.firstOrNull {
                    (it.journeyKey == departJourneyKey && containerData.isDepartFlight) ||
                            (it.journeyKey == returnJourneyKey && !containerData.isDepartFlight)
                }
                if (selectedService != null) {
                    data.isItemSelected = !isServiceIncludedWithVivaFan || !data.isVivaFan
                }
            }
        }

        // The snapshot copies every row into new containers, so later edits to the live lists can
        // be compared against it in hasUserChangedService.
        oldItemListRoundTrip.addAll(itemListRoundTrip.map { VivaExpressContainerItemData(options = it.options.map { passenger -> passenger.copy() },  title =  it.title, isDepartFlight = it.isDepartFlight) })
        oldItemListSeparatedFlights.addAll(itemListSeparatedFlights.map { VivaExpressContainerItemData(options = it.options.map { passenger -> passenger.copy() },  title =  it.title, isDepartFlight = it.isDepartFlight) })

        // Baseline services come from the snapshot in the mode the booking matched, so they mirror
        // what the basket already holds.
        oldServices.addAll(
            getServicesByItemList(
                itemList = if (wasSelectBothFlightsChecked) oldItemListRoundTrip else oldItemListSeparatedFlights,
                itemListType = if (wasSelectBothFlightsChecked) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )
    }

    /**
     * True when prefillData found nothing to prefill or has not run.
     */
    fun isAddService(): Boolean {
        return oldItemListRoundTrip.isEmpty() && oldItemListSeparatedFlights.isEmpty()
    }

    /**
     * Switching between round trip and separated flights always counts as a change; otherwise the
     * selection flags are compared row by row in the current mode.
     */
    fun hasUserChangedService(isSelectBothFlightsChecked: Boolean): Boolean {
        return if(wasSelectBothFlightsChecked != isSelectBothFlightsChecked) {
            true
        } else {
            if (isSelectBothFlightsChecked) {
                checkSelection(oldItemListRoundTrip, itemListRoundTrip)
            } else {
                checkSelection(oldItemListSeparatedFlights, itemListSeparatedFlights)
            }
        }
    }

    private fun checkSelection(
        oldItemList: MutableList<VivaExpressContainerItemData>,
        itemList: MutableList<VivaExpressContainerItemData>
    ): Boolean {
        // Walks the snapshot's indexes, so itemList needs at least as many containers, and each
        // container as many rows, in the same order. An empty snapshot yields false.
        oldItemList.indices.forEach { index ->
            if (selectionHasChanged(oldItemList[index], itemList[index])) {
                return true
            }
        }
        return false
    }

    private fun selectionHasChanged(
        oldItem: VivaExpressContainerItemData,
        newItem: VivaExpressContainerItemData
    ): Boolean {
        oldItem.options.indices.forEach { optionIndex ->
            if (oldItem.options[optionIndex].isItemSelected != newItem.options[optionIndex].isItemSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Only the first two journeys are used; an empty journey list leaves both keys null.
     */
    fun setJourneyKeys() {
        journeys.indices.forEach { i ->
            if (i == 0) {
                departJourneyKey = journeys[i].key.orEmpty()
            }
            if (i == 1) {
                returnJourneyKey = journeys[i].key.orEmpty()
            }
        }
    }

    /**
     * The liveData block runs when observed and emits Loading, then Done or Failed. When a
     * baseline exists and nothing is being removed, an unchanged selection emits Done at once
     * without calling the network.
     */
    fun addOrDeleteBabyPacketServiceInTheBasket(isRoundTrip: Boolean, isRemove: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData {
        newServices.clear()
        newServices.addAll(
            getServicesByItemList(
                itemList = if (isRoundTrip) itemListRoundTrip else itemListSeparatedFlights,
                itemListType = if (isRoundTrip) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )
        if (!isAddService() && !isRemove && areServicesEqual()) {
            emit(Status.Done(UseCase.None))
            return@liveData
        }
        emit(Status.Loading())

        // On remove no additions are sent and every baseline service is removed; the basket id
        // falls back to empty when no basket was created.
        val params = ChangeServicesParams(
            createBasketResponse?.basketId ?: "",
            if (!isRemove) getServicesToAdd() else null,
            getServicesToRemove(isRemove),
        )

        // Each step runs only if the previous one returned Right; the first Left ends the chain
        // and is emitted as Failed. The booking and the basket are reloaded only after a
        // successful change.
        changeServicesAsEither(params)
            .flatMapSuspend { getBookingByBasketIdAsEither(GetBookingByBasketIdParams(createBasketResponse?.basketId.orEmpty())) }
            .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId.orEmpty()) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                emit(Status.Done(UseCase.None))
            }
    }

    /**
     * Compares as sets on ssrCode, journeyKey and passengerKey in both directions, so order and
     * duplicates are ignored; e.g. new [A] and old [A, A] are equal.
     */
    private fun areServicesEqual(): Boolean =
        newServices.all { newService ->
            oldServices.any { oldService ->
                newService.ssrCode == oldService.ssrCode && newService.journeyKey == oldService.journeyKey && newService.passengerKey == oldService.passengerKey
            }
        } && oldServices.all { oldService ->
            newServices.any { newService ->
                oldService.ssrCode == newService.ssrCode && oldService.journeyKey == newService.journeyKey && oldService.passengerKey == newService.passengerKey
            }
        }

    /**
     * Entries of newServices that are absent from the baseline by the same three keys.
     */
    private fun getServicesToAdd(): List<ChangeServiceEntity> {
        return newServices.filter { newService ->
            oldServices.none { oldService ->
                newService.ssrCode == oldService.ssrCode && newService.journeyKey == oldService.journeyKey && newService.passengerKey == oldService.passengerKey
            }
        }
    }

    /**
     * Example: baseline {p1 on j1, p1 on j2} and new {p1 on j1} removes p1 on j2 and adds nothing.
     */
    private fun getServicesToRemove(isRemove: Boolean): List<ChangeServiceEntity> {
        return if (isRemove) oldServices
        else oldServices.filter { o ->
            newServices.none { n ->
                o.ssrCode == n.ssrCode && o.journeyKey == n.journeyKey && o.passengerKey == n.passengerKey
            }
        }
    }

    /**
     * Only selected rows contribute; the container's depart flag decides which journey a
     * separated-flight row maps to.
     */
    private fun getServicesByItemList(
        itemList: List<VivaExpressContainerItemData>,
        itemListType: Int
    ): MutableList<ChangeServiceEntity> {
        val selectedServices = mutableListOf<ChangeServiceEntity>()
        itemList.forEach { list ->
            list.options.filter { it.isItemSelected }.forEach { passenger ->
                selectedServices.addAll(getPassengerService(passenger, itemListType, list.isDepartFlight))
            }
        }
        return selectedServices
    }

    private fun getPassengerService(passenger: VivaExpressItemData, flightType: Int, isDepartFlight: Boolean): MutableList<ChangeServiceEntity> {
        val services = mutableListOf<ChangeServiceEntity>()

        when (flightType) {
            // Round trip emits one entry per option of this passenger, e.g. options p1/j1, p1/j2
            // and p2/j1 yield two entries for p1.
            ROUND_TRIP -> {
                passenger.options?.filter { it.passengerKey == passenger.passengerKey }?.forEach { service ->
                    services.add(
                        ChangeServiceEntity(
                            ssrCode = service.ssrCode.orEmpty(),
                            passengerKey = service.passengerKey,
                            journeyKey = service.journeyKey
                        )
                    )
                }
            }
            // Separated flights emit at most one entry: the first option of this passenger on the
            // container's journey. Any other flightType yields an empty list.
            SEPARATED_FLIGHTS -> {
                passenger.options?.find {
                    if ((it.journeyKey == departJourneyKey && isDepartFlight)
                        || (it.journeyKey == returnJourneyKey && !isDepartFlight))
                    {
                        it.passengerKey == passenger.passengerKey
                    } else {
                        false
                    }
                }?.let { service ->
                    services.add(
                        ChangeServiceEntity(
                            ssrCode = service.ssrCode.orEmpty(),
                            passengerKey = service.passengerKey,
                            journeyKey = service.journeyKey
                        )
                    )
                }
            }
        }

        return services
    }

    /**
     * Also true for an empty list, since all() holds when there are no containers.
     */
    fun areAllOptionsUncheckedRoundTrip(): Boolean {
        return itemListRoundTrip.all { containerData ->
            containerData.options.none { it.isItemSelected }
        }
    }

    fun areAllOptionsUncheckedSeparatedFlights(): Boolean {
        return itemListSeparatedFlights.all { containerData ->
            containerData.options.none { it.isItemSelected }
        }
    }

    /**
     * Also true when there are no passengers, since all() holds on an empty list.
     */
    fun shouldShowIncludedWithVivaFan(): Boolean {
        return areAllPassengersVivaFan() && isVivaFanIncluded()
    }

    /**
     * False when the service or its options are missing; an empty option list gives true.
     */
    fun isVivaFanIncluded(): Boolean {
        return babyPacketService?.options?.all { it.includedInVivaFan } ?: return false
    }

    private fun areAllPassengersVivaFan(): Boolean {
        return passengersList.all { it.isVivaFan }
    }

    fun shouldShowIncludedInFare(): Boolean {
        return isFareIncluded() && isSmartFareSelected()
    }

    private fun isSmartFareSelected(): Boolean {
        // Only the first journey's fare is checked; with no journey or fare, the result is false.
        val fare = journeys.firstOrNull()?.fare ?: return false
        return fare.fareType.getSafeFareType(bundleType = fare.bundleType) == FareType.VS
    }

    private fun isFareIncluded(): Boolean {
        return babyPacketService?.options?.all { it.includedInFare } ?: return false
    }

    /**
     * Searches the full passenger list, not the filtered one, for an INFT passenger whose
     * associateWithPassengerKey equals this key.
     */
    private fun hasInfantRelated(passengerKey: String): Boolean {
        val passengers = getBookingByBasketIdResponse?.data?.passengers ?: return false

        return passengers.any {
            passengerKey == it.associateWithPassengerKey && it.type == PassengerType.INFT
        }
    }
}
