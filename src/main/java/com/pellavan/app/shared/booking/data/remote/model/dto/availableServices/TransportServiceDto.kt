/*
 * Holds a serializable transport service record and maps it to the domain TransportService,
 * passing the nested station and pickup locations to their own DTO converters.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceDto(
    val code: String?,
    val name: String?,
    val transportType: String?,
    val journeyKey: String?,
    val station: StationDto,
    val pickupLocations: List<PickupLocationDto>?
) {
    fun toTransportService(): TransportService {
        // Arguments are positional, so their order must match TransportService's constructor; a
        // null pickup list stays null rather than empty.
        return TransportService(
            code,
            name,
            transportType,
            journeyKey,
            station.toStation(),
            pickupLocations?.map { it.toPickupLocation() }
        )
    }
}
