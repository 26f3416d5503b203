/*
 * Decodes a payment amount and copies it field by field into the domain PaymentAmount.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.PaymentAmount
import kotlinx.serialization.Serializable

/**
 * Value must be present for decoding to succeed, while currencyCode may be null.
 */
@Serializable
data class PaymentAmountDto(
    val value : Float,
    val currencyCode :String?
) {
    fun toPaymentAmount() = PaymentAmount(
        value = value,
        currencyCode = currencyCode
    )
}
