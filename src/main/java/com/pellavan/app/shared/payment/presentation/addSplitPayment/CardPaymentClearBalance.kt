/*
 * Ignores the processed card payment response it receives and only clears the cached balance
 * response held by the shared split payment object.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

class CardPaymentClearBalance(
    private val addSplitPaymentImpl: AddSplitPaymentImpl,
) : suspend (ProcessPaymentResponse) -> Unit {

    override suspend fun invoke(it: ProcessPaymentResponse) {
        addSplitPaymentImpl.getBalance.getBalanceResponse = null
    }
}
