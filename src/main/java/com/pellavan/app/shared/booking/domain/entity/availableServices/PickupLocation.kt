/*
 * A transport pickup point with its SSR code, direction and prices, each a TransportServicePrice
 * tied to a passengerKey.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

import com.pellavan.app.enumerations.presentation.DirectionType

data class PickupLocation(
    val ssrCode: String?,
    val name: String?,
    val direction: DirectionType,
    val price: List<TransportServicePrice>?
)
