package com.pellavan.app.bookingPayment.presentation.main.utils.payment

import com.pellavan.app.shared.payment.domain.entity.Warning
import com.pellavan.app.shared.payment.domain.entity.enum_.WarningType

/** The payment API warns when the basket has one payment attempt left. */
fun List<Warning>.isLastPaymentAttempt(): Boolean =
    any { it.type == WarningType.PROCESS_PAYMENTS_LIMIT_LAST_ATTEMPT }
