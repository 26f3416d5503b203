package com.pellavan.app.shared.payment.presentation.add_split_payment

import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

class CardPaymentClearBalance(
    private val addSplitPaymentImpl: AddSplitPaymentImpl,
) : suspend (ProcessPaymentResponse) -> Unit {

    override suspend fun invoke(it: ProcessPaymentResponse) {
        // Clears the stored balance response after a card payment response arrives, leaving it
        // null.
        addSplitPaymentImpl.getBalance.getBalanceResponse = null
    }
}
