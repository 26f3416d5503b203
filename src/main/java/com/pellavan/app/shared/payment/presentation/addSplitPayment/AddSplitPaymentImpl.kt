/*
 * Runs split payments as flows turned into LiveData: each flow emits Loading, adds the split part
 * through the use case, runs a follow-up step only when that succeeds, hands the outcome to the
 * balance helper classes and then emits one Failed or Done. Inside a flow block, this is the
 * FlowCollector, so helpers that emit receive it, while helpers that need the use cases or
 * getBalance receive this@AddSplitPaymentImpl.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.roundTo
import com.pellavan.app.shared.payment.domain.entity.BankOptionInput
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * Adds the split part, then pays the rest with no payment or the stored card (the steps are the
 * classes of this package); the wallet balance kept by [getBalance] is dropped once a payment ends.
 */
class AddSplitPaymentImpl(
    private val addSplitPaymentUseCase: AddSplitPaymentUseCase,
    val processPaymentUseCase: ProcessPaymentUseCase,
    val getBalance: GetBalance,
) : AddSplitPayment {

    /**
     * Calls the use case directly, with no Loading, no payment step and no balance handling.
     */
    override suspend fun addSplitPaymentAsEither(params: AddSplitPaymentParams): Either<AddSplitPaymentFailure, AddSplitPaymentResponse> =
        addSplitPaymentUseCase.run(params)

    /**
     * Each call builds a new LiveData whose flow runs on Dispatchers.IO once it is observed.
     */
    override fun vivaCashSplitPaymentWithNoPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>> =
        flow<Status<Failure, ProcessPaymentResponse>> {
            emit(Status.Loading())
            val done = NoPaymentEmitDone(this)
            val failed = NoPaymentEmitFailed(this)
            // If this is a Left, flatMapSuspend skips NoPaymentProcessSplit and the split failure
            // goes on to the handlers below.
            val split: Either<Failure, AddSplitPaymentResponse> = addSplitPaymentUseCase.run(params)
            // The balance handlers run before failed or done, so the observer gets the final
            // status only after them; only the handlers for the side the Either holds fire.
            split.flatMapSuspend { NoPaymentProcessSplit(this@AddSplitPaymentImpl, params)(it) }
                .onLeft { StoredPaymentBalanceResetFailedLambda(this@AddSplitPaymentImpl)(it) }
                .onRight { CardPaymentClearBalance(this@AddSplitPaymentImpl)(it) }
                .onLeft { failed(it) }
                .onRight { done(it) }
        }.asLiveData(Dispatchers.IO)

    /** The wallet part, then the new card ([AddSplitPaymentParams.card]) for what is left (plus the plan's fee). */
    override fun vivaCashSplitPaymentWithCardPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>> =
        flow<Status<Failure, ProcessPaymentResponse>> {
            // Loading is emitted before any network call, so the observer can show progress at
            // once.
            emit(Status.Loading())
            val split: Either<Failure, AddSplitPaymentResponse> = addSplitPaymentUseCase.run(params)
            split.flatMapSuspend { splitResponse ->
                val card = params.card
                // A one-month plan counts as none, so no bank option is sent and no fee is added;
                // a null installment behaves the same.
                val plan = params.installment?.takeIf { it.months != 1 }
                // Always a card payment; with no card, the holder fields and payload go out as
                // null. Example: leftToPay 40.50 with a three-month plan whose fee is 1.25 gives
                // an amount of 41.75, while a one-month plan gives 40.50. The result then passes
                // through CardPaymentResultToRight.
                processPaymentUseCase.run(
                    ProcessPaymentParams(
                        basketId = params.basketId,
                        paymentType = PaymentType.CARD_PAYMENT,
                        cardHolderName = card?.cardHolderName,
                        cardHolderContact = card?.cardHolderContact,
                        cardHolderAddress = card?.cardHolderAddress,
                        data = card?.cardPayload,
                        storeCard = card?.storeCard,
                        bankOptionInput = plan?.let { BankOptionInput(bankName = params.bankName, installments = it.months) },
                        amount = (splitResponse.leftToPay.amount + (plan?.fee?.amount ?: 0.0)).roundTo(2),
                        currency = params.paymentCurrencyCode,
                        parameters = listOf(Parameters(ParameterKeyType.TRANSACTION_ID, params.transactionId)),
                    )
                ).flatMap(CardPaymentResultToRight)
            }
                .onRight { CardPaymentClearBalance(this@AddSplitPaymentImpl)(it) }
                .onLeft { StoredPaymentBalanceResetFailedLambda(this@AddSplitPaymentImpl)(it) }
                .onLeft { CardPaymentEmitFailed(this)(it) }
                .onRight { CardPaymentEmitDone(this)(it) }
        }.asLiveData(Dispatchers.IO)

    /**
     * Same steps as the other variants, written as an explicit when over the Either from
     * StoredPaymentEitherLambda.
     */
    override fun vivaCashSplitPaymentWithStoredPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>> =
        flow<Status<Failure, ProcessPaymentResponse>> {
            emit(Status.Loading())
            val split: Either<Failure, AddSplitPaymentResponse> = addSplitPaymentUseCase.run(params)
            val result = split.flatMapSuspend { StoredPaymentEitherLambda(this@AddSplitPaymentImpl, params)(it) }
            when (result) {
                is Either.Left -> {
                    // The failure handler runs first, then the collector that emits the failure.
                    StoredPaymentBalanceResetFailedLambda(this@AddSplitPaymentImpl)(result.a)
                    StoredPaymentFlowFailedCollector(this)(result.a)
                }
                is Either.Right -> {
                    // On success, the done handler runs before the collector emits the response.
                    StoredPaymentBalanceResetDoneLambda(this@AddSplitPaymentImpl)(result.b)
                    StoredPaymentFlowDoneCollector(this)(result.b)
                }
            }
        }.asLiveData(Dispatchers.IO)
}
