/*
 * Request body that names a basket and a payment type, serialized with kotlinx.serialization; it
 * wraps a list of key/value entries that may itself be null.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.selectPaymentMethod

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectPaymentMethodRequest(
    @SerialName("basketId")
    val basketId: String,
    @SerialName("type")
    val type: String,
    @SerialName("parameters")
    val parameters: List<SelectPaymentMethodParametersRequest>?,
)
