/*
 * Holds one decoded payment instruction and copies its three fields unchanged into a
 * PaymentInstruction domain entity.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.PaymentInstruction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three fields is nullable or has a default, so decoding fails on input that lacks any
 * of them.
 */
@Serializable
data class PaymentInstructionDto(
    @SerialName("display_label")
    val displayLabel: String,
    val name: String,
    val value: String,
) {
    internal fun toPaymentInstructionEntity(): PaymentInstruction = PaymentInstruction(
        displayLabel = displayLabel,
        name = name,
        value = value,
    )
}
