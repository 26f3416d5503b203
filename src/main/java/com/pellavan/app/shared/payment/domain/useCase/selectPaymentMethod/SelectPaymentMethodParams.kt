/*
 * Input for selecting a payment method on a basket: the method type and optional keyed parameters.
 */
package com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod

import com.pellavan.app.shared.payment.domain.entity.enumerations.SelectPaymentMethodParametersKey
import com.pellavan.app.shared.payment.domain.entity.enumerations.SelectPaymentMethodType

data class SelectPaymentMethodParams(
    val basketId: String,
    val type: SelectPaymentMethodType,
    val parameters: List<SelectPaymentMethodParameter>? = null,
)

/**
 * The key is typed by the enumeration, and the value may be null.
 */
data class SelectPaymentMethodParameter(val key: SelectPaymentMethodParametersKey, val value: String?)
