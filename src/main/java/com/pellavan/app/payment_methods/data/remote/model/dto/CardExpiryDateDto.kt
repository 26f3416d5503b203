/*
 * Decodes a card's expiry month and year from JSON.
 */
package com.pellavan.app.payment_methods.data.remote.model.dto

import com.pellavan.app.payment_methods.domain.entity.CardExpireDate
import kotlinx.serialization.Serializable

@Serializable
data class CardExpiryDateDto(
    val month: Int,
    val year: Int
) {
    /**
     * Passes month, then year, by position into the domain CardExpireDate.
     */
    fun toCardExpiryDate() = CardExpireDate(month, year)
}
