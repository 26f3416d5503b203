package com.pellavan.app.shared.payment.presentation.addSplitPayment

import dev.bralevik.libs.core.domain.Failure

/**
 * Clears the cached balance after the payment failed.
 */
class StoredPaymentBalanceResetFailedLambda(private val impl: AddSplitPaymentImpl) {

    /**
     * The failure itself is not inspected; any failure drops the cached balance.
     */
    suspend operator fun invoke(failed: Failure) {
        impl.getBalance.getBalanceResponse = null
    }
}
