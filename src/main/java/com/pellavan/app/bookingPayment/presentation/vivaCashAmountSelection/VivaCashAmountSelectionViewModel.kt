/*
 * Holds the amounts for paying part of a booking with a wallet balance and leaving the rest to be
 * paid separately. getBalance loads the balance and stores its transaction total and token;
 * initAmounts then seeds the selected amount from that total, and addSplitPayment sends the
 * selected amount with the token. Calling them out of that order leaves maxAmountToUse at zero and
 * the token empty.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.orZero
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers

/**
 * The use-case members called below, such as the AsEither calls, are forwarded to the injected
 * instances through Kotlin interface delegation.
 */
class VivaCashAmountSelectionViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    payment: AddSplitPayment,
    balance: GetBalance,
    getBasket: GetBasket
) : BaseViewModel(), AddSplitPayment by payment, GetBalance by balance,
    GetBasket by getBasket, GetBookingByBasketId by getBookingByBasketId {

    /**
     * Only getBalance sets this, and addSplitPayment sends whatever value it holds at the time.
     */
    internal var paymentToken: String = ""

    var maxAmountToUse = 0.0
    var turnOffSwitch = false

    var currentAmount = 0.0
    private var reservationTotalAmount = 0.0
    var reservationRemainingAmount = 0.0
    var availableAmount = 0.0

    /**
     * This is read once at construction and falls back to the stored preference when there is no
     * booking response.
     */
    val currency: String = getBookingByBasketIdResponse?.data?.currency?.code
        ?: sharedPreferencesManager.currency

    val currencySymbol: String = getBookingByBasketIdResponse?.data?.currency?.symbol.orEmpty()

    /**
     * The amount starts at the full balance total, for example a total of 100 with maxAmountToUse
     * 30 gives currentAmount 30 and reservationRemainingAmount 70.
     */
    fun initAmounts(totalAmount: Double, availableAmount: Double) {
        reservationTotalAmount = totalAmount
        this.availableAmount = availableAmount
        currentAmount = maxAmountToUse
        reservationRemainingAmount = totalAmount.minus(currentAmount)
    }

    /**
     * The amount is not clamped here, so with a total of 100, passing 120 gives a remaining amount
     * of -20.
     */
    fun recalculateAmounts(newCurrentAmount: Double) {
        this.currentAmount = newCurrentAmount
        reservationRemainingAmount = reservationTotalAmount - newCurrentAmount
    }

    private val updatePlusIcon: MutableLiveData<Boolean?> = MutableLiveData()
    val updatePlusIconLiveData: LiveData<Boolean?> = updatePlusIcon
    /**
     * postValue allows calls from any thread, and observers receive the value later on the main
     * thread.
     */
    fun updatePlusIcon(isEnable: Boolean?) {
        updatePlusIcon.postValue(isEnable)
    }

    private val updateMinusIcon: MutableLiveData<Boolean?> = MutableLiveData()
    val updateMinusIconLiveData: LiveData<Boolean?> = updateMinusIcon
    fun updateMinusIcon(isEnable: Boolean?) {
        updateMinusIcon.postValue(isEnable)
    }

    /**
     * The basket id from the last basket response is preferred, with the stored payment basket id
     * as the fallback.
     */
    private fun getBasketId(): String {
        return getBasketResponse?.data?.basketId
            ?: sharedPreferencesManager.paymentBasketId
    }

    /**
     * Each call returns a new LiveData, and its block runs on the IO dispatcher once it is
     * observed, so observing it twice sends two requests.
     */
    fun addSplitPayment(): LiveData<Status<Failure, AddSplitPaymentResponse>> = liveData(
        context = Dispatchers.IO
    ) {
        emit(Status.Loading())
        addSplitPaymentAsEither(
            AddSplitPaymentParams(
                getBasketId(),
                PaymentType.VIVA_CASH,
                currentAmount,
                paymentToken
            )
        ).flatMapSuspend { response ->
            // Refresh the basket before reporting the split payment as done
            getBasketAsEither(getBasketId())
            // The result of the basket refresh is discarded, so success carries the split payment
            // response whether or not the refresh worked.
            Either.Right(response)
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }
    }

    fun getBalance(): LiveData<Status<GetBalanceFailure, GetBalanceResponse>> = liveData(
        context = Dispatchers.IO
    ) {
        emit(Status.Loading())
        // On success, the total (zero if null) and the token are stored only when the wallet has a
        // transaction. Done is emitted either way, and earlier values stay as they were.
        getBalanceAsEither(getBasketId())
            .onLeft { failure ->
                emit(Status.Failed(failure))
            }.onRight { response ->
                response.wallet?.transaction?.let { transaction ->
                    this@VivaCashAmountSelectionViewModel.maxAmountToUse =
                        transaction.total.orZero()
                    this@VivaCashAmountSelectionViewModel.paymentToken =
                        transaction.token.orEmpty()
                }
                emit(Status.Done(response))
            }
    }

}
