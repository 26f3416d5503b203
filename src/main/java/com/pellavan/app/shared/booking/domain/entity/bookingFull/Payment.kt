/*
 * One payment on a booking: its type, code, date, requested and collected amounts, account data,
 * installments, references and status.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.PaymentStatusType

/**
 * amount and collectedAmount are separate PaymentAmount values, and installments may be null.
 */
data class Payment(
    val type: PaymentType,
    val code: String?,
    val paymentDate: String?,
    val amount: PaymentAmount,
    val collectedAmount: PaymentAmount,
    val accountNumber: String?,
    val expirationDate: String?,
    val installments: Int?,
    val reference: String?,
    val transactionId: String?,
    val status: PaymentStatusType,
    val isExternalPaymentReferenceNeeded: Boolean
)
