/*
 * Decodes a payment amount, where value must be present and currencyCode may be null, and copies
 * both unchanged into the domain PaymentAmount.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.PaymentAmount
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAmountDto(
    val value: Double,
    val currencyCode: String?
) {
    fun toPaymentAmount(): PaymentAmount {
        return PaymentAmount(
            value = value,
            currencyCode = currencyCode
        )
    }
}
