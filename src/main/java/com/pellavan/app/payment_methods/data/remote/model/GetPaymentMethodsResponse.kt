/*
 * Wraps the payment-methods response body so kotlinx.serialization can decode it.
 */
package com.pellavan.app.payment_methods.data.remote.model

import com.pellavan.app.payment_methods.data.remote.model.dto.PaymentMethodsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the JSON key "data" to the dataDto property.
 */
@Serializable
data class GetPaymentMethodsResponse(
    @SerialName("data") val dataDto: PaymentMethodsDataDto
)
