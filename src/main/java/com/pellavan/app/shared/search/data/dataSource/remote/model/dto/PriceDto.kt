/*
 * Holds a serializable price payload whose numeric fields may each be null, and converts it into
 * the domain Price.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Price
import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Double?,
    val taxAmount: Double?,
    val earnedPoints: Double?,
    val cashBackValue: Double?,
    val pointAmount: Double?
) {
    fun toDomainEntity(): Price {
        // Arguments are positional and all Double?, so their order must match Price's parameters
        // or values swap silently; nulls pass through unchanged.
        return Price(
            amount ,
            taxAmount ,
            earnedPoints ,
            cashBackValue ,
            pointAmount
        )
    }
}
