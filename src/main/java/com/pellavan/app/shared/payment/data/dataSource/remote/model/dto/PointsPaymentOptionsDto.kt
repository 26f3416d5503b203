/*
 * Kotlinx-serializable transfer object for one points payment option, converted field by field
 * into the domain PointPaymentOptions.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.PointPaymentOptions
import kotlinx.serialization.Serializable

@Serializable
data class PointsPaymentOptionsDto(
    val id: Int,
    val amount: Double,
    val pointAmount: Int,
    val exchangeRate: Double
) {
    /**
     * Arguments are positional, so their order must match the PointPaymentOptions constructor
     * parameters.
     */
    fun toPointPaymentOptions() = PointPaymentOptions(
        id, amount, pointAmount, exchangeRate
    )
}
