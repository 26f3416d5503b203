/*
 * Holds a destination address parsed from the remote booking payload and maps it one-to-one onto
 * the domain DestinationAddress.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import kotlinx.serialization.Serializable

@Serializable
data class DestinationAddressDto(
    val country: String?,
    val state: String?,
    val city: String?,
    val address: String?,
    val zip: String?,
    val airport: String?
) {
    /**
     * Each nullable field is passed through unchanged, so absent values stay null rather than
     * being defaulted.
     */
    fun toDestinationAddress() = DestinationAddress(
        country = country,
        state = state,
        city = city,
        address = address,
        zip = zip,
        airport = airport
    )
}
