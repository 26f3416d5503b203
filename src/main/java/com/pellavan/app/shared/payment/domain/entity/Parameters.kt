/*
 * Like Parameter but keyed by ParameterKeyType; the value is optional text.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.ParameterKeyType

data class Parameters(val key: ParameterKeyType, val value: String?)
