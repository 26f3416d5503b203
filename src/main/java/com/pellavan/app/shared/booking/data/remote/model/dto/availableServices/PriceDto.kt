/*
 * Carries an amount and earned points decoded from JSON, and toPrice copies both into the domain
 * Price.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Double,
    val earnedPoints: Double,
) {
    fun toPrice() = Price(amount = amount, earnedPoints = earnedPoints)
}
