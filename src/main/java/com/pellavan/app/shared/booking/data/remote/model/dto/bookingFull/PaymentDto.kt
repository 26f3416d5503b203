/*
 * Holds a payment as decoded from remote JSON and maps it to the domain Payment. Nullable fields
 * pass through unchanged, while the type and status strings and both amount objects are converted
 * during mapping.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.PaymentStatusType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Payment
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present in the
 * input, even for nullable fields.
 */
@Serializable
data class PaymentDto(
    val type: String,
    val code: String?,
    val paymentDate: String?,
    val amount: PaymentAmountDto,
    val collectedAmount: PaymentAmountDto,
    val accountNumber: String?,
    val expirationDate: String?,
    val installments: Int?,
    val reference: String?,
    val transactionId: String?,
    val status: String,
    val isExternalPaymentReferenceNeeded: Boolean,
) {
    /**
     * Dates stay as raw strings and are not parsed. Only type and status go through the enum
     * lookups, and both amounts use their own mapping.
     */
    fun toPayment(): Payment = Payment(
        type = PaymentType.toPaymentType(type),
        code = code,
        paymentDate = paymentDate,
        amount = amount.toPaymentAmount(),
        collectedAmount = collectedAmount.toPaymentAmount(),
        accountNumber = accountNumber,
        expirationDate = expirationDate,
        installments = installments,
        reference = reference,
        transactionId = transactionId,
        status = PaymentStatusType.toPaymentStatusType(status),
        isExternalPaymentReferenceNeeded = isExternalPaymentReferenceNeeded,
    )
}
