package com.pellavan.app.shared.payment.presentation.add_split_payment

import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.use_case.add_split_payment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.use_case.add_split_payment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * Builds the no-payment step of a split payment from the original split params and the split
 * response.
 */
class NoPaymentProcessSplit(
    private val addSplitPaymentImpl: AddSplitPaymentImpl,
    private val addSplitParams: AddSplitPaymentParams,
) : suspend (AddSplitPaymentResponse) -> Either<Failure, ProcessPaymentResponse> {

    // Settles the amount still left to pay without a payment method
    override suspend fun invoke(data: AddSplitPaymentResponse): Either<Failure, ProcessPaymentResponse> {
        val ppuc = addSplitPaymentImpl.processPaymentUseCase
        // Basket, currency and transaction id come from the split params; only the amount comes
        // from the response.
        val processParams = ProcessPaymentParams(
            basketId = addSplitParams.basketId,
            paymentType = PaymentType.NO_PAYMENT,
            amount = data.leftToPay.amount,
            paymentCurrencyCode = addSplitParams.paymentCurrencyCode,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = addSplitParams.transactionId
                )
            )
        )
        // The use case result is returned as is, so a Left failure passes through.
        return ppuc.run(processParams)
    }

}
