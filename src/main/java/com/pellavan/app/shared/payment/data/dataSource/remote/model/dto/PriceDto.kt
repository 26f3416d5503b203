/*
 * Kotlinx-serializable price holding a single amount, mapped to the domain Price within this
 * module only.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Double
) {
    internal fun toPrice() = Price(amount)
}
