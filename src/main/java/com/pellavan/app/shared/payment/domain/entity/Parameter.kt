/*
 * A PaymentParameterType key with optional text value; CheckStatusResponse carries a list.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.PaymentParameterType

data class Parameter(val key: PaymentParameterType, val value: String?)
