/*
 * Holds the state of a screen for choosing the pet-in-cabin service per passenger, either once for
 * the whole trip or per flight, and turns those choices into basket changes. At construction it
 * reads the booking and available-services responses that are already loaded. setItemList builds
 * one round-trip container and one container per bookable journey, and prefillData marks what the
 * booking already holds and snapshots it. The UI writes edited lists back through the setters,
 * which recompute the total price, and addOrDeletePetInCabinServiceInTheBasket sends only the
 * differences from the snapshot before reloading the booking and basket. setJourneyKeys has to run
 * before any separated-flight matching, because that matching compares against the stored depart
 * and return keys.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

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
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressAlertModel
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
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
 * Each use-case interface is implemented by delegating to the injected instance, so members the
 * body uses without defining them, such as getBookingByBasketIdResponse, createBasketResponse and
 * changeServicesAsEither, come through these delegates or BaseViewModel.
 */
@Suppress("TooManyFunctions")
class PetInCabinViewModel(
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


    companion object {
        private const val PET_IN_CABIN = "PetInCabin"
        private const val COMMON_TEXT_SIZE_14 = 14f

        /**
         * These values serve both as the layout posted to optionToShow and as the departureType
         * passed to getPassengerService, where SINGLE_TRIP matches neither branch and yields no
         * services.
         */
        const val ROUND_TRIP = 0
        const val SEPARATED_FLIGHTS = 1
        const val SINGLE_TRIP = 2
    }

    /**
     * Set only by setJourneyKeys from the first and second journey; separated-flight matching in
     * prefillData and getPassengerService compares option journey keys against these, so they stay
     * null until that call.
     */
    private var departJourneyKey: String? = null
    private var returnJourneyKey: String? = null


    /**
     * Working lists edited by the screen: the round-trip list holds a single container covering
     * all journeys, the separated list one container per journey that resolved to at least one
     * service.
     */
    val itemListRoundTrip: MutableList<VivaExpressContainerItemData> = mutableListOf()
    val itemListSeparatedFlights: MutableList<VivaExpressContainerItemData> = mutableListOf()
    /**
     * Snapshots of the selections taken at the end of prefillData; they stay empty when the
     * booking has no pet service, which is what isAddService checks.
     */
    private var oldItemListRoundTrip: MutableList<VivaExpressContainerItemData> = mutableListOf()
    private var oldItemListSeparatedFlights: MutableList<VivaExpressContainerItemData> = mutableListOf()
    private var totalPriceLiveData: MutableLiveData<Int> = MutableLiveData(0)
    val totalPrice: LiveData<Int> = totalPriceLiveData
    private var _optionToShow: MutableLiveData<Int> = MutableLiveData(ROUND_TRIP)
    val optionToShow: LiveData<Int> = _optionToShow

    /**
     * Whether the booked service covered every offered option; it defaults to true, so with
     * nothing booked the both-flights mode is assumed.
     */
    private var wasSelectBothFlightsChecked: Boolean = true

    /* Data */
    private val petInCabinService = getAvailableServicesResponse?.data?.services
        ?.firstOrNull { it.code == PET_IN_CABIN }
    /**
     * Read once when the view model is created, so a later change to the booking response is not
     * picked up; a missing response gives an empty list.
     */
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: emptyList()
    /**
     * Passengers without a key are dropped here, so every item built later has a non-blank
     * passengerKey.
     */
    private val passengersList = getBookingByBasketIdResponse?.data?.passengers
        ?.filter { !it.passengerKey.isNullOrBlank() } ?: emptyList()
    /**
     * Rebuilt from the current selection on each basket call and compared with oldServices, which
     * prefillData fills from the snapshot.
     */
    val newServices = mutableListOf<ChangeServicesService>()
    private val oldServices = mutableListOf<ChangeServicesService>()
    /**
     * Initializers run in declaration order, so this line and isViewHidden must stay below
     * petInCabinService, journeys and passengersList, which they read.
     */
    private val isServiceIncludedWithVivaFan: Boolean = isVivaFanIncluded()
    /**
     * When true, setItemList and prefillData post no layout change.
     */
    private val isViewHidden = shouldShowIncludedWithVivaFan() || shouldShowIncludedInFare()
    val includedWithHsbcCoBrand: Boolean = petInCabinService?.includedWithHsbcCoBrand ?: false

    /**
     * postValue delivers the total to observers asynchronously; isRoundTrip picks which working
     * list is summed.
     */
    fun calculateTotalPrice(isRoundTrip: Boolean) {
        if (isRoundTrip)
            totalPriceLiveData.postValue(calculateTotalSum(itemListRoundTrip)) else
            totalPriceLiveData.postValue(calculateTotalSum(itemListSeparatedFlights))
    }

    /**
     * Items in separated containers always carry a journey key (an empty string when the journey
     * has none), while round-trip items are never given one here, so the null check picks the
     * branch. Example: two separated items at 10.5 and 10.2 give 20.7, which ceil turns into 21.
     */
    private fun calculateTotalSum(itemList: List<VivaExpressContainerItemData>): Int {
        return ceil(
            itemList.sumOf { container ->
                container.options.sumOf { option ->
                    if (option.journeyKey == null) {
                        roundTripSum(option)
                    } else {
                        separatedFlightsSum(option)
                    }
                }
            }
        ).toInt()
    }

    /**
     * Only the first option matching both the passenger and this item's journey counts; an
     * unselected item or no match adds 0.0.
     */
    private fun separatedFlightsSum(option: VivaExpressItemData): Double =
        if (option.isItemSelected) {
            option.options?.find {
                it.passengerKey == option.passengerKey && it.journeyKey == option.journeyKey
            }?.price?.amount ?: 0.0
        } else {
            0.0
        }

    /**
     * Adds every option of the passenger regardless of journey, so one round-trip selection with
     * 10.5 per journey on two journeys gives 21.0.
     */
    private fun roundTripSum(option: VivaExpressItemData): Double =
        if (option.isItemSelected) {
            option.options?.filter {
                it.passengerKey == option.passengerKey
            }?.sumOf {
                it.price.amount
            } ?: 0.0
        } else {
            0.0
        }


    /**
     * The working lists are appended to and not cleared, so this is meant to run once after the
     * data is loaded. Each passenger starts selected unless the service is included for isVivaFan
     * passengers and this passenger is one.
     */
    fun setItemList(
        currency: String,
        currencySymbol: String,
        departCopy: String,
        returnCopy: String,
        roundCopy: String,
        alertMessageCopy: String
    ) {
        val list = mutableListOf<VivaExpressItemData>()
        list.addAll(
            passengersList.map {
                VivaExpressItemData(
                    isItemSelected = !isServiceIncludedWithVivaFan || !it.isVivaFan,
                    name = "${it.firstName?.getFirstWord()} ${it.lastName?.getFirstWord()}",
                    currency = currency,
                    currencySymbol = currencySymbol,
                    isVivaFan = it.isVivaFan,
                    icon = R.drawable.ic_pet_footprint,
                    options = petInCabinService?.options,
                    passengerKey = it.passengerKey.orEmpty()
                )
            }
        )

        // Set when some journey offers no pet service for any passenger
        var containsDivideData = false
        // Even indexes become depart containers and odd ones return containers, so journeys [A, B]
        // give A the depart copy and B the return copy. Connecting journeys get no options and an
        // alert instead.
        journeys.forEachIndexed { index, bookingJourney ->
            val container = VivaExpressContainerItemData(
                options = if (bookingJourney.isConnectionFlight())
                    emptyList() else list.map { it.copy() }.onEach {
                    // Runs on the copies, so each container's items carry only their own journey
                    // key.
                    it.journeyKey = bookingJourney.key.orEmpty()
                },
                title = if (index % 2 == 0) departCopy else returnCopy,
                isDepartFlight = index % 2 == 0,
                alertText = if (bookingJourney.isConnectionFlight())
                    VivaExpressAlertModel(
                        text = alertMessageCopy,
                        textSize = COMMON_TEXT_SIZE_14
                    ) else
                    null
            )
            // A container goes into the separated list only if its selected items resolve to at
            // least one service through the stored keys; a connecting journey, or one where every
            // passenger starts unselected, is left out and flags the split data.
            if (getServicesByItemList(listOf(container), SEPARATED_FLIGHTS).isEmpty()) {
                containsDivideData = true
            } else {
                itemListSeparatedFlights.add(container)
            }
        }

        // The round-trip container takes its own copies with no journey key, so its items are
        // separate objects from those of the separated containers.
        itemListRoundTrip.add(
            VivaExpressContainerItemData(
                options = list.map { it.copy() },
                title = roundCopy,
                isDepartFlight = true
            )
        )
        // A single journey or any left-out journey forces the single layout, unless the view is
        // hidden.
        if ((journeys.size == 1 || containsDivideData) && !isViewHidden) {
            _optionToShow.postValue(SINGLE_TRIP)
        }
    }

    /**
     * Replaces the contents rather than the list object, since itemListRoundTrip is a val exposed
     * to callers, then recalculates the round-trip total.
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
     * Returns early when the booking holds no pet service, which leaves the snapshots empty and
     * makes isAddService return true.
     */
    fun prefillData() {
        val service = getBookingByBasketIdResponse?.data?.services?.services
            .orEmpty().firstOrNull { it.code == PET_IN_CABIN } ?: return

        // Treats the booking as both-flights when it holds as many options as are offered; for
        // example, 4 offered and 2 booked gives false. Two null option lists also compare equal
        // and give true.
        wasSelectBothFlightsChecked = ((service.options?.size == petInCabinService?.options?.size))
        // Switches to the per-flight layout only for a partial booking with more than one journey,
        // when the single layout is not already set and the view is not hidden.
        if ((!wasSelectBothFlightsChecked && journeys.size != 1) && (
                    _optionToShow.value == null || _optionToShow.value != SINGLE_TRIP) &&
            !isViewHidden
        ) {
            _optionToShow.postValue(SEPARATED_FLIGHTS)
        }

        // An item is selected again when the passenger has a booked option whose journey key
        // appears among the item's offered options.
        itemListRoundTrip.forEach {
            it.options.forEach { option ->
                option.isItemSelected = false
                service.options?.filter { op ->
                    op.passengerKey == option.passengerKey
                }?.forEach { serv ->
                    if (option.options?.any { op ->
                            op.journeyKey == serv.journeyKey
                        } == true) {
                        option.isItemSelected = !isServiceIncludedWithVivaFan || option.isVivaFan.not()
                        // return@forEach only ends this lambda call, so later booked options are
                        // still visited, and they can only write the same value.
                        return@forEach
                    }
                }
            }
        }

        // Here the booked journey must equal the stored depart key for the depart container, or
        // the return key for the other one.
        itemListSeparatedFlights.forEach {
            it.options.forEach { option ->
                option.isItemSelected = false

                service.options?.filter { op ->
                    op.passengerKey == option.passengerKey
                }?.forEach { serv ->
                    if ((serv.journeyKey == departJourneyKey && it.isDepartFlight) || (serv.journeyKey == returnJourneyKey && !it.isDepartFlight)
                    ) {
                        option.isItemSelected = !isServiceIncludedWithVivaFan || option.isVivaFan.not()
                        return@forEach
                    }
                }
            }
        }
        // Snapshots are built from new containers holding copied items, so later selection edits
        // on the working lists leave them as they are; alertText is not carried over.
        oldItemListRoundTrip.addAll(itemListRoundTrip.map { data ->
            VivaExpressContainerItemData(
                options = data.options.map { it.copy() },
                title = data.title,
                isDepartFlight = data.isDepartFlight,
            )
        })
        oldItemListSeparatedFlights.addAll(itemListSeparatedFlights.map { data ->
            VivaExpressContainerItemData(
                options = data.options.map { it.copy() },
                title = data.title,
                isDepartFlight = data.isDepartFlight,
            )
        })
        // oldServices is built in the mode that was booked, so the later diff is taken against the
        // prefilled selection.
        oldServices.addAll(
            getServicesByItemList(
                itemList = if (wasSelectBothFlightsChecked) oldItemListRoundTrip else oldItemListSeparatedFlights,
                departureType = if (wasSelectBothFlightsChecked) ROUND_TRIP else SEPARATED_FLIGHTS
            )
        )
    }

    /**
     * The return leaves the whole function at the first connecting journey, so SINGLE_TRIP is
     * posted at most once.
     */
    fun validateConnectionFlights() {
        journeys.forEach {
            if (it.isConnectionFlight()) {
                _optionToShow.postValue(SINGLE_TRIP)
                return
            }
        }
    }

    /**
     * True when prefillData snapshotted nothing, meaning the screen is adding the service rather
     * than editing it.
     */
    fun isAddService(): Boolean = oldItemListRoundTrip.isEmpty() && oldItemListSeparatedFlights.isEmpty()
    /**
     * Switching between both-flights and per-flight counts as a change on its own; otherwise the
     * chosen mode's selections are compared with the snapshot.
     */
    fun hasUserChangedService(isSelectBothFlightsChecked: Boolean): Boolean {
        return if (wasSelectBothFlightsChecked != isSelectBothFlightsChecked) {
            true
        } else if (isSelectBothFlightsChecked) {
            checkSelection(oldItemListRoundTrip, itemListRoundTrip)
        } else {
            checkSelection(oldItemListSeparatedFlights, itemListSeparatedFlights)
        }
    }

    /**
     * Compares containers by position, so itemList must be at least as long as the snapshot and in
     * the same order; extra containers at the end are not checked.
     */
    private fun checkSelection(oldItemList: List<VivaExpressContainerItemData>, itemList: List<VivaExpressContainerItemData>): Boolean {
        for (i in oldItemList.indices) {
            if (selectionHasChanged(oldItemList[i], itemList[i])) {
                return true
            }
        }
        return false
    }

    /**
     * The same positional rule applies to the items inside a container, and only isItemSelected is
     * compared.
     */
    private fun selectionHasChanged(oldItem: VivaExpressContainerItemData, newItem: VivaExpressContainerItemData): Boolean {
        for (j in 0 until oldItem.options.size) {
            if (oldItem.options[j].isItemSelected != newItem.options[j].isItemSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Only the first two journeys are read: index 0 gives the depart key and index 1 the return
     * key. A missing key becomes an empty string, and with no journeys both keys stay null.
     */
    fun setJourneyKeys() {
        for (i in 0 until journeys.size) {
            if (i == 0) {
                departJourneyKey = journeys[i].key.orEmpty()
            }
            if (i == 1) {
                returnJourneyKey = journeys[i].key.orEmpty()
            }
        }
    }

    /**
     * The liveData block runs when the result is observed. It rebuilds newServices from the
     * current mode first, so the comparison and the diff use the selection at that moment.
     */
    fun addOrDeletePetInCabinServiceInTheBasket(
        isRoundTrip: Boolean,
        isRemove: Boolean
    ): LiveData<Status<Failure, UseCase.None>> {
        return liveData {
            newServices.clear()
            newServices.addAll(getServicesByItemList(if (isRoundTrip) itemListRoundTrip else itemListSeparatedFlights, if (isRoundTrip) ROUND_TRIP else SEPARATED_FLIGHTS))
            // An edit that leaves the same set of services ends at once with Done and makes no
            // call.
            if (!isAddService() && !isRemove && areServicesEqual()) {
                emit(Status.Done(UseCase.None))
            } else {
                emit(Status.Loading())
                // Removal sends no services and removes every snapshot service; otherwise only the
                // added and dropped services are sent. The booking and then the basket are
                // reloaded through flatMapSuspend, and the outcome is emitted as Failed through
                // onLeft or Done through onRight.
                changeServicesAsEither(
                    ChangeServicesParams(
                        basketId = createBasketResponse?.basketId.orEmpty(),
                        services = if (isRemove) null else getServicesToAdd(),
                        servicesToRemove = getServicesToRemove(isRemove)
                    )
                )
                    .flatMapSuspend {
                        getBookingByBasketIdAsEither(
                            GetBookingByBasketIdParams(createBasketResponse?.basketId.orEmpty())
                        )
                    }
                    .flatMapSuspend {
                        getBasketAsEither(createBasketResponse?.basketId.orEmpty())
                    }
                    .onLeft {
                        emit(Status.Failed(it))
                    }
                    .onRight {
                        emit(Status.Done(UseCase.None))
                    }
            }
        }
    }

    /**
     * Set comparison on ssrCode, journeyKey and passengerKey that ignores order and duplicates:
     * new [X] and old [X, X] count as equal.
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
     * Services selected now that are not in the snapshot.
     */
    private fun getServicesToAdd(): List<ChangeServicesService> {
        return newServices.filter { service ->
            !oldServices.any { old ->
                service.ssrCode == old.ssrCode &&
                        service.journeyKey == old.journeyKey &&
                        service.passengerKey == old.passengerKey
            }
        }
    }

    /**
     * With isRemove every snapshot service goes; otherwise only those no longer selected are
     * removed.
     */
    private fun getServicesToRemove(isRemove: Boolean): List<ChangeServicesService> {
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

    /**
     * Round trip yields one service for each offered option of the passenger, one per journey.
     * Separated flights yields at most one, for the container's journey resolved through the
     * stored keys. Any other departureType, such as SINGLE_TRIP, yields an empty list.
     */
    private fun getPassengerService(option: VivaExpressItemData, departureType: Int, isDepartFlight: Boolean): List<ChangeServicesService> {
        val servicesList = mutableListOf<ChangeServicesService>()
        when (departureType) {

            ROUND_TRIP -> {
                option.options?.filter { option.passengerKey == it.passengerKey }?.forEach {
                    servicesList.add(
                        ChangeServicesService(
                            ssrCode = it.ssrCode.orEmpty(),
                            passengerKey = it.passengerKey,
                            journeyKey = it.journeyKey
                        )
                    )
                }
            }

            SEPARATED_FLIGHTS -> {
                option.options?.firstOrNull {
                    it.passengerKey == option.passengerKey &&
                            ((it.journeyKey == departJourneyKey && isDepartFlight) ||
                                    (it.journeyKey == returnJourneyKey && !isDepartFlight))
                }?.let {
                    servicesList.add(
                        ChangeServicesService(
                            ssrCode = it.ssrCode.orEmpty(),
                            passengerKey = it.passengerKey,
                            journeyKey = it.journeyKey
                        )
                    )
                }
            }
        }
        return servicesList
    }

    /**
     * Only selected items contribute, each one passed with the depart flag of its container.
     */
    private fun getServicesByItemList(itemList: List<VivaExpressContainerItemData>, departureType: Int): List<ChangeServicesService> {
        val servicesList = mutableListOf<ChangeServicesService>()
        itemList.forEach {
            it.options.filter { option ->
                option.isItemSelected
            }.forEach { option ->
                servicesList.addAll(getPassengerService(option, departureType, it.isDepartFlight))
            }
        }
        return servicesList
    }

    /**
     * Also true for an empty list, since none holds when there are no containers.
     */
    fun areAllOptionsUncheckedRoundTrip(): Boolean = itemListRoundTrip.none { item ->
        item.options.any { option ->
            option.isItemSelected
        }
    }

    fun areAllOptionsUncheckedSeparatedFlights(): Boolean = itemListSeparatedFlights.none { item ->
        item.options.any { option ->
            option.isItemSelected
        }
    }

    private fun BookingJourney.isConnectionFlight(): Boolean {
        return this.travelType == TravelType.CONNECTING
    }

    /**
     * Requires both that every passenger is isVivaFan and that every option is included for such
     * passengers.
     */
    fun shouldShowIncludedWithVivaFan(): Boolean {
        return areAllPassengersVivaFan() && isVivaFanIncluded()
    }

    /**
     * all returns true on an empty option list, so an offered service with no options counts as
     * included, while a missing service gives false.
     */
    fun isVivaFanIncluded(): Boolean {
        return petInCabinService?.options?.all { it.includedInVivaFan } ?: false
    }

    /**
     * Also true for an empty passenger list.
     */
    private fun areAllPassengersVivaFan(): Boolean {
        return passengersList.all { it.isVivaFan }
    }

    fun shouldShowIncludedInFare(): Boolean {
        return isFareIncluded() && isSmartFareSelected()
    }

    /**
     * Only the first journey's fare is checked, and with no journeys the result is false.
     */
    private fun isSmartFareSelected(): Boolean {
        val fare = journeys.firstOrNull()?.fare
        return fare != null && fare.fareType.getSafeFareType(bundleType = fare.bundleType) == FareType.VS
    }

    /**
     * Follows the same empty-list and missing-service rule as isVivaFanIncluded, applied to
     * includedInFare.
     */
    private fun isFareIncluded(): Boolean {
        return petInCabinService?.options?.all { it.includedInFare } ?: false
    }

    private fun areSeatsInEmergencyExit(): Boolean {
        return true
    }
}
