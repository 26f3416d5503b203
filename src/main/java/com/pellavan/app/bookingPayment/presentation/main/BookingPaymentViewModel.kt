package com.pellavan.app.bookingPayment.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.bookingPayment.presentation.BookingPaymentViewModelParams
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.orZero
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.bookingPayment.presentation.tua.adapter.model.TuaPaymentItemData
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeService
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.payment.domain.entity.Payment
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.shared.payment.domain.entity.Travel
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusParams
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.koin.core.component.inject

/**
 * The booking payment screen: loads the basket and the payment methods it can be paid with, then
 * pays what is left (after any VivaCash, Doters or voucher split) with the card chosen, and reports
 * the outcome. The basket is the funnel's current one (the basket created in this session), else
 * the one kept for the payment (paymentBasketId).
 */
class BookingPaymentViewModel(
    private val params: BookingPaymentViewModelParams,
) : BaseViewModel(), GetBasket by params.getBasket, FetchMethodsAvailable by params.fetchMethodsAvailable {

    private val createBasket: CreateBasket by inject()

    val basketId: String
        get() = getBasketResponse?.data?.basketId
            ?: createBasket.createBasketResponse?.basketId
            ?: sharedPreferencesManager.paymentBasketId

    var currentPaymentMethodType: PaymentMethodsType? = null
    var cvv: String? = null
    var newCard: NewCard? = null
    var storedCard: PaymentMethod? = null

    /** The part of the basket covered by a split (VivaCash, Doters, voucher) before the card pays. */
    var splitAmount: Double = 0.0

    val bookingFare: BookingFare?
        get() = params.getBookingByBasketId.getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare

    val amountToPay: Double
        get() = (getBasketResponse?.data?.totalBalance?.amount.orZero() - splitAmount).coerceAtLeast(0.0)

    val currency: String
        get() = getBasketResponse?.data?.currency?.currencyCode ?: sharedPreferencesManager.currency

    /** The travel (record locator, last name) of the last payment answered. */
    var paidTravel: Travel? = null
        private set

    var paymentMethods: List<Payment> = emptyList()
        private set

    private val processPaymentLiveData = MutableLiveData<Status<Failure, ProcessPaymentResponse>>()
    val processPaymentStatus: LiveData<Status<Failure, ProcessPaymentResponse>> = processPaymentLiveData

    private val checkStatusLiveData = MutableLiveData<Status<Failure, CheckStatusResponse>>()
    val checkStatus: LiveData<Status<Failure, CheckStatusResponse>> = checkStatusLiveData

    /** The basket, then the payment methods available for it. */
    fun loadBasketAndMethods(): LiveData<Status<Failure, List<Payment>>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        val id = basketId
        getBasketAsEither(id)
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                fetchMethodsAvailableAsEither(id)
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight { methods ->
                        offerCarbonOffset = isCarbonOffsetOffered(id)
                        // The services say whether the journeys owe the airport fee (TUA) apart.
                        params.getAvailableServices.getAvailableServicesAsEither(id)
                        storedCards = params.getPaymentMethods.getPaymentMethodsAsEither(false).fold({ emptyList() }, { it.paymentMethods })
                        paymentMethods = methods.methods.orEmpty()
                        emit(Status.Done(paymentMethods))
                    }
            }
    }

    /** The account's stored cards (none for a guest); with some, the card capsule opens their list. */
    var storedCards: List<PaymentMethod> = emptyList()
        private set

    /** Whether the carbon-offset sheet is to be offered: its flag is on and the basket can add the service, not added yet. */
    var offerCarbonOffset: Boolean = false
        private set

    private suspend fun isCarbonOffsetOffered(basketId: String): Boolean =
        params.fetchMaintenance.fetchMaintenanceAsEither().fold({ false }, { it.maintenanceCatalog.enableCarbonOffsetModal }) &&
            params.getAvailableServices.getAvailableServicesAsEither(basketId).fold({ false }, { response ->
                response.data?.services.orEmpty().any { service ->
                    service.code == SortingGroupService.CARBON_OFFSET.code && service.options.isNotEmpty() && service.options.none { it.preSelected }
                }
            })

    /** The airport fee (TUA) options the basket can add: those of its MexicoDepartureTax services. */
    private val tuaOptions
        get() = params.getAvailableServices.getAvailableServicesResponse?.data?.services.orEmpty()
            .filter { it.code == MEXICO_DEPARTURE_TAX }.flatMap { it.options.orEmpty() }

    /** Whether the journeys owe an airport fee paid apart from the fare (the TUA card shows). */
    fun hasTua(): Boolean = tuaOptions.isNotEmpty()

    fun isTuaAddedInTheBasket(): Boolean = tuaOptions.isNotEmpty() && tuaOptions.all { it.preSelected }

    /** The TUA rows of the sheet: one per flight that owes it, with the fee of all its passengers. */
    var tuaPrices: List<TuaPaymentItemData> = emptyList()
        private set

    fun setTuaServices() {
        val journeys = getBasketResponse?.data?.travel?.journeys.orEmpty()
        tuaPrices = tuaOptions.groupBy { it.journeyKey }.map { (journeyKey, options) ->
            val journey = journeys.firstOrNull { it.journeyKey == journeyKey }
            TuaPaymentItemData(
                title = journey?.let { "${it.origin.code.orEmpty()} - ${it.destination.code.orEmpty()}" } ?: options.first().name.orEmpty(),
                price = options.sumOf { it.price.amount }.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency)),
                currencyCode = currency,
            )
        }
    }

    /** Adds the TUA of every passenger and journey to the basket ([add]) or takes it out, then reads the basket and its services again. */
    fun addOrRemoveTuaInTheBasket(add: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        val id = basketId
        val services = tuaOptions.map { ChangeService(it.ssrCode ?: "", it.passengerKey, null, it.journeyKey) }
        params.changeServices.changeServicesAsEither(ChangeServicesParams(id, if (add) services else null, if (add) null else services))
            .flatMapSuspend { getBasketAsEither(id) }
            .flatMapSuspend { params.getAvailableServices.getAvailableServicesAsEither(id) }
            .flatMapSuspend { fetchMethodsAvailableAsEither(id) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                paymentMethods = it.methods.orEmpty()
                emit(Status.Done(UseCase.None))
            }
    }

    fun isMethodAvailable(type: PaymentType): Boolean =
        paymentMethods.any { it.type == type && it.isAvailable }

    fun refreshBasket() {
        viewModelScope.launch(Dispatchers.IO) { getBasketAsEither(basketId) }
    }

    /** Pays what is left with the new card or the stored card (with its CVV). */
    fun executePayment(areCoBrandBenefitsAdded: Boolean) {
        val card = newCard
        val stored = storedCard
        val outside = currentPaymentMethodType
        val payment = when {
            // Rappi answers with its payment page and comes back through the rappiPayment deep links.
            outside == PaymentMethodsType.RAPPI -> ProcessPaymentParams(
                basketId = basketId,
                paymentType = PaymentType.RAPPI,
                amount = amountToPay,
                currency = currency,
                paymentStatusUrl = DeepLinks.getSuccessRappiPaymentDeepLink(),
            )

            outside == PaymentMethodsType.EXTERNAL_PAYMENT -> ProcessPaymentParams(
                basketId = basketId,
                paymentType = PaymentType.EXTERNAL_PAYMENT,
                amount = amountToPay,
                currency = currency,
            )

            card != null -> ProcessPaymentParams(
                basketId = basketId,
                paymentType = PaymentType.CARD_PAYMENT,
                cardHolderName = card.holder,
                cardHolderContact = card.cardHolderContact,
                cardHolderAddress = card.cardHolderAddress,
                data = withCvv(card.payload),
                storeCard = card.storeCard,
                amount = amountToPay,
                currency = currency,
            )

            stored != null -> ProcessPaymentParams(
                basketId = basketId,
                paymentType = PaymentType.STORED_PAYMENT,
                cardHolderName = CardHolderName(stored.cardHolderName, null),
                data = Json.encodeToString(
                    kotlinx.serialization.json.JsonObject.serializer(),
                    kotlinx.serialization.json.JsonObject(mapOf("key" to JsonPrimitive(stored.key), "cvv" to JsonPrimitive(cvv)))
                ),
                amount = amountToPay,
                currency = currency,
            )

            else -> return
        }
        processPaymentLiveData.postValue(Status.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            params.processPaymentUseCase.run(payment)
                .onLeft { processPaymentLiveData.postValue(Status.Failed(it)) }
                .onRight {
                    paidTravel = it.travel
                    processPaymentLiveData.postValue(Status.Done(it))
                }
        }
    }

    private fun withCvv(payload: String): String {
        val json = Json.parseToJsonElement(payload).jsonObject
        return Json.encodeToString(
            kotlinx.serialization.json.JsonObject.serializer(),
            kotlinx.serialization.json.JsonObject(json + ("cvv" to JsonPrimitive(cvv)))
        )
    }

    fun checkStatusPaymentProcess() {
        checkStatusLiveData.postValue(Status.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            params.checkStatusUseCase.run(CheckStatusParams(basketId))
                .onLeft { checkStatusLiveData.postValue(Status.Failed(it)) }
                .onRight {
                    paidTravel = it.travel
                    checkStatusLiveData.postValue(Status.Done(it))
                }
        }
    }

    fun cancelTimer() {
        viewModelScope.launch { params.eventBus.emitEvent(AppEvent.CANCEL_EXPIRED_SESSION) }
    }

    fun saveCurrentBasketId() {
        sharedPreferencesManager.paymentBasketId = basketId
    }

    fun saveTravelLastName(lastName: String) {
        sharedPreferencesManager.travelLastName = lastName
    }

    private companion object {
        const val MEXICO_DEPARTURE_TAX = "MexicoDepartureTax"
    }
}
