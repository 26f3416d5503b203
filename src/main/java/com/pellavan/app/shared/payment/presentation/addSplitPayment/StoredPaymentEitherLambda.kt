/*
 * Turns a finished split-payment step into one stored-payment charge. It reads the basket, card
 * key, CVV, currency and transaction id from the captured AddSplitPaymentParams, and the remaining
 * amount from the AddSplitPaymentResponse. It then runs impl.processPaymentUseCase with 3DS
 * requested and returns that call's Either unchanged.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.roundTo
import com.pellavan.app.shared.payment.domain.entity.BankOptionInput
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * Pays the amount left after a split payment with the stored payment method,
 * adding the installment fee when paying in more than one month.
 */
class StoredPaymentEitherLambda(
    private val impl: AddSplitPaymentImpl,
    private val params: AddSplitPaymentParams
) {

    /**
     * The amount is leftToPay rounded to two places when there is no installment or it is for one
     * month. Otherwise the fee is added first: for example, with 120.00 left, 3 months and a 3.50
     * fee, the charge is 123.50.
     */
    suspend operator fun invoke(response: AddSplitPaymentResponse): Either<Failure, ProcessPaymentResponse> =
        impl.processPaymentUseCase.run(
            ProcessPaymentParams(
                basketId = params.basketId,
                paymentType = PaymentType.STORED_PAYMENT,
                data = """{"storedPaymentKey":"${params.paymentMethodsSaveKey}","cvv":"${params.paymentMethodsSaveCvv}"}""",
                needToGenerate3DS = true,
                bankOptionInput = params.installment?.takeIf { it.months != 1 }?.let {
                    // The bank option uses the same months ≠ 1 check as the amount, so the fee is
                    // charged only when installments are sent.
                    BankOptionInput(
                        bankName = params.bankName,
                        installments = it.months
                    )
                },
                amount = params.installment?.takeIf { it.months != 1 }
                    ?.let { (response.leftToPay.amount + it.fee.amount).roundTo(2) }
                    ?: response.leftToPay.amount.roundTo(2),
                currency = params.paymentCurrencyCode,
                parameters = listOf(Parameters(ParameterKeyType.TRANSACTION_ID, params.transactionId)),
            )
        )
}
