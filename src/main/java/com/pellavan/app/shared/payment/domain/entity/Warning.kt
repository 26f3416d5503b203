/*
 * A WarningType and its message text, both required.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.shared.payment.domain.entity.enum_.WarningType

data class Warning(val type: WarningType, val message: String)
