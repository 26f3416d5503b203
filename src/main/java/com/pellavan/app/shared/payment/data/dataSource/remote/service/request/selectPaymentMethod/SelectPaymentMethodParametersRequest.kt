/*
 * One key/value entry in the parameters list of a payment-method selection request, serialized as
 * JSON keys "key" and "value"; the value may be null.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.selectPaymentMethod

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectPaymentMethodParametersRequest(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String?
)
