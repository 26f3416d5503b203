/*
 * Backs the main extras screen. It lists the available extras and transport services, totals the
 * booked extras, ranks passengers' loyalty levels, and on the first visit adds loyalty-only
 * options to the basket. Fields read the basket, booking, available services and maintenance
 * responses held by the delegated use cases: eager fields at construction, lazy fields on first
 * access. A code counts as an extra whenever SortingGroupService maps it to anything but UNKNOWN,
 * and both the available lists and the booked charges use this test.
 */
package com.pellavan.app.search.presentation.extra.mainFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Journey
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.orFalse
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.PickUpLocation
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TransportService
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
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

class ExtraViewModel(
    getBasket: GetBasket,
    createBasket: CreateBasket,
    getBookingByBasketId: GetBookingByBasketId,
    updateBasket: UpdateBasket,
    getAvailableServices: GetAvailableServices,
    getCopies: GetCopies,
    getServices: GetServices,
    fetchMaintenance: FetchMaintenance,
    changeServices: ChangeServices
) : BaseViewModel(),
    GetBasket by getBasket, CreateBasket by createBasket,
    GetBookingByBasketId by getBookingByBasketId, UpdateBasket by updateBasket,
    GetAvailableServices by getAvailableServices, GetCopies by getCopies,
    GetServices by getServices, FetchMaintenance by fetchMaintenance,
    ChangeServices by changeServices {

    /**
     * Null when the basket is missing. In that case currencyCode falls back to the saved
     * preference and currencySymbol to an empty string.
     */
    val currency = getBasketResponse?.data?.currency
    val currencyCode = currency?.currencyCode ?: sharedPreferencesManager.currency
    val currencySymbol = currency?.currencySymbol ?: ""
    /**
     * The raw sorting groups from the available services; may be null.
     */
    val sortingGroups = getAvailableServicesResponse?.data?.sortingGroups

    // Prefers the first passenger with a loyalty affiliation, otherwise the first passenger
    val bookingPassenger by lazy {
        getBookingByBasketIdResponse?.data?.passengers?.find { it.hasALoyalty != null } ?:
        getBookingByBasketIdResponse?.data?.passengers?.firstOrNull()
    }
    /**
     * Posted by calculateExtrasTotalAmount and holds no value until the first call.
     */
    private val _extrasTotalAmount = MutableLiveData<Double>()
    val extrasTotalAmount: LiveData<Double>
        get() = _extrasTotalAmount
    /**
     * Declared lazy, but bookingFare reads it at construction, so it is filled then. bookingFare
     * is null when there are no journeys.
     */
    val journeys by lazy {
        getBookingByBasketIdResponse?.data?.journeys ?: listOf()
    }
    val bookingFare = journeys.firstOrNull()?.fare
    /**
     * Keeps available services with extra codes; a missing code is treated as an empty string.
     */
    val availableExtras by lazy {
        getAvailableServicesResponse?.data?.services
            ?.filter { isExtrasCharge(it.code ?: "") } ?: listOf()
    }
    val availableTransportServices by lazy {
        getAvailableServicesResponse?.data?.transportServices
            ?.filter { isExtrasCharge(it.code ?: "") } ?: listOf()
    }

    /**
     * True when any basket journey starts or ends at TJX, and false when the basket is missing.
     */
    val hasTjx = getBasketResponse?.data?.travel?.journeys?.any { it.isTJXFlight() } ?: false
    /**
     * Guards the one-time loyalty addition and is cleared only when a request is actually sent.
     */
    var isFirstTimeInExtras = true

    // On the first visit, adds the options included only by loyalty to the basket,
    // then reloads the basket and the booking
    fun addIncludedServicesInTheBasket(): LiveData<Status<Failure, UseCase.None>> = liveData {
        // Gathers loyalty-only options from every extra. Unlike the per-extra screens, the basket
        // id here comes from getBasketResponse.
        val ssrList = arrayListOf<Option>()
        val basketId = getBasketResponse?.data?.basketId ?: ""

        availableExtras.forEach { service ->
            service.options?.filter { it.onlyIncludedInLoyalty() }?.let {
                ssrList.addAll(it)
            }
        }
        // Emits only Done when nothing qualifies or on a later visit. The flag is cleared before
        // the call, so a failed request is not sent again on the next visit.
        if (ssrList.isNotEmpty() && isFirstTimeInExtras) {
            isFirstTimeInExtras = false
            emit(Status.Loading())

            // Passes only additions, then refetches the basket and the booking. The first Left
            // emits Failed.
            changeServicesAsEither(ChangeServicesParams(basketId, ssrList.map { it.toService() }))
                .flatMapSuspend {
                    getBasketAsEither(basketId)
                }
                .flatMapSuspend {
                    getBookingByBasketIdAsEither(
                        GetBookingByBasketIdParams(basketId)
                    )
                }
                .onLeft {
                    emit(Status.Failed(it))
                }
                .onRight {
                    emit(Status.Done(UseCase.None))
                }
        } else {
            emit(Status.Done(UseCase.None))
        }
    }

    /**
     * True only when loyalty includes the option and neither the fare nor the fan flag does. For
     * example, loyalty true, fare false, fan false gives true, while any fare inclusion gives
     * false.
     */
    private fun Option.onlyIncludedInLoyalty(): Boolean {
        return (includedInLoyalty && !includedInFare && !includedInVivaFan)
    }

    /**
     * Copies all four keys, with a null ssrCode turned into an empty string.
     */
    private fun Option.toService(): Service {
        val code = this.ssrCode ?: ""
        val journeyKey = this.journeyKey
        val segmentKey = this.segmentKey
        val passengerKey = this.passengerKey

        return Service(code, passengerKey, segmentKey, journeyKey)
    }

    /**
     * Checks the highest level first, so a booking with one VLC and one VLA passenger returns VLC.
     * It returns UNKNOWN when no passenger matches or the booking is missing.
     */
    fun getHighestDotersLevel(): AccountAffiliationLevelType {
        return when {
            isAnyPassengerGold() -> AccountAffiliationLevelType.VLC
            isAnyPassengerSilver() -> AccountAffiliationLevelType.VLB
            isAnyPassengerGreen() -> AccountAffiliationLevelType.VLA
            else -> AccountAffiliationLevelType.UNKNOWN
        }
    }

    /**
     * Each of the three checks scans every passenger, and a null hasALoyalty passes a null level
     * to the mapper. Each gives false when the booking is missing.
     */
    private fun isAnyPassengerGold() : Boolean {
        return getBookingByBasketIdResponse?.data?.passengers?.any {
            AccountAffiliationLevelType.toAccountAffiliationLevelType(it.hasALoyalty?.level) ==
                    AccountAffiliationLevelType.VLC
        } ?: false
    }

    private fun isAnyPassengerSilver() : Boolean {
        return getBookingByBasketIdResponse?.data?.passengers?.any {
            AccountAffiliationLevelType.toAccountAffiliationLevelType(it.hasALoyalty?.level) ==
                    AccountAffiliationLevelType.VLB
        } ?: false
    }

    private fun isAnyPassengerGreen() : Boolean {
        return getBookingByBasketIdResponse?.data?.passengers?.any {
            AccountAffiliationLevelType.toAccountAffiliationLevelType(it.hasALoyalty?.level) ==
                    AccountAffiliationLevelType.VLA
        } ?: false
    }

    /**
     * `or` does not short-circuit, so both codes are always compared.
     */
    private fun Journey.isTJXFlight() = (origin.code == TJX) or (destination.code == TJX)

    /**
     * Adds every option price of the booked extras to every pickup location price of the booked
     * transport services, rounds the sum up and posts it. For example, 10.4 + 5.3 = 15.7, which
     * becomes 16.0.
     */
    fun calculateExtrasTotalAmount() {
        var total: Double = 0.0
        var flightTotal: Double = 0.0

        getExtraCharges().map { bookingOption ->
            flightTotal += bookingOption.price.amount
        }

        val pickupLocations = mutableListOf<PickUpLocation>()
        getTransportServicesCharges().map {
            pickupLocations.addAll(it.pickupLocations ?: listOf())
        }
        pickupLocations.map { pickupLocation ->
            total += pickupLocation.price.amount
        }
        _extrasTotalAmount.postValue(Math.ceil(flightTotal + total))
    }

    /**
     * Returns the booked transport services with extra codes, or an empty list when the booking is
     * missing.
     */
    fun getTransportServicesCharges(): List<TransportService> {
        return getBookingByBasketIdResponse?.data?.services?.transportServices
            ?.filter { isExtrasCharge(it.code ?: "") } ?: listOf()
    }

    /**
     * Flattens the options of booked extras; services without options add nothing.
     */
    fun getExtraCharges(): List<BookingOption> {
        return getBookingByBasketIdResponse?.data?.services?.services
            ?.filter { isExtrasCharge(it.code ?: "") }
            ?.flatMap { it.options ?: listOf() } ?: listOf()
    }

    /**
     * Callers pass an empty string for a missing code.
     */
    private fun isExtrasCharge(code : String) =
        SortingGroupService.toSortingGroupService(code) != SortingGroupService.UNKNOWN


    /**
     * Requires both the maintenance flag, which is false when missing, and the saved membership
     * flag.
     */
    fun isDotersEnabled() = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows.orFalse()
            && sharedPreferencesManager.isValidDotersMember

    fun getDotersLevel() = sharedPreferencesManager.levelDoters

    /**
     * Asks DynamicFunnel for the step after EXTRAS in the basket's flow steps; null steps are
     * passed through.
     */
    fun getNextStep() =
        DynamicFunnel.getNextStep(
            getBasketResponse?.data?.dynamicFlow?.steps,
            DynamicFlowStep.EXTRAS
        )

    /**
     * Shown only for the saved language tag "es-MX" and only when
     * delegateIsAnyJourneyOperatedByPartner is false.
     */
    fun showCoBrandBanner(): Boolean {
        return sharedPreferencesManager.language == "es-MX" &&
                !delegateIsAnyJourneyOperatedByPartner
    }

    /**
     * TJX is compared with journey origin and destination codes.
     */
    companion object {
        private const val TJX = "TJX"
    }
}
