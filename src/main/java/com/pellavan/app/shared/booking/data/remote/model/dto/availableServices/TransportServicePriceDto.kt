/*
 * Carries a serialized transport service price for an optional passenger key and converts it into
 * the domain TransportServicePrice.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportServicePrice
import kotlinx.serialization.Serializable

@Serializable
data class TransportServicePriceDto(
    val passengerKey: String?,
    val isIncluded: Boolean,
    val price: PriceDto,
    val originalPrice: PriceDto?
) {
    fun toTransportServicePrice(): TransportServicePrice {
        // A missing originalPrice stays null rather than being converted, while price is always
        // converted.
        return TransportServicePrice(passengerKey, isIncluded, price.toPrice(), originalPrice?.toPrice())
    }
}
