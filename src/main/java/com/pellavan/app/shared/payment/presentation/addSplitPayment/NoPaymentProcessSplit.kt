/*
 * Builds and runs a payment request that settles a split payment's outstanding amount with the
 * NO_PAYMENT type. The split response supplies the amount, while basket, currency and transaction
 * id come from the parameters captured at construction.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

class NoPaymentProcessSplit(
    private val addSplitPaymentImpl: AddSplitPaymentImpl,
    private val addSplitParams: AddSplitPaymentParams,
) : suspend (AddSplitPaymentResponse) -> Either<Failure, ProcessPaymentResponse> {

    // Settles the amount still left to pay without a payment method
    override suspend fun invoke(data: AddSplitPaymentResponse): Either<Failure, ProcessPaymentResponse> {
        // The use case is read from the shared split payment object on each call rather than held
        // here.
        val processPaymentUseCase = addSplitPaymentImpl.processPaymentUseCase
        // The amount is the split response's remaining balance, not an amount from the captured
        // params, so a leftToPay of 12.50 yields a request for 12.50; the transaction id is the
        // single parameter.
        val processParams = ProcessPaymentParams(
            basketId = addSplitParams.basketId,
            paymentType = PaymentType.NO_PAYMENT,
            amount = data.leftToPay.amount,
            currency = addSplitParams.paymentCurrencyCode,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = addSplitParams.transactionId
                )
            )
        )
        // The use case's Either is returned unchanged, so a failure reaches the caller as a Left.
        return processPaymentUseCase.run(processParams)
    }

}
