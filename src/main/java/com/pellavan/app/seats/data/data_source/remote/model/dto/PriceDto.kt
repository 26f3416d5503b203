/*
 * Holds a deserialized price for some passenger keys and converts it to the domain Price.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val passengerKeys: List<String>,
    val price: PriceDtoX?
) {
    /**
     * A missing price stays null in the domain Price.
     */
    fun toDomainModel() = Price(
        passengerKeys, price?.toDomainModel()
    )
}
