/*
 * Serializable fee payload of four Double amounts, converted field by field into the domain Fee
 * entity.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Fee
import kotlinx.serialization.Serializable

@Serializable
data class FeeDto(
    val amount: Double,
    val pointAmount: Double,
    val taxAmount: Double,
    val cashBackValue: Double
) {
    /**
     * Internal, so only code in the same module can call it; it passes each amount through
     * unchanged, with no rounding or validation.
     */
    internal fun toFee(): Fee {
        return Fee(
            amount = this.amount,
            pointAmount = this.pointAmount,
            taxAmount = this.taxAmount,
            cashBackValue = this.cashBackValue
        )
    }
}
