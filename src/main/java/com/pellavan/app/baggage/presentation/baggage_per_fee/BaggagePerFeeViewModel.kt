/*
 * Backs the baggage step of a booking flow by starting four lookups in parallel: the basket, its
 * available services, content services and the booking for the stored basket id. Once they are
 * loaded, lazy properties derive the currency, language, fare type, journeys and priced baggage
 * options from the responses the delegated use cases hold. getAddedBaggage flags upgraded and
 * loyalty-included options in the booking's baggage, and performPurchaseItems sends the chosen
 * baggage. Each lazy value is cached on first read, so reading one before loadBaggage finishes
 * fixes its fallback for the view model's lifetime.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.load_booking.LoadBooking
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.currencySymbol
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Every use case is delegated by interface, so its calls and response properties are used here as
 * if they were members of this class.
 */
class BaggagePerFeeViewModel(
    getAvailableServices: GetAvailableServices,
    getBasket: GetBasket,
    createBasket: CreateBasket,
    loadBooking: LoadBooking,
    getServices: GetServices,
    getBookingByBasketId: GetBookingByBasketId,
    updateBasket: UpdateBasket,
    getMessages: GetMessages,
    fetchAccountInfo: FetchAccountInfo,
    fetchMaintenance: FetchMaintenance,
    processNoPaymentSimple: ProcessNoPaymentSimple,
    getBookingFull: GetBookingFull,
    changeServices: ChangeServices
) : BaseViewModel(),
    CreateBasket by createBasket,
    GetAvailableServices by getAvailableServices,
    GetBasket by getBasket,
    LoadBooking by loadBooking,
    GetServices by getServices,
    GetBookingByBasketId by getBookingByBasketId,
    UpdateBasket by updateBasket,
    GetMessages by getMessages,
    FetchAccountInfo by fetchAccountInfo,
    ProcessNoPaymentSimple by processNoPaymentSimple,
    GetBookingFull by getBookingFull,
    ChangeServices by changeServices,
    FetchMaintenance by fetchMaintenance {

    companion object {
        /**
         * Matched against each service's category, and used only by
         * isAnyBaggageIncludedInHsbcCoBrand.
         */
        private const val BAGGAGE_CATEGORY = "Baggage"
    }

    /**
     * Prefers the basket's currency and falls back to the stored preference when the basket
     * response or its currency is null.
     */
    val currencyCode by lazy { getBasketResponse?.data?.currency?.currencyCode ?: sharedPreferencesManager.currency }
    val currencySymbol by lazy { getBasketResponse?.data?.currency?.currencySymbol ?: String.currencySymbol }
    /**
     * Unlike the lazy values around it, this is evaluated on every read, so it reflects the
     * response held at that moment.
     */
    val isAnyBaggageIncludedInHsbcCoBrand: Boolean
        get() = getAvailableServicesResponse?.data?.services?.filter {
            it.category == BAGGAGE_CATEGORY
        }?.any { it.includedWithHsbcCoBrand }.orFalse()
    /**
     * Only the first journey is read; with no journeys, both the fare type and the bundle type
     * passed to getSafeFareType are null.
     */
    val fareType by lazy {
        val journey = getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()
        journey?.fare?.fareType.getSafeFareType(journey?.fare?.bundleType)
    }
    val journeys by lazy { getBookingByBasketIdResponse?.data?.journeys.orEmpty() }
    /**
     * Keeps only services whose code is in BaggageGroupCodeType.groupCodeList, flattens their
     * options and copies each one, so the list holds its own Option instances rather than those in
     * the response.
     */
    val availableCharges by lazy {
        getAvailableServicesResponse?.data?.services
            ?.filter { BaggageGroupCodeType.groupCodeList.contains(it.code) }
            ?.flatMap { it.options.orEmpty() }
            ?.map { it.copy() }
            .orEmpty()
    }
    /**
     * Derived from currencyCode, so it carries whichever currency value was cached first.
     */
    val language: String by lazy { CountryLocale.toLanguageLocale(currencyCode) }

    /**
     * Written only through setAmount and exposed read-only through totalAmountAsMoneyLiveData.
     */
    private val totalAmountAsMoney = MutableLiveData<String>()
    val totalAmountAsMoneyLiveData: LiveData<String> get() = totalAmountAsMoney

    /**
     * Emits Loading, then one Failed carrying the first failing request's error, or Done with
     * UseCase.None.
     */
    fun loadBaggage(): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())

            getCommonRequest()
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    /**
     * Rounds up to a whole amount before formatting, so 123.01 and 123.99 both become 124.0.
     */
    private fun amountFormatMoney(chargesAmount: Double): String {
        return Math.ceil(chargesAmount).toMoneyFormatWithCommaDecimalValidator(language)
    }

    /**
     * Uses postValue, so callers on any thread can set the total.
     */
    fun setAmount(amount: Double) {
        totalAmountAsMoney.postValue(amountFormatMoney(amount))
    }

    // Starts all requests in parallel and chains their results, stopping at the first failure
    private suspend fun getCommonRequest(): Either<Failure, UseCase.None> =
        withContext(Dispatchers.IO) {
            // All four requests start here, before any result is awaited.
            val deferredServices = async { getServicesAsEither(GetServicesParams) }
            val deferredBasket = async { getBasketAsEither(sharedPreferencesManager.basketId) }
            val deferredAvailableServices = async { getAvailableServicesAsEither(sharedPreferencesManager.basketId) }
            val deferredBooking = async {
                getBookingByBasketIdAsEither(GetBookingByBasketIdParams(sharedPreferencesManager.basketId))
            }

            // flatMapSuspend runs its block only on Right, so the first Left in the order basket,
            // available services, services, booking is returned. The later results are not
            // awaited, but as children of withContext those requests still finish before it
            // returns.
            deferredBasket.await()
                .flatMapSuspend { deferredAvailableServices.await() }
                .flatMapSuspend { deferredServices.await() }
                .flatMapSuspend { deferredBooking.await() }
                .flatMap { Either.Right(UseCase.None) }
        }

    /**
     * Sums earned points for available options that are not included and that match a charge on
     * ssrCode, passengerKey and journeyKey. For example, matched options worth 100 and 50 give
     * 150.0, and an option included in the fare adds nothing even when it matches.
     */
    fun getDotersPointsForBaggageCharges(baggageCharges: List<BookingOption>): Double {
        return availableCharges.filterNot { it.isOptionIncluded() }.filter { option ->
            baggageCharges.any {
                it.ssrCode == option.ssrCode
                    && it.passengerKey == option.passengerKey
                    && it.journeyKey == option.journeyKey
            }
        }.sumOf { it.price.earnedPoints }
    }

    /**
     * Any one of the loyalty, fare or fan flags makes an option count as included.
     */
    private fun Option.isOptionIncluded(): Boolean =
        includedInLoyalty || includedInFare || includedInVivaFan

    /**
     * Uses the non-short-circuit and, so both checks are evaluated every time.
     */
    fun shouldShowDoters(): Boolean =
        isDotersEnabled() and isUserAffiliatedWithDoters()

    private fun isDotersEnabled(): Boolean =
        (fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows ?: false)
            && sharedPreferencesManager.isValidDotersMember

    /**
     * Any exception while reading the account info or the token yields false.
     */
    private fun isUserAffiliatedWithDoters(): Boolean =
        try {
            fetchAccountInfoResponse?.accountInformation?.isDotersValid.orFalse()
                .and(sharedPreferencesManager.token.isNotBlank())
        } catch (e: Exception) {
            false
        }

    fun getDotersLevel(): String =
        sharedPreferencesManager.levelDoters

    /**
     * The steps come from the basket's dynamic flow, and null steps are passed through as they
     * are.
     */
    fun getNextStep(): DynamicFlowStep {
        val steps = getBasketResponse?.data?.dynamicFlow?.steps
        return DynamicFunnel.getNextStep(steps, DynamicFlowStep.BAGGAGE)
    }

    /**
     * Sends the stored basket id with the given services, and emits Loading, then Failed or Done.
     */
    fun performPurchaseItems(
        addedBaggage: List<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>
    ): LiveData<Status<ChangeServicesFailure, ChangeServicesResponse>> = flow<Status<ChangeServicesFailure, ChangeServicesResponse>> {
        emit(Status.Loading())

        changeServicesAsEither(ChangeServicesParams(sharedPreferencesManager.basketId, addedBaggage))
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(Dispatchers.IO)

    /**
     * Sets flags directly on the option objects from the booking response, so any other reader of
     * that response sees the same changes.
     */
    fun getAddedBaggage(): List<BookingOption> {
        val services =
            getBookingByBasketIdResponse?.data?.services?.services.orEmpty().filter { service ->
                BaggageGroupCodeType.isValidBaggageGroupCode(service.code.orEmpty())
            }.flatMap { service -> service.options.orEmpty() }

        // VBDB -> VAAK
        services.filter { service ->
            service.ssrCode == BaggageType.VAAK.toString()
        }.forEach { service ->
            services.find {
                // For each VAAK option, the first VBDB option included in the fare for the same
                // journey and passenger is marked as upgraded.
                it.ssrCode == BaggageType.VBDB.toString()
                    && it.journeyKey == service.journeyKey
                    && it.passengerKey == service.passengerKey
                    && it.isIncludedInFare == true
            }?.wasUpgraded = true
        }

        // Upgraded baggage -> included checked baggage
        services
            .filter { it.groupCode.equals(BaggageGroupCodeType.UPGRADE_BAGGAGE) }
            .forEach { service ->
                services.find {
                    // For each upgrade-baggage option, the first checked-baggage option included
                    // in the fare for the same journey and passenger is marked as upgraded.
                    it.journeyKey == service.journeyKey
                        && it.passengerKey == service.passengerKey
                        && it.isIncludedInFare == true
                        && it.groupCode == BaggageGroupCodeType.CHECKED_BAGGAGE
                }?.wasUpgraded = true
            }

        // Doters
        val newServices: MutableList<BookingOption> = mutableListOf()
        // Among loyalty-included options, the first of each group that
        // BookingOption.areOptionsEquals treats as equal is flagged for display. For two equal
        // options A1 and A2, A1 gets isShowingIncludedInDoters and A2 gets isOptionIncluded =
        // false.
        services.filter { it.includedInLoyalty.orFalse() }.forEach { service ->
            val exist = newServices.find {
                BookingOption.areOptionsEquals(it, service)
                    && it.includedInLoyalty.orFalse()
            }

            if (exist != null) {
                service.isOptionIncluded = false
            } else {
                service.isShowingIncludedInDoters = true
                newServices.add(service)
            }
        }

        // Returns every baggage option, flagged ones included; newServices only tracks which
        // loyalty options have already been seen.
        return services
    }

    /**
     * True only for the booking path when the stored language is exactly "es-MX".
     */
    fun showCoBrandBanner(fromBooking: Boolean): Boolean =
        fromBooking && sharedPreferencesManager.language == "es-MX"
}
