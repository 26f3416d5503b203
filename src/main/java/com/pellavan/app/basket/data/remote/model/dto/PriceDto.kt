/*
 * Serializable price payload, mapped one-to-one onto the domain Price.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Double,
    val pointAmount: Int
) {

    /**
     * Copies both values unchanged, with no rounding or conversion.
     */
    fun toPrice() =
        Price(
            amount = amount,
            pointAmount = pointAmount
        )

}
