/*
 * Holds a serialized cash payment reference, reading its instructions from the
 * payment_instructions key, and converts it into the domain CashPaymentReference.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.CashPaymentReference
import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CashPaymentReferenceDto(
    val barCodeUrl: String?,
    val expirationDateTimeUtc: String?,
    val group: String?,
    @SerialName("payment_instructions")
    val paymentInstructionsDto: List<PaymentInstructionDto>,
) {
    /**
     * The instructions list is non-nullable and mapped directly, while the nullable group string
     * is passed as-is to CashPaymentGroup.toCashPaymentGroup; the URL and expiry pass through
     * unchanged.
     */
    internal fun toCashPaymentReference(): CashPaymentReference =
        CashPaymentReference(
            barCodeUrl = barCodeUrl,
            expirationDateTimeUtc = expirationDateTimeUtc,
            group = CashPaymentGroup.toCashPaymentGroup(group),
            paymentInstructions = paymentInstructionsDto.map { it.toPaymentInstructionEntity() },
        )
}
