/*
 * Holds one decoded key/value pair and maps it to a domain Parameter.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.PaymentParameterType
import com.pellavan.app.shared.payment.domain.entity.Parameter
import kotlinx.serialization.Serializable

@Serializable
data class ParameterDto(
    val key: String,
    val value: String?,
) {
    internal fun toParameter(): Parameter {
        // The key string is converted through PaymentParameterType, and value passes through as
        // is, null included.
        return Parameter(PaymentParameterType.toPaymentParameterType(key), value)
    }
}
