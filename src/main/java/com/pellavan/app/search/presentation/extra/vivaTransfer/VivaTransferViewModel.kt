/*
 * Drives a screen for adding, changing or removing shuttle transport services tied to the
 * booking's first journey, using the booking, available-services and basket responses exposed by
 * the delegated use cases. Shuttle services are turned into one item per service code, the user's
 * booked pickup choice is restored into those items, and a snapshot of copies is kept so edits can
 * be detected. The screen edits items through setItemList, which recomputes the price posted to
 * totalPrice. Saving compares current and snapshot selections by ssrCode, sends one
 * change-services request, then reloads basket and booking. Call initVivaTransferServices, then
 * generateItemList once, before pricing, change checks or saving.
 */
package com.pellavan.app.search.presentation.extra.vivaTransfer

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
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.orZero
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TransportService as BookingTransportService
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.resources.presentation.getStations.GetStations

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

/**
 * Each use case interface is implemented by delegation, so response properties such as
 * getBookingByBasketIdResponse are those of the passed delegates and are read by the field
 * initializers below at construction.
 */
class VivaTransferViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket,
    getMessages: GetMessages,
    getStations: GetStations,
) : BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetCopies by getCopies,
    GetServices by getServices,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetMessages by getMessages,
    GetStations by getStations {
    /**
     * Working copy of the items the screen edits; replaced wholesale by setItemList.
     */
    val itemList = mutableListOf<VivaBusItemData>()
    /**
     * Snapshot of the items as first built, with the booked selection restored; used to detect
     * edits and to compute which services to add or remove.
     */
    private val oldItemList = mutableListOf<VivaBusItemData>()
    /**
     * Booked shuttle services already in the booking; empty means the save adds rather than
     * changes.
     */
    private val oldBasket = mutableListOf<BookingTransportService>()
    /**
     * Read once at construction, so a later basket reload does not change the currency or language
     * used here.
     */
    private val currency: Currency? = getBasketResponse?.data?.currency
    private val currencyCode = currency?.currencyCode ?: sharedPreferencesManager.currency
    val language by lazy { CountryLocale.toLanguageLocale(currencyCode) }
    private var totalPriceLiveData = MutableLiveData(0.0)
    val totalPrice: LiveData<Double> = totalPriceLiveData
    /**
     * Captured once at construction; only the first journey is used for matching shuttle codes.
     */
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: listOf()
    private val vivaTransferServices = mutableListOf<TransportService>()
    /**
     * Services the last save added, kept public after addOrDeleteVivaBusServiceInTheBasket runs.
     */
    var newServices = listOf<Service>()

    /**
     * Keeps only available services whose code is the prefix plus the first journey's origin or
     * destination code, e.g. origin ABC gives ShuttleABC. Calling it again appends duplicates.
     */
    fun initVivaTransferServices() {
        journeys.firstOrNull()?.let {
            vivaTransferServices.addAll(
                getAvailableServicesResponse?.data?.transportServices?.filter { service ->
                    service.code == "$SHUTTLE${it.origin.code}" || service.code == "$SHUTTLE${it.destination.code}"
                }.orEmpty()
            )
        }
    }

    /**
     * Must run after initVivaTransferServices, since it reads vivaTransferServices; calling it
     * twice appends a second set of items and snapshot entries.
     */
    fun generateItemList() {
        // Services with the same code are grouped into one item, so the origin and destination
        // shuttles become at most two items, each holding every option with that code.
        journeys.firstOrNull()?.let { bookingJourney ->
            vivaTransferServices
                .filter { service ->
                    service.code == "$SHUTTLE${bookingJourney.origin.code}" || service.code == "$SHUTTLE${bookingJourney.destination.code}"
                }
                .groupBy { service -> service.code }
                .forEach { (_, services) ->
                    itemList.add(
                        VivaBusItemData(
                            optionsList = services,
                            currency = sharedPreferencesManager.currency,
                            currencySymbol = getBookingByBasketIdResponse?.data?.currency?.symbol
                                .orEmpty(),
                            journeys = journeys
                        )
                    )
                }

            // Booked services are matched with the same code rule, so only this journey's shuttles
            // count as already booked.
            oldBasket.addAll(
                getBookingByBasketIdResponse?.data?.services?.transportServices
                    ?.filter { bookingTransportService ->
                        bookingTransportService.code == "$SHUTTLE${bookingJourney.origin.code}" || bookingTransportService.code == "$SHUTTLE${bookingJourney.destination.code}"
                    }.orEmpty()
            )
        }

        // Restores each item's selection from the booking, using the booked service whose code
        // matches the item's first option.
        itemList.forEach {
            val transportCode = it.optionsList.firstOrNull()?.code
            val bookedTransportService = oldBasket
                .firstOrNull { bookingTransportService ->
                    bookingTransportService.code == transportCode
                }
            val pickupLocation = bookedTransportService?.pickupLocations?.firstOrNull()
            // The location object is taken from the available services rather than the booking, so
            // later indexOf calls against optionsList find the same instance.
            it.selectedPickUpLocation = vivaTransferServices
                .firstOrNull { transportService ->
                    transportService.pickupLocations?.any { location ->
                        location.ssrCode == pickupLocation?.ssrCode
                    } == true
                }?.pickupLocations
                ?.firstOrNull { location ->
                    location.ssrCode == pickupLocation?.ssrCode
                }
            // A booked service with two or more distinct ssrCodes among its pickup locations means
            // both directions were bought, so the return trip flag is set.
            bookedTransportService?.pickupLocations?.let { pickupLocations ->
                it.returnTripIncluded =
                    pickupLocations
                        .groupBy { location ->
                            location.ssrCode
                        }.size.orZero() >= 2
            }
        }

        // Copies are stored so the snapshot holds the restored state independently of the items
        // placed in itemList.
        val copyList = itemList.map { vivaBusItemData ->
            vivaBusItemData.copy()
        }
        oldItemList.addAll(copyList)
    }

    fun isAddService() = oldBasket.isEmpty()

    /**
     * Compares by position, so itemList must have at least as many entries as oldItemList or
     * indexing throws; any differing return flag or selected location counts as a change.
     */
    fun hasUserChangedService(): Boolean {
        oldItemList.forEachIndexed { index, item ->
            itemList[index].apply {
                if (item.returnTripIncluded != returnTripIncluded) return true
                if (item.selectedPickUpLocation != selectedPickUpLocation) return true
            }
        }
        return false
    }

    /**
     * Entry point for screen edits; the total is recomputed on every replacement.
     */
    fun setItemList(newItemList: List<VivaBusItemData>) {
        itemList.clear()
        itemList.addAll(newItemList)
        calculateTotalPrice()
    }

    /**
     * Sums every price entry of the selected location, and for a return trip those of the location
     * at the same index in the last option; e.g. two entries of 10 plus two of 12 at the matching
     * return index give 44.
     */
    fun calculateTotalPrice() {
        var totalPrice: Double = 0.0

        itemList.forEach { item ->
            item.selectedPickUpLocation?.let { selectedPickUpLocation ->
                totalPrice += selectedPickUpLocation.price?.sumOf { price -> price.price.amount }
                    .orZero()
            }

            if (item.returnTripIncluded) {
                // The return location sits at the same index as the selected departure location
                val selectedPickUpLocationInDestinationIndex =
                    item.optionsList.firstOrNull()?.pickupLocations?.indexOf(item.selectedPickUpLocation)?:-1
                totalPrice += item
                    .optionsList
                    .lastOrNull()
                    ?.pickupLocations
                    ?.getOrNull(selectedPickUpLocationInDestinationIndex)?.price?.sumOf { price -> price.price.amount }
                    .orZero()
            }
        }

        // The filtered passenger count is not used in the value; the total is posted only when the
        // booking has a passenger list. postValue delivers asynchronously, so the value may not be
        // visible immediately after this returns.
        getBookingByBasketIdResponse?.data?.passengers
            ?.filter { passenger -> passenger.type != PassengerType.INFT }
            ?.size
            ?.let { totalPriceLiveData.postValue(totalPrice) }
    }

    /**
     * Emits Loading, then Done or Failed. In remove mode every service selected in the snapshot is
     * removed and nothing is added; otherwise new selections are added and, when a booking already
     * had shuttles, deselected ones are removed.
     */
    fun addOrDeleteVivaBusServiceInTheBasket(isRemoveService: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())

        newServices = getServicesToAdd(getSelectedServices(oldItemList))

        val params = ChangeServicesParams(
            basketId = createBasketResponse?.basketId.orEmpty(),
            services = if (isRemoveService) null else newServices,
            servicesToRemove = if (isRemoveService) getSelectedServices(oldItemList)
            else if (!isAddService()) getServicesToRemove(getSelectedServices(itemList))
            else null
        )

        // Each step runs only after the previous one succeeds, so a failed change skips both
        // reloads and the first failure is emitted.
        changeServicesAsEither(params)
            .flatMapSuspend {
                getBasketAsEither(createBasketResponse?.basketId.orEmpty())
            }.flatMapSuspend {
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(
                        basketId = createBasketResponse?.basketId.orEmpty()
                    )
                )
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
    }

    /**
     * Snapshot services whose ssrCode no longer appears among the current ones; e.g. a change from
     * A to B removes A.
     */
    private fun getServicesToRemove(newServices: List<Service>): List<Service> =
        getSelectedServices(oldItemList).filter { service ->
            newServices.none { it.ssrCode == service.ssrCode }
        }

    /**
     * Current services whose ssrCode was not in the snapshot; matching ignores passenger and
     * journey, so an ssrCode present for any passenger counts as existing.
     */
    private fun getServicesToAdd(oldServices: List<Service>): List<Service> =
        getSelectedServices(itemList).filter { service ->
            oldServices.none { it.ssrCode == service.ssrCode }
        }

    /**
     * Builds one Service per price entry, so two passengers with the return trip included give
     * four services. The departure service is the first option containing the selected ssrCode,
     * and its journeyKey is used for the outbound entries.
     */
    private fun getSelectedServices(itemList: List<VivaBusItemData>): List<Service> {
        val services = mutableListOf<Service>()
        itemList.forEachIndexed { _, vivaBusItemData ->
            val selectedDeparturePickUpLocation = vivaBusItemData.selectedPickUpLocation
            val departureTransportService = vivaBusItemData
                .optionsList
                .firstOrNull { service ->
                    service.pickupLocations?.any { pickupLocation -> pickupLocation.ssrCode == selectedDeparturePickUpLocation?.ssrCode } == true
                }
            val selectedPickUpLocationInDepartureIndex =
                departureTransportService?.pickupLocations?.indexOf(selectedDeparturePickUpLocation)
                    ?: -1
            selectedDeparturePickUpLocation?.price?.forEach { price ->
                services.add(
                    Service(
                        ssrCode = selectedDeparturePickUpLocation.ssrCode ?: "",
                        passengerKey = price.passengerKey ?: "",
                        journeyKey = departureTransportService?.journeyKey
                    )
                )
            }

            // The return location is taken from the last option at the same index as the outbound
            // one; a missing index adds no return services.
            if (vivaBusItemData.returnTripIncluded) {
                val returnTransportService = vivaBusItemData.optionsList.lastOrNull()
                val returnPickupLocations =
                    returnTransportService?.pickupLocations?.getOrNull(
                        selectedPickUpLocationInDepartureIndex
                    )
                returnPickupLocations
                    ?.price?.forEach { price ->
                    services.add(
                        Service(
                            ssrCode = returnPickupLocations.ssrCode
                                ?: "",
                            passengerKey = price.passengerKey ?: "",
                            journeyKey = returnTransportService?.journeyKey
                        )
                    )
                }
            }
        }

        return services
    }

    private companion object {
        /**
         * Prefix joined to a station code to form the shuttle service codes matched throughout.
         */
        private const val SHUTTLE = "Shuttle"
    }
}
