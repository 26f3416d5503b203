/*
 * Decodes a payment's minimum amount and minutes-to-pay, then copies them into the domain
 * Conditions.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Conditions
import kotlinx.serialization.Serializable

@Serializable
data class ConditionsDto(
    val minimumAmount: Double,
    val minutesToPay: Int,
) {
    /**
     * Copies both fields as they are, with no checks on range.
     */
    internal fun toCondition(): Conditions = Conditions(
        minimumAmount = minimumAmount,
        minutesToPay = minutesToPay,
    )
}
