package com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable

import com.pellavan.app.enumerations.presentation.PaymentType

/** Whether the card method of the last methods answer offers bank installment plans (months without interest). */
val FetchMethodsAvailable.isThereZIPPInPaymentOptions: Boolean
    get() = fetchMethodsAvailableResponse?.methods.orEmpty().any { it.type == PaymentType.CARD_PAYMENT && it.isAvailable && !it.bankOptions.isNullOrEmpty() }
