/*
 * Holds a payment decoded by kotlinx.serialization and converts it into the domain Payment. The
 * type and status strings become PaymentType and PaymentStatusType values, and each amount goes
 * through its own DTO conversion.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Payment
import com.pellavan.app.enumerations.presentation.PaymentStatusType
import com.pellavan.app.enumerations.presentation.PaymentType
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDto(
    val type: String,
    val code: String?,
    val paymentDate: String,
    val amount: PaymentAmountDto,
    val collectedAmount: PaymentAmountDto,
    val accountNumber: String?,
    val expirationDate: String?,
    val reference: String?,
    val status: String
) {
    /**
     * Code, accountNumber, expirationDate and reference keep their nulls, and paymentDate stays a
     * raw string. Only type, status and the two amounts change form.
     */
    fun toPayment(): Payment {
        return Payment(
            type = PaymentType.toPaymentType(type),
            code = code,
            paymentDate = paymentDate,
            amount = amount.toPaymentAmount(),
            collectedAmount = collectedAmount.toPaymentAmount(),
            accountNumber = accountNumber,
            expirationDate = expirationDate,
            reference = reference,
            status = PaymentStatusType.toPaymentStatusType(status)
        )
    }
}
