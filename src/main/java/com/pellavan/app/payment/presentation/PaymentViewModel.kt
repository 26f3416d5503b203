/*
 * A payment-screen view model that exposes use-case calls as LiveData status streams and validates
 * the CVV the user typed. Its interfaces are implemented by delegation to objects in params, and
 * the cached responses read here come from those delegates. Each loader emits Loading and then a
 * single Failed or Done with no payload, so callers re-read the delegates' responses after Done.
 * Basket loading relies on an earlier basket creation, and the booking reload relies on an earlier
 * booking fetch, because their request values come from those cached responses.
 */
package com.pellavan.app.payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.presentation.fetchAccountFunds.FetchAccountFunds
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.payment.presentation.model.PaymentViewModelParams
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBin
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.payment.presentation.processPayment.ProcessPayment
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase.None
import dev.bralevik.libs.core.domain.Either.Right
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Each interface is satisfied by the matching instance in params, so the AsEither calls and
 * Response properties used below come from those objects.
 */
class PaymentViewModel(private val params: PaymentViewModelParams) : BaseViewModel(), CreateBasket by params.createBasket,
    GetBasket by params.getBasket, FetchMethodsAvailable by params.fetchMethodsAvailable, GetPaymentMethods by params.getPaymentMethods,
    FetchAccountFunds by params.fetchAccountFunds, FetchBin by params.fetchBin,
    ProcessPayment by params.processPayment, GetBookingFull by params.getBookingFull,
    GetBalance by params.getBalance, AddSplitPayment by params.addSplitPayment,
    GetCopies by params.getCopies, FetchMaintenance by params.fetchMaintenance,
    PaymentFlow by params.paymentFlow, GetMessages by params.getMessages {

    /**
     * Holds the raw CVV input, which views can bind to; cvv reads it back as an empty string when
     * unset.
     */
    val cvvLiveData = MutableLiveData<String>()

    /**
     * Evaluated once at construction: it uses the delegate's currency code when both it and the
     * code are non-null, and otherwise the stored preference.
     */
    val currencyCode: String = delegateCurrency?.currencyCode ?: sharedPreferencesManager.currency

    val cvv: String
        get() = cvvLiveData.getValueOrEmpty()

    /**
     * Amex cards use their own CVV rule, while a null or any other card type falls back to the
     * generic rule.
     */
    fun isValidCvvInformation(cardType: CardType?): Boolean {
        return if (cardType == CardType.AMERICAN_EXPRESS) {
            CvvAmexFormatError.isValidCvvAmex(cvv)
        } else {
            CvvFormatError.isValidCvv(cvv)
        }
    }

    /**
     * Runs the basket fetch and then the methods fetch, stopping at the first Left; collection
     * starts on the IO dispatcher once the LiveData is observed.
     */
    fun loadPaymentMethods(): LiveData<Status<Failure, None>> = flow<Status<Failure, None>> {

        emit(Status.Loading())

        // Without a prior createBasketResponse, both calls receive an empty basket id.
        getBasketAsEither(createBasketResponse?.basketId.orEmpty())
            .flatMapSuspend<Any, Failure, Any> {
                // Available methods are only fetched once
                if (fetchMethodsAvailableResponse != null) {
                    // The basket step succeeded and methods are already cached, so this yields a
                    // Right without a second request.
                    Right(None)
                } else {
                    fetchMethodsAvailableAsEither(createBasketResponse?.basketId.orEmpty())
                }
            }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(None)) }

    }.asLiveData(Dispatchers.IO)

    /**
     * Returns Done straight away when funds were already fetched, so repeat calls don't refetch.
     */
    fun executeFetchAccountFunds(): LiveData<Status<Failure, None>> = flow<Status<Failure, None>> {

        emit(Status.Loading())

        if (fetchAccountFundsResponse != null) {
            emit(Status.Done(None))
            return@flow
        }

        fetchAccountFundsAsEither(FetchAccountFundsParams())
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(None)) }

    }.asLiveData(Dispatchers.IO)

    /**
     * Builds its request from the previously loaded booking's pnr and last name, so it refreshes
     * that same booking; if none is loaded, both values are empty strings.
     */
    fun getBookingFull(): LiveData<Status<Failure, None>> = liveData(Dispatchers.IO) {

        emit(Status.Loading())

        coroutineScope {

            val getBookingFullParams = GetBookingFullParams(
                pnr = getBookingFullResponse?.data?.pnr.orEmpty(),
                lastName = getBookingFullResponse?.lastName.orEmpty()
            )

            getBookingFullAsEither(getBookingFullParams)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(None)) }

        }

    }

    /**
     * This is false when the maintenance response, its catalog or the flag is null, so only an
     * explicit true enables it.
     */
    fun isInAuthEnabled() = fetchMaintenanceResponse?.maintenanceCatalog?.isInAuthLoggingEnabled == true

}
