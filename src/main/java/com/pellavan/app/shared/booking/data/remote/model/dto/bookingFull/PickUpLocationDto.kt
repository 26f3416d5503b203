/*
 * Decodes a pick-up location record and maps it to PickUpLocation, converting the direction text
 * to a DirectionType and the nested PriceDto to a Price.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.DirectionType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.PickUpLocation
import kotlinx.serialization.Serializable

@Serializable
data class PickUpLocationDto(
    val ssrCode: String?,
    val name: String?,
    val direction: String,
    val passengerKey: String?,
    val price: PriceDto,
    val isIncluded: Boolean?
) {
    fun toPickUpLocation(): PickUpLocation {
        // The arguments are positional, so their order must match PickUpLocation's constructor,
        // and the nullable fields pass through as they are.
        return PickUpLocation(
            ssrCode, name, DirectionType.toDirectionType(direction), passengerKey, price.toPrice(), isIncluded
        )
    }
}
