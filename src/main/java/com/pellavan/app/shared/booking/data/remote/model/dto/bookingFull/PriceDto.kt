/*
 * Decodes a price amount, which toPrice wraps unchanged in the domain Price when PickUpLocationDto
 * is mapped.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(val amount: Double) {
    fun toPrice(): Price {
        return Price(amount)
    }
}
