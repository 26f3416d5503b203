/*
 * Holds a pickup location decoded from JSON and builds the domain PickupLocation, converting the
 * direction string and each price entry to domain types.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.enumerations.presentation.DirectionType
import com.pellavan.app.shared.booking.domain.entity.availableServices.PickupLocation
import kotlinx.serialization.Serializable

@Serializable
data class PickupLocationDto(
    val ssrCode: String?,
    val name: String?,
    val direction: String,
    val price: List<TransportServicePriceDto>?,
) {
    /**
     * A missing price list stays null rather than becoming empty, while ssrCode and name pass
     * through unchanged.
     */
    fun toPickupLocation() =
        PickupLocation(
            ssrCode = ssrCode,
            name = name,
            direction = DirectionType.toDirectionType(direction),
            price = price?.map { it.toTransportServicePrice() }
        )
}
