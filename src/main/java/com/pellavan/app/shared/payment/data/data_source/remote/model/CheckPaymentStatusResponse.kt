/*
 * Wraps a payment-status check payload, decoding the JSON "data" object into a
 * CheckPaymentStatusDataDto through kotlinx.serialization.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.model

import com.pellavan.app.shared.payment.data.data_source.remote.model.dto.CheckPaymentStatusDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPaymentStatusResponse(
    @SerialName("data") val dataDto: CheckPaymentStatusDataDto
)
