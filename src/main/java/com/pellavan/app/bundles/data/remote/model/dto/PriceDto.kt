/*
 * Serializable price payload with nullable amounts, which toPrice converts into the domain Price.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import com.pellavan.app.bundles.domain.entity.bundles.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Double?,
    val taxAmount: Double?,
    val cashBackValue: Double?,
    val earnedPoints: Double?,
    val pointAmount: Double?
) {
    // Price takes earned points before cash back
    fun toPrice(): Price = Price(
        amount,
        taxAmount,
        earnedPoints,
        cashBackValue,
        pointAmount
    )
}
