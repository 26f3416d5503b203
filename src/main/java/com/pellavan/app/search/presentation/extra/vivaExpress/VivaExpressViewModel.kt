/*
 * Drives the Viva Express add-on screen. It builds per-passenger selection lists in two shapes:
 * one container covering every journey, and one container per journey. It prices the current
 * selection and syncs it with the basket. Booking, available-services and basket responses are
 * read once when the object is built. prefillData needs setItemList and setJourneyKeys to have run
 * first, because it walks the filled lists and matches on the journey keys. It then snapshots the
 * basket's state into the old lists and oldServices, and addOrDeleteVivaExpressServiceInTheBasket
 * sends only the difference between that snapshot and the current selection.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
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
 * Members such as getBookingByBasketIdResponse, changeServicesAsEither and
 * sharedPreferencesManager are not declared here and come from the delegated interfaces or
 * BaseViewModel.
 */
class VivaExpressViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket
) :
    BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetCopies by getCopies,
    GetMessages by getMessages,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetServices by getServices {

    /**
     * These ints are the values of optionToShow and the flightType argument. getPassengerService
     * only builds services for ROUND_TRIP and SEPARATED_FLIGHTS, and any other value yields an
     * empty list.
     */
    companion object {
        private const val VIVA_EXPRESS = "VivaExpress"
        const val ROUND_TRIP = 0
        const val SEPARATED_FLIGHTS = 1
        const val SINGLE_TRIP = 2
    }

    /**
     * This is null when the response is not loaded or has no VivaExpress entry, which makes most
     * checks below fall back to false or empty.
     */
    private val vivaExpressService: Service? = getAvailableServicesResponse?.data?.services?.firstOrNull { it.code == VIVA_EXPRESS }
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: listOf()
    /**
     * Passengers without a key are dropped here, so they get no list item. isAnyPassengerGold
     * still reads the unfiltered list.
     */
    private val passengersList = getBookingByBasketIdResponse?.data?.passengers?.filter {
        it.passengerKey.isNullOrBlank().not()
    } ?: listOf()

    val currency: Currency? = getBasketResponse?.data?.currency
    val currencyCode = currency?.currencyCode ?: sharedPreferencesManager.getCurrency()
    val currencySymbol = currency?.currencySymbol ?: ""

    val itemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    val itemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()

    /**
     * These snapshots are filled only by prefillData. While they stay empty, isAddService reports
     * that nothing is in the basket to edit.
     */
    private val oldItemListRoundTrip = mutableListOf<VivaExpressContainerItemData>()
    private val oldItemListSeparatedFlights = mutableListOf<VivaExpressContainerItemData>()
    private val oldServices = mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>()
    val newServices = mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>()

    private val totalPriceLiveData = MutableLiveData(0)
    val totalPrice: LiveData<Int> get() = totalPriceLiveData

    private val _optionToShow = MutableLiveData(ROUND_TRIP)
    val optionToShow: LiveData<Int> get() = _optionToShow

    /**
     * This starts true, so without a prefill the round-trip mode is the baseline that
     * hasUserChangedService compares against.
     */
    private var wasSelectBothFlightsChecked = true

    /**
     * This must stay below vivaExpressService, because isVivaFanIncluded reads it during
     * construction and would see null if declared earlier.
     */
    private val isServiceIncludedWithVivaFan = isVivaFanIncluded()
    val includedWithHsbcCoBrand = vivaExpressService?.includedWithHsbcCoBrand ?: false

    /**
     * postValue delivers asynchronously, so observers get the new total on a later main-thread
     * pass, not immediately.
     */
    fun calculateTotalPrice(isRoundTrip: Boolean) {
        if (isRoundTrip) totalPriceLiveData.postValue(calculateTotalSum(itemListRoundTrip))
        else totalPriceLiveData.postValue(calculateTotalSum(itemListSeparatedFlights))
    }

    /**
     * Items without a journeyKey are priced as round trip and the rest per journey, then the sum
     * is rounded up. For example, 149.5 + 149.5 gives 299.0 and stays 299, while a lone 149.5
     * becomes 150.
     */
    private fun calculateTotalSum(itemList: List<VivaExpressContainerItemData>): Int {
        var price = 0.0
        itemList.forEach { container ->
            container.options.forEach { passenger ->
                price += if (passenger.journeyKey == null) roundTripSum(passenger) else separatedFlightsSum(passenger)
            }
        }
        return ceil(price).toInt()
    }

    /**
     * Only the option for this passenger and this item's journey counts. An unselected item, a
     * loyalty-included option or no match all add 0.
     */
    private fun separatedFlightsSum(passenger: VivaExpressItemData): Double {
        if (passenger.isItemSelected) {
            return passenger.options?.firstOrNull {
                it.passengerKey == passenger.passengerKey &&
                    it.journeyKey == passenger.journeyKey &&
                    !it.includedInLoyalty
            }?.price?.amount ?: 0.0
        }
        return 0.0
    }

    /**
     * This sums every non-loyalty option of the passenger, which is normally one per journey. For
     * example, two journeys at 10.25 each give 20.5.
     */
    private fun roundTripSum(passenger: VivaExpressItemData): Double {
        var price = 0.0
        if (passenger.isItemSelected) {
            passenger.options?.filter {
                it.passengerKey == passenger.passengerKey &&
                    !it.includedInLoyalty
            }?.forEach { price += it.price.amount }
        }
        return price
    }

    /**
     * An item starts selected unless the service is loyalty-included for that passenger, or it is
     * VivaFan-included and the passenger is VivaFan. For example, a VivaFan passenger starts
     * unchecked when every option is VivaFan-included. The lists are appended to and not cleared,
     * so this expects to run once.
     */
    fun setItemList(departCopy: String, returnCopy: String, roundCopy: String) {
        val passengerList: List<VivaExpressItemData> = passengersList.map {
            VivaExpressItemData(
                isItemSelected = isServiceIncludedForPassengerInDoters(it.passengerKey ?: "").not() &&
                    (isServiceIncludedWithVivaFan.not() || it.isVivaFan.not()),
                name = "${it.firstName?.getFirstWord()} ${it.lastName?.getFirstWord()}",
                currency = currencyCode,
                currencySymbol = currencySymbol,
                isVivaFan = it.isVivaFan,
                icon = R.drawable.ic_airplane,
                options = vivaExpressService?.options,
                passengerKey = it.passengerKey ?: "",
                bookingPassenger = it
            )
        }

        // Even indexes become depart containers and odd indexes become return containers. With two
        // journeys, index 0 is depart and index 1 is return.
        journeys.forEachIndexed { index, journey ->
            val passengerListSeparated = passengerList.map { data -> data.copy().apply { journeyKey = journey.key ?: "" } }
            val title = if (index % 2 == 0) departCopy else returnCopy
            itemListSeparatedFlights.add(VivaExpressContainerItemData(passengerListSeparated, title, (index % 2 == 0)))
        }
        // No journeyKey is set on these copies, and calculateTotalSum treats a null journeyKey as
        // round-trip pricing.
        itemListRoundTrip.add(
            VivaExpressContainerItemData(
                passengerList.map { it.copy() },
                roundCopy,
                true
            )
        )

        // With a single journey, the UI shows the single-trip layout instead of the default
        // ROUND_TRIP.
        if (journeys.size == 1) _optionToShow.postValue(SINGLE_TRIP)
    }

    /**
     * This uses the first option for the passenger. A missing service or option counts as not
     * included.
     */
    private fun isServiceIncludedForPassengerInDoters(passengerKey: String): Boolean {
        return vivaExpressService?.options?.firstOrNull { it.passengerKey == passengerKey }?.includedInLoyalty ?: false
    }

    /**
     * This replaces the contents from the UI and reprices in round-trip mode. The setter below
     * does the same for separated flights.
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
     * This rebuilds selections from what the basket already holds. It exits early without a
     * booking, without a VivaExpress service in the basket, or when every basket option is
     * loyalty-included, which includes an empty options list.
     */
    fun prefillData() {
        val booking = getBookingByBasketIdResponse?.data ?: return
        val vivaExpressServiceFromBasket = booking.services?.services?.firstOrNull { it.code == VIVA_EXPRESS } ?: return
        if ((vivaExpressServiceFromBasket.options ?: emptyList()).all { it.includedInLoyalty }) return

        // Matching option counts mean both journeys were bought. For example, with 2 passengers
        // and 2 journeys, 4 available options against 2 in the basket gives false, so separated
        // mode is used.
        wasSelectBothFlightsChecked = vivaExpressServiceFromBasket.options?.size == vivaExpressService?.options?.size
        // The separated layout is only chosen when there is more than one journey.
        if (wasSelectBothFlightsChecked.not() && journeys.size != 1 && optionToShow.value != SINGLE_TRIP) _optionToShow.postValue(
            SEPARATED_FLIGHTS
        )

        // In round trip, an item is reselected if any basket option for that passenger has a
        // journey covered by the passenger's available options. The VivaFan rule from setItemList
        // still applies.
        itemListRoundTrip.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false

                vivaExpressServiceFromBasket.options?.filter { it.passengerKey == passenger.passengerKey }
                    ?.firstOrNull { service -> passenger.options?.any { it.journeyKey == service.journeyKey } == true }
                    ?.let { service ->
                        passenger.isItemSelected = isServiceIncludedWithVivaFan.not() || passenger.isVivaFan.not()
                    }
            }
        }

        // This relies on departJourneyKey and returnJourneyKey, so setJourneyKeys must run first
        // or nothing matches.
        itemListSeparatedFlights.forEach { container ->
            container.options.forEach { passenger ->
                passenger.isItemSelected = false
                vivaExpressServiceFromBasket.options?.filter { it.passengerKey == passenger.passengerKey }
                    ?.firstOrNull {
                        (it.journeyKey == departJourneyKey && container.isDepartFlight) || (it.journeyKey == returnJourneyKey && container.isDepartFlight.not())
                    }
                    ?.let { service ->
                        passenger.isItemSelected = isServiceIncludedWithVivaFan.not() || passenger.isVivaFan.not()
                    }
            }
        }

        // Containers are rebuilt with copied items, so later UI edits to the current lists leave
        // this baseline intact.
        oldItemListRoundTrip.addAll(
            itemListRoundTrip.map { container ->
                VivaExpressContainerItemData(container.options.map { it.copy() }, container.title, container.isDepartFlight)
            }
        )
        oldItemListSeparatedFlights.addAll(
            itemListSeparatedFlights.map { container ->
                VivaExpressContainerItemData(container.options.map { it.copy() }, container.title, container.isDepartFlight)
            }
        )
        // The baseline services come from the snapshot whose mode matches what the basket holds.
        oldServices.addAll(getServicesByItemList(if (wasSelectBothFlightsChecked) oldItemListRoundTrip else oldItemListSeparatedFlights, if (wasSelectBothFlightsChecked) ROUND_TRIP else SEPARATED_FLIGHTS))
    }

    /**
     * This is true when prefillData took no snapshot, meaning the flow is adding the service
     * instead of editing it.
     */
    fun isAddService() = oldItemListRoundTrip.isEmpty() && oldItemListSeparatedFlights.isEmpty()

    /**
     * Switching between both-flights and per-flight mode counts as a change unless the trip is
     * single. Otherwise only the selection flags of the current mode are compared.
     */
    fun hasUserChangedService(isSelectBothFlightsChecked: Boolean, isSingleTrip: Boolean): Boolean {
        if (wasSelectBothFlightsChecked != isSelectBothFlightsChecked && !isSingleTrip) return true

        return if (isSelectBothFlightsChecked) {
            checkSelection(oldItemListRoundTrip, itemListRoundTrip)
        } else {
            checkSelection(oldItemListSeparatedFlights, itemListSeparatedFlights)
        }
    }

    /**
     * This compares containers by position, with the old list driving the loop. The current list
     * must therefore be at least as long, and an empty old list reports no change.
     */
    private fun checkSelection(
        oldItemList: List<VivaExpressContainerItemData>,
        itemList: List<VivaExpressContainerItemData>
    ): Boolean {
        for (index in oldItemList.indices) {
            val oldContainerItem = oldItemList[index]
            val containerItem = itemList[index]

            if (selectionHasChanged(oldContainerItem, containerItem)) return true
        }

        return false
    }

    private fun selectionHasChanged(oldContainer: VivaExpressContainerItemData, container: VivaExpressContainerItemData): Boolean {
        for (index in oldContainer.options.indices) {
            val oldServiceOption = oldContainer.options[index]
            val serviceOption = container.options[index]

            if (oldServiceOption.isItemSelected != serviceOption.isItemSelected) {
                return true
            }
        }

        return false
    }

    /**
     * These are set only by setJourneyKeys and stay null until it runs.
     */
    private var departJourneyKey: String? = null
    private var returnJourneyKey: String? = null

    /**
     * Journey 0 becomes the depart key and journey 1 the return key, and any further journeys are
     * ignored. A null key is stored as an empty string.
     */
    fun setJourneyKeys() {
        journeys.indices.forEach {
            if (it == 0) departJourneyKey = journeys[it].key ?: ""
            if (it == 1) returnJourneyKey = journeys[it].key ?: ""
        }
    }

    /**
     * The current selection is turned into newServices using the mode the caller picks.
     */
    fun addOrDeleteVivaExpressServiceInTheBasket(isRoundTrip: Boolean, isRemove: Boolean): LiveData<Status<Failure, UseCase.None>> =
        liveData {
            newServices.clear()
            newServices.addAll(getServicesByItemList(if (isRoundTrip) itemListRoundTrip else itemListSeparatedFlights, if (isRoundTrip.not()) SEPARATED_FLIGHTS else ROUND_TRIP))

            // When editing, not removing, and the selection matches the basket, this finishes
            // without any network call.
            if (isAddService().not() && isRemove.not() && areServicesEqual()) {
                emit(Status.Done(UseCase.None))
                return@liveData
            }

            emit(Status.Loading())
            // When removing, nothing is added and every old service is removed. Otherwise only the
            // differences from oldServices are sent.
            val params = ChangeServicesParams(
                createBasketResponse?.basketId ?: "",
                if (isRemove.not()) getServicesToAdd() else null,
                getServicesToRemove(isRemove)
            )

            // The basket and booking are refreshed only after the change succeeds. A failure at
            // any step skips the rest and emits Failed.
            changeServicesAsEither(params)
                .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
                .flatMapSuspend { getBookingByBasketIdAsEither(GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")) }
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }

    // Se valida si uno a uno de los servicios nuevos se encuentra en los viejos y que todos se encuentren
    // Quiere decir que si son los mismos servicios
    private fun areServicesEqual() = newServices.all { new ->
        oldServices.any { old ->
            new.ssrCode == old.ssrCode && new.journeyKey == old.journeyKey && new.passengerKey == old.passengerKey
        }
    } && oldServices.all { old ->
        newServices.any { new ->
            old.ssrCode == new.ssrCode && old.journeyKey == new.journeyKey && old.passengerKey == new.passengerKey
        }
    }

    // Se filtran los nuevos servicios y se devuelve una nueva lista de los servicios que son nuevos
    private fun getServicesToAdd() = newServices.filter { newService ->
        oldServices.none { oldService ->
            newService.ssrCode == oldService.ssrCode && newService.journeyKey == oldService.journeyKey && newService.passengerKey == oldService.passengerKey
        }
    }

    // Se filtran los servicios viejos y se devuelven los servicios que deben eliminarse
    // Si el parametro isRemove es true se devuelve toda la lista de servicios viejos
    private fun getServicesToRemove(isRemove: Boolean) =
        if (isRemove) oldServices
        else oldServices.filter { oldService ->
            newServices.any { newService ->
                oldService.ssrCode == newService.ssrCode && oldService.journeyKey == newService.journeyKey && oldService.passengerKey == newService.passengerKey
            }.not()
        }

    /**
     * In ROUND_TRIP every non-loyalty option of the passenger is added, for example two services
     * for two journeys. In SEPARATED_FLIGHTS only the option for the container's depart or return
     * journey is added. A null ssrCode is sent as an empty string.
     */
    private fun getPassengerService(
        passenger: VivaExpressItemData,
        flightType: Int,
        isDepartFlight: Boolean
    ) = mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>().also {
        when (flightType) {
            ROUND_TRIP -> {
                passenger.options?.filter { it.passengerKey == passenger.passengerKey && it.includedInLoyalty.not() }?.forEach { service ->
                    it.add(
                        com.pellavan.app.shared.booking.domain.entity.changeServices.Service(
                            ssrCode = service.ssrCode ?: "",
                            passengerKey = service.passengerKey,
                            journeyKey = service.journeyKey
                        )
                    )
                }
            }

            SEPARATED_FLIGHTS -> {
                passenger.options?.firstOrNull {
                    it.includedInLoyalty.not() && it.passengerKey == passenger.passengerKey && ((it.journeyKey == departJourneyKey && isDepartFlight) || (it.journeyKey == returnJourneyKey && isDepartFlight.not()))
                }?.let { service ->
                    it.add(
                        com.pellavan.app.shared.booking.domain.entity.changeServices.Service(
                            ssrCode = service.ssrCode ?: "",
                            passengerKey = service.passengerKey,
                            journeyKey = service.journeyKey
                        )
                    )
                }
            }
        }
    }

    /**
     * Only selected items contribute, and each item is expanded by getPassengerService according
     * to its container's depart flag.
     */
    private fun getServicesByItemList(itemList: List<VivaExpressContainerItemData>, flightType: Int) = mutableListOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>().also { services ->
        itemList.forEach { container ->
            container.options.filter { it.isItemSelected }.forEach { passenger ->
                services.addAll(getPassengerService(passenger, flightType, container.isDepartFlight))
            }
        }
    }

    /**
     * This also returns true for an empty list.
     */
    fun areAllOptionsUncheckedRoundTrip() = itemListRoundTrip.none { container -> container.options.any { it.isItemSelected } }

    fun areAllOptionsUncheckedSeparatedFlights() = itemListSeparatedFlights.none { container -> container.options.any { it.isItemSelected } }

    /**
     * This returns false without the service, but true when its options list is empty.
     */
    fun shouldShowIncludedWithDoters(): Boolean {
        return vivaExpressService?.options?.all {
            it.includedInLoyalty
        } ?: false
    }

    /**
     * This reads every booking passenger, including those filtered out of passengersList.
     */
    fun isAnyPassengerGold(): Boolean {
        val passengers = getBookingByBasketIdResponse?.data?.passengers ?: emptyList()
        return passengers.any {
            (AccountAffiliationLevelType.toAccountAffiliationLevelType(it.hasALoyalty?.level) == AccountAffiliationLevelType.VLC)
        }
    }

    /**
     * With an empty passenger list the first check passes, so the result depends only on the
     * options.
     */
    fun shouldShowIncludedWithVivaFan(): Boolean {
        return areAllPassengersVivaFan() && isVivaFanIncluded()
    }

    fun isVivaFanIncluded(): Boolean {
        return vivaExpressService?.options?.all { it.includedInVivaFan } ?: false
    }

    private fun areAllPassengersVivaFan(): Boolean {
        return passengersList.all { it.isVivaFan }
    }

    fun shouldShowIncludedInFare(): Boolean {
        return isFareIncluded() && isSmartFareSelected()
    }

    /**
     * Only the first journey's fare is checked, and the result is false when there is no journey.
     */
    private fun isSmartFareSelected(): Boolean {
        val fare = journeys.firstOrNull()?.fare ?: return false
        return fare.fareType.getSafeFareType(bundleType = fare.bundleType) == FareType.VS
    }

    private fun isFareIncluded(): Boolean {
        // The elvis return makes a missing service or options list give false.
        return vivaExpressService?.options?.all { it.includedInFare } ?: return false
    }
}
