package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

/**
 * Clears the cached balance after the payment succeeded.
 */
class StoredPaymentBalanceResetDoneLambda(private val impl: AddSplitPaymentImpl) {

    /**
     * The response is not read; success drops the cached balance exactly as failure does.
     */
    suspend operator fun invoke(done: ProcessPaymentResponse) {
        impl.getBalance.getBalanceResponse = null
    }
}
