/*
 * Builds and edits the bus transfer extra for a booking from the booking, available services and
 * basket already held by its delegated use cases. It keeps the bus offers that match the first
 * journey's origin or destination and turns them into one editable item per service code.
 * initVivaBusServices has to run before generateItemList, which also snapshots the loaded
 * selection into oldItemList and oldBasket. Screen edits arrive through setItemList, which
 * recomputes totalPrice. addOrDeleteVivaBusServiceInTheBasket compares the current items with that
 * snapshot to decide what to add or remove, then reloads the basket and booking.
 */
package com.pellavan.app.search.presentation.extra.vivaBus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService as AvailableTransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TransportService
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
 * Each use case is injected and also delegated to, so its stored responses and AsEither calls are
 * reachable as members of this class.
 */
class VivaBusViewModel(
    private val getBookingByBasketId: GetBookingByBasketId,
    private val getCopies: GetCopies,
    private val getServices: GetServices,
    private val getAvailableServices: GetAvailableServices,
    private val createBasket: CreateBasket,
    private val changeServices: ChangeServices,
    private val getBasket: GetBasket,
    private val getMessages: GetMessages,
    private val getStations: GetStations,
) : BaseViewModel(), GetBookingByBasketId by getBookingByBasketId, GetCopies by getCopies,
    GetServices by getServices,
    GetAvailableServices by getAvailableServices, CreateBasket by createBasket,
    ChangeServices by changeServices, GetBasket by getBasket, GetMessages by getMessages,
    GetStations by getStations {


    companion object {
        /**
         * Bus service codes are this prefix followed by a station code, for example the prefix
         * plus the journey's origin code.
         */
        private const val BUS = "Bus"
    }

    val itemList = mutableListOf<VivaBusItemData>()
    /**
     * Snapshot taken at the end of generateItemList; the add and remove lists are computed against
     * it.
     */
    private val oldItemList = mutableListOf<VivaBusItemData>()
    /**
     * Bus services already in the booking when the list was built; empty means the user is adding
     * bus for the first time rather than changing it.
     */
    private val oldBasket = mutableListOf<TransportService>()
    /**
     * These initializers read the delegated responses once, at construction, so responses that
     * arrive later do not update currency, currencyCode or journeys.
     */
    private val currency = getBasketResponse?.data?.currency
    private val currencyCode = currency?.currencyCode ?: sharedPreferencesManager.getCurrency()
    val language by lazy { CountryLocale.toLanguageLocale(currencyCode) }
    private val totalPriceLiveData = MutableLiveData(0.0)
    val totalPrice: LiveData<Double> = totalPriceLiveData
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: emptyList()
    private val vivaBusServices = mutableListOf<AvailableTransportService>()
    /**
     * Holds the additions computed by the last basket change call, including calls that only
     * remove.
     */
    var newServices = emptyList<Service>()

    /**
     * Only the first journey is used; an offer is kept when its code is the prefix plus that
     * journey's origin or destination code.
     */
    fun initVivaBusServices() {
        journeys.firstOrNull()?.let { journey ->
            vivaBusServices.addAll(getAvailableServicesResponse?.data?.transportServices?.filter { service ->
                service.code == "$BUS${journey.origin.code}" || service.code == "$BUS${journey.destination.code}"
            } ?: emptyList())
        }
    }

    fun isAddService() = oldBasket.isEmpty()

    /**
     * Compares position by position, so it expects itemList to keep the same order and size as the
     * snapshot; only the return flag and the selected pickup location count as a change.
     */
    fun hasUserChangedService(): Boolean {
        oldItemList.forEachIndexed { index, viData ->
            if (viData.returnTripIncluded != itemList[index].returnTripIncluded || viData.selectedPickUpLocation != itemList[index].selectedPickUpLocation) {
                return true
            }
        }
        return false
    }

    /**
     * Produces one item per distinct service code, so at most two items, for origin and
     * destination; the item currency comes from preferences while the symbol comes from the
     * booking.
     */
    fun generateItemList() {
        journeys.firstOrNull()?.let { journey ->
            vivaBusServices.filter { service ->
                service.code == "$BUS${journey.origin.code}" || service.code == "$BUS${journey.destination.code}"
            }.groupBy { it.code }.forEach {
                itemList.add(
                    VivaBusItemData(
                        it.value,
                        currency = sharedPreferencesManager.getCurrency(),
                        currencySymbol = getBookingByBasketIdResponse?.data?.currency?.symbol
                            ?: "",
                        journeys = journeys
                    )
                )
            }
            oldBasket.addAll(getBookingByBasketIdResponse?.data?.services?.transportServices?.filter { service ->
                service.code == "$BUS${journey.origin.code}" || service.code == "$BUS${journey.destination.code}"
            } ?: emptyList())
        }

        // Restores the booked choice: the booked service with the item's code gives a pickup SSR
        // code, which is then looked up among the offered services so the item holds the offered
        // location object that later indexOf and equality checks compare against.
        itemList.forEach { viData ->
            val code = viData.optionsList.firstOrNull()?.code
            val selectedTSBasket = oldBasket.firstOrNull { ts ->
                ts.code == code
            }
            val selectedOption = selectedTSBasket?.pickupLocations?.firstOrNull()
            val selectedTOption = vivaBusServices.firstOrNull { ts ->
                ts.pickupLocations?.any { loc ->
                    loc.ssrCode == selectedOption?.ssrCode
                } == true
            }
            viData.selectedPickUpLocation =
                selectedTOption?.pickupLocations?.firstOrNull { loc ->
                    loc.ssrCode == selectedOption?.ssrCode
                }

            // Two distinct SSR codes in the booked service mean the return leg is booked too
            selectedTSBasket?.pickupLocations?.groupBy { it.ssrCode }?.let {
                viData.returnTripIncluded = it.size >= 2
            }
        }
        // Each item is copied, so assigning item fields later leaves the snapshot as it was
        // loaded.
        oldItemList.addAll(itemList.map { it.copy() })
    }

    /**
     * Replaces the whole list with the adapter's current items and recomputes the total.
     */
    fun setItemList(newItemList: List<VivaBusItemData>) {
        this.itemList.clear()
        this.itemList.addAll(newItemList)
        calculateTotalPrice()
    }

    /**
     * Adds every price entry of the selected location and, with the return included, every entry
     * of the location at the same index in the last option. For example, outbound prices 6.0 and
     * 6.0 plus the same return give 24.0. An index of -1 adds no return price.
     */
    fun calculateTotalPrice() {
        var newPrice = 0.0
        this.itemList.forEach { itemData ->
            itemData.selectedPickUpLocation?.let { selected ->
                newPrice += selected.price?.sumOf { it.price.amount } ?: 0.0
            }
            if (itemData.returnTripIncluded) {
                val outboundIndexLocation =
                    itemData.optionsList.firstOrNull()?.pickupLocations?.indexOf(itemData.selectedPickUpLocation)
                        ?: -1
                val returnOptions = itemData.optionsList.lastOrNull()?.pickupLocations

                returnOptions?.getOrNull(outboundIndexLocation)?.let { selected ->
                    newPrice += selected.price?.sumOf { it.price.amount } ?: 0.0
                }
            }
        }
        // The total is posted only when the booking has a passenger list; otherwise totalPrice
        // keeps its last value.
        getBookingByBasketIdResponse?.data?.passengers?.let { passengers ->
            val validPassengersSize =
                passengers.filter { it.type != PassengerType.INFT }.size
            totalPriceLiveData.postValue(newPrice)
        }
    }

    /**
     * Emits Loading, then a single Failed or Done. The service change, basket reload and booking
     * reload run in that order, all with the created basket's id, and the first failure stops the
     * chain.
     */
    fun addOrDeleteVivaBusServiceInTheBasket(isRemoveService: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        // Additions are current selections whose SSR code was not selected in the snapshot.
        newServices = getServicesToAdd(getSelectedServices(oldItemList))

        val newServicesToAdd = if (!isRemoveService) newServices else null
        // Removing drops everything that was selected at load. Editing an existing booking drops
        // snapshot selections that are no longer chosen. A first-time add removes nothing.
        val newServicesToRemove = if (isRemoveService) {
            getSelectedServices(oldItemList)
        } else if (!isAddService()) {
            getServicesToRemove(getSelectedServices(itemList))
        } else null

        changeServicesAsEither(
            ChangeServicesParams(
                createBasketResponse?.basketId ?: "",
                newServicesToAdd,
                newServicesToRemove
            )
        )
            .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
            .flatMapSuspend {
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")
                )
            }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Returns the snapshot selections whose SSR code is absent from the given list.
     */
    private fun getServicesToRemove(newServices: List<Service>): List<Service> {
        return getSelectedServices(oldItemList).filter { old ->
            newServices.none { it.ssrCode == old.ssrCode }
        }
    }

    /**
     * Returns the current selections whose SSR code is absent from the given list.
     */
    private fun getServicesToAdd(oldServices: List<Service>): List<Service> {
        return getSelectedServices(itemList).filter { new ->
            oldServices.none { it.ssrCode == new.ssrCode }
        }
    }

    /**
     * Builds one Service per price entry, that is per passenger key, using the journey key of the
     * option that holds the selection. With the return included, the location at the same index in
     * the last option adds its own entries, so two passengers with a return give four services.
     */
    private fun getSelectedServices(itemList: List<VivaBusItemData>): List<Service> {
        val servicesList = mutableListOf<Service>()
        itemList.forEach { viData ->
            val selected = viData.selectedPickUpLocation

            val serviceOption = viData.optionsList.firstOrNull {
                it.pickupLocations?.any { loc -> loc.ssrCode == selected?.ssrCode } == true
            }
            // This is -1 when no option holds the selection, and then the return lookup below
            // finds nothing.
            val outboundIndexLocation =
                serviceOption?.pickupLocations?.indexOf(selected) ?: -1

            selected?.price?.forEach { price ->
                servicesList.add(
                    Service(
                        selected.ssrCode ?: "",
                        price.passengerKey ?: "",
                        journeyKey = serviceOption?.journeyKey,
                    )
                )
            }
            if (viData.returnTripIncluded) {
                // The return leg uses the pickup location at the same position as the outbound one
                val returnOption = viData.optionsList.lastOrNull()
                val returnSelected =
                    returnOption?.pickupLocations?.getOrNull(outboundIndexLocation)
                returnSelected?.price?.forEach { price ->
                    servicesList.add(
                        Service(
                            returnSelected.ssrCode ?: "",
                            price.passengerKey ?: "",
                            journeyKey = returnOption?.journeyKey,
                        )
                    )
                }
            }
        }
        return servicesList
    }
}
