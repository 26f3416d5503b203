/*
 * One payment on the basket's travel, with its type, date, amounts and status.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.StatusType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.PaymentStatusType

/**
 * amount and collectedAmount are separate PaymentAmount values, each with its own currency code.
 */
data class Payment(
    val type: PaymentType,
    val code: String?,
    val paymentDate: String,
    val amount: PaymentAmount,
    val collectedAmount: PaymentAmount,
    val accountNumber: String?,
    val expirationDate: String?,
    val reference: String?,
    val status: PaymentStatusType
)
