/*
 * Backs the baggage screen by loading the basket, available services, content services and booking
 * in parallel, then deriving display data from the responses that the delegated use-case
 * interfaces hold. loadBaggage should finish successfully before the lazy properties are read,
 * because each lazy value is computed once from whatever response exists at first access, with a
 * fallback otherwise. getAddedBaggage flags booking options in place for display,
 * getAvailableCharges and getDotersPointsForBaggageCharges work out charges and earned points, and
 * performPurchaseItems sends the chosen baggage to the change-services use case. Results reach the
 * UI as LiveData that emits Loading, then Done or Failed.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.baggage.presentation.baggagePerFee.model.BPFVMParams
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.load_booking.LoadBooking
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.getCurrencySymbol
import com.pellavan.app.navigation.dynamic_funnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamic_funnel.DynamicFunnel
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimple

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 * Every interface is implemented by delegation to the matching object in params, so the response
 * properties read here, such as getBasketResponse, are the ones those objects hold after their
 * calls.
 */
class BaggagePerFeeViewModel(
    private val params: BPFVMParams
) : BaseViewModel(),
    CreateBasket by params.createBasket,
    GetAvailableServices by params.getAvailableServices,
    GetBasket by params.getBasket,
    LoadBooking by params.loadBooking,
    GetServices by params.getServices,
    GetBookingByBasketId by params.getBookingByBasketId,
    UpdateBasket by params.updateBasket,
    FetchAccountInfo by params.fetchAccountInfo,
    ProcessNoPaymentSimple by params.processNoPaymentSimple,
    GetBookingFull by params.getBookingFull,
    ChangeServices by params.changeServices,
    FetchMaintenance by params.fetchMaintenance,
    FetchOperatingCarrier by params.fetchOperatingCarrier {
    companion object {
        /**
         * Matched exactly and case-sensitively against each service's category in
         * isAnyBaggageIncludedInHsbcCoBrand.
         */
        private const val BAGGAGE_CATEGORY = "Baggage"
    }

    /**
     * Falls back to the stored currency when the basket or its currency is missing; being lazy, a
     * fallback read before loadBaggage finishes stays for the view model's lifetime.
     */
    val currencyCode: String by lazy {
        getBasketResponse?.data?.currency?.code ?: sharedPreferencesManager.getCurrency()
    }

    val currencySymbol: String by lazy {
        getBasketResponse?.data?.currency?.symbol ?: String.getCurrencySymbol()
    }

    /**
     * Only the first journey's fare counts; `let` runs even on a null fare, so getSafeFareType
     * then receives null fare and bundle types.
     */
    val fareType: FareType by lazy {
        getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare.let { fare ->
            getSafeFareType(fareType = fare?.fareType, bundleType = fare?.bundleType)
        }
    }

    /**
     * Derived from the currency code, not the device locale, so it inherits currencyCode's
     * fallback.
     */
    val language: String by lazy {
        CountryLocale.toLanguageLocale(currencyCode)
    }

    /**
     * Written with postValue in setAmount, so it can be updated from a background thread.
     */
    private val totalAmountAsMoney: MutableLiveData<String> = MutableLiveData()
    val totalAmountAsMoneyLiveData: LiveData<String> = totalAmountAsMoney

    fun isAnyBaggageIncludedInHsbcCoBrand(): Boolean {
        // A missing response or no matching baggage service gives null or false, and orFalse turns
        // both into false.
        return getAvailableServicesResponse?.data?.services
            ?.filter { it.category == BAGGAGE_CATEGORY }?.any { it.includedWithHsbcCoBrand }.orFalse()
    }

    fun getAvailableCharges(): List<Option> {
        // Keeps services whose code is in the group code list, treats null options as empty, and
        // passes each option through copy(), so callers get new objects rather than the ones held
        // in the response.
        return getAvailableBaggage().filter { service ->
            BaggageGroupCodeType.getGroupCodeList().any { service.code == it }
        }.flatMap { service -> service.options.orEmpty() }.map { it.copy() }
    }

    fun getAvailableBaggage(): List<Service> {
        // Returns every service of the response without filtering by category, and an empty list
        // before the services are loaded.
        return getAvailableServicesResponse?.data?.services.orEmpty()
    }

    fun loadBaggage(): LiveData<Status<Failure, UseCase.None>> {
        // Each call builds a new flow, so each returned LiveData reruns all requests and emits
        // Loading followed by exactly one Done or Failed.
        return flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())

            getCommonRequest()
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
    }

    private fun amountFormatMoney(chargesAmount: Double): String {
        // Rounds up to a whole amount before formatting: 149.01 becomes 150.0 and 149.0 stays
        // 149.0.
        return kotlin.math.ceil(chargesAmount).toMoneyFormatWithCommaDecimalValidator(language)
    }

    fun setAmount(amount: Double) {
        totalAmountAsMoney.postValue(amountFormatMoney(amount))
    }

    // Runs the four requests in parallel and chains their results; the first failure wins.
    private suspend fun getCommonRequest(): Either<Failure, UseCase.None> {
        // withContext returns only after all four child requests finish, even when an earlier
        // result in the chain has already failed.
        return withContext(Dispatchers.IO) {
            val servicesRequest = async {
                getServicesAsEither(GetServicesParams(language))
            }

            val basketRequest = async {
                getBasketAsEither(sharedPreferencesManager.getBasketId())
            }

            val availableServicesRequest = async {
                getAvailableServicesAsEither(sharedPreferencesManager.getBasketId())
            }

            val bookingRequest = async {
                getBookingByBasketIdAsEither(GetBookingByBasketIdParams(sharedPreferencesManager.getBasketId()))
            }

            // Failures are reported in chain order, not completion order: if the basket succeeds
            // and both available services and booking fail, the available-services failure is
            // returned. Right values are discarded; later code reads the responses through the
            // delegated properties.
            basketRequest.await()
                .flatMapSuspend { availableServicesRequest.await() }
                .flatMapSuspend { servicesRequest.await() }
                .flatMapSuspend { bookingRequest.await() }.flatMap { Either.Right(UseCase.None()) }
        }
    }

    fun getDotersPointsForBaggageCharges(baggageCharges: List<BookingOption>): Double {
        // Sums earned points of charged options matching any chosen option on ssrCode, passenger
        // and journey; with matches worth 100 and 50 points the result is 150. An option counts
        // once however many chosen options match it.
        return getAvailableCharges()
            .filter { !it.isOptionIncluded() }
            .filter { service ->
                baggageCharges.any { baggage ->
                    baggage.ssrCode == service.ssrCode &&
                            baggage.passengerKey == service.passengerKey &&
                            baggage.journeyKey == service.journeyKey
                }
            }.sumOf { it.price.earnedPoints }
    }

    private fun Option.isOptionIncluded(): Boolean {
        // True when any of the three inclusion flags is set.
        return this.includedInLoyalty || this.includedInFare || this.includedInVivaFan
    }

    fun shouldShowDoters(): Boolean {
        // All three conditions must hold; a partner-operated journey hides the loyalty display
        // even for an affiliated user.
        return isDotersEnabled() && isUserAffiliatedWithDoters() && !delegateIsAnyJourneyOperatedByPartner
    }

    private fun isDotersEnabled(): Boolean {
        // A missing maintenance response yields false; the stored membership check is also
        // required.
        return fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows.orFalse() && sharedPreferencesManager.isValidDotersMember()
    }

    private fun isUserAffiliatedWithDoters(): Boolean {
        // `and` does not short-circuit, so getToken is called even when the account check is
        // false; any exception either way gives false.
        return try {
            (fetchAccountInfoResponse?.accountInformation?.isDotersValid == true) and
                    sharedPreferencesManager.getToken().isNotBlank()
        } catch (_: Exception) {
            false
        }
    }

    fun getDotersLevel(): String {
        return sharedPreferencesManager.getLevelDoters()
    }

    fun getNextStep(): DynamicFlowStep? {
        // Steps are null until the basket is loaded; the result for that case is whatever
        // DynamicFunnel returns.
        return DynamicFunnel.getNextStep(
            steps = getBasketResponse?.data?.dynamicFlow?.steps,
            currentStep = DynamicFlowStep.BAGGAGE
        )
    }

    fun performPurchaseItems(
        addedBaggage: List<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>
    ): LiveData<Status<ChangeServicesFailure, ChangeServicesResponse>> {
        return flow<Status<ChangeServicesFailure, ChangeServicesResponse>> {
            emit(Status.Loading())

            changeServicesAsEither(ChangeServicesParams(addedBaggage))
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
    }

    /**
     * Mutates option objects taken from the booking response, so flags set here persist across
     * calls; returns an empty list before the booking is loaded.
     */
    fun getAddedBaggage(): List<BookingOption> {
        val baggageList = getBookingByBasketIdResponse?.data?.services?.services?.filter { service ->
            BaggageGroupCodeType.isValidBaggageGroupCode(service.code.orEmpty())
        }?.flatMap { service ->
            service.options.orEmpty()
        } ?: emptyList()

        val listedLoyaltyBaggage = mutableListOf<BookingOption>()

        // A VAAK option marks the fare-included VBDB baggage of the same journey and passenger as upgraded.
        baggageList.filter { it.ssrCode == BaggageType.VAAK.toString() }.forEach { includedBaggage ->
            val loyaltyBaggage = baggageList.find {
                // Only a fare-included VBDB option qualifies; a VAAK option with no such match
                // changes nothing.
                it.ssrCode == BaggageType.VBDB.toString() &&
                        it.journeyKey == includedBaggage.journeyKey &&
                        it.passengerKey == includedBaggage.passengerKey &&
                        it.isIncludedInFare
            }
            loyaltyBaggage?.wasUpgraded = true
        }

        // Second pass: any upgrade-group option marks the fare-included checked-baggage option of
        // the same journey and passenger; an option already marked by the VAAK pass simply stays
        // true.
        baggageList.filter { it.groupCode == BaggageGroupCodeType.UPGRADE_BAGGAGE }
            .forEach { upgradeBaggage ->
                val loyaltyBaggage = baggageList.find {
                    it.journeyKey == upgradeBaggage.journeyKey &&
                            it.passengerKey == upgradeBaggage.passengerKey &&
                            it.isIncludedInFare &&
                            it.groupCode == BaggageGroupCodeType.CHECKED_BAGGAGE
                }
                loyaltyBaggage?.wasUpgraded = true
            }

        // Only the first of equal loyalty-included options is shown as included in Doters.
        baggageList.filter { it.includedInLoyalty.orFalse() }.forEach { loyaltyBaggage ->
            val isExist =
                listedLoyaltyBaggage.any { BookingOption.areOptionsEquals(it, loyaltyBaggage) && it.includedInLoyalty.orFalse() }
            // With two equal loyalty options, the first gets showingIncludedInDoters and the
            // second loses optionIncluded; equality follows BookingOption.areOptionsEquals.
            if (isExist) {
                loyaltyBaggage.optionIncluded = false
            } else {
                loyaltyBaggage.showingIncludedInDoters = true
                listedLoyaltyBaggage.add(loyaltyBaggage)
            }
        }

        return baggageList
    }

    fun showCoBrandBanner(fromBooking: Boolean): Boolean {
        // Requires the booking flow, a stored language exactly equal to "es-MX", and no
        // partner-operated journey.
        return fromBooking
                && sharedPreferencesManager.getLanguage() == "es-MX"
                && !delegateIsAnyJourneyOperatedByPartner
    }
}
