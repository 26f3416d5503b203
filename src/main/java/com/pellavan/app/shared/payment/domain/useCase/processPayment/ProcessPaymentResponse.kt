/*
 * Outcome of processing a payment as the repository returns it: the status types, an optional
 * redirect URL, the parameters, the travel and any warnings.
 */
package com.pellavan.app.shared.payment.domain.useCase.processPayment

import com.pellavan.app.enumerations.presentation.PaymentRejectionType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.enumerations.presentation.ReservationStatusType
import com.pellavan.app.shared.payment.domain.entity.Parameter
import com.pellavan.app.shared.payment.domain.entity.Travel
import com.pellavan.app.shared.payment.domain.entity.Warning

/**
 * Every field except warnings must be given; warnings defaults to an empty list.
 */
data class ProcessPaymentResponse(
    val rejectionReason: PaymentRejectionType,
    val status: ProcessPaymentStatusType,
    val reservationStatus: ReservationStatusType,
    val redirectUrl: String?,
    val parameters: List<Parameter>,
    val travel: Travel,
    val warnings: List<Warning> = listOf(),
)
