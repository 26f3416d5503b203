/*
 * Maps a serializable option record whose fields are all nullable into the domain Option,
 * converting the nested prices on the way.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Option
import kotlinx.serialization.Serializable

@Serializable
data class OptionDto(
    val ssrCode: String?,
    val name: String?,
    val preSelected: Boolean?,
    val includedInFare: Boolean?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: PriceDto?,
    val originalPrice: PriceDto?,
    val includedForPassenger: Boolean?,
    val limit: Int?,
    val inventoryControlled: Boolean?
) {
    /**
     * Arguments are positional, so their order must match Option's constructor; a null price or
     * original price stays null instead of being converted.
     */
    fun toDomainEntity() = Option(
        ssrCode,
        name,
        preSelected,
        includedInFare,
        journeyKey,
        segmentKey,
        passengerKey,
        price?.toDomainEntity(),
        originalPrice?.toDomainEntity(),
        includedForPassenger,
        limit,
        inventoryControlled
    )
}
