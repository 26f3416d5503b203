/*
 * Maps a serialized transport service from the remote booking payload into the domain
 * TransportService, resolving its station against stored station entities.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TransportService
import kotlinx.serialization.Serializable

/**
 * Only station has a non-null type and no default, so decoding fails when the payload omits it;
 * every other field may be null.
 */
@Serializable
data class TransportServiceDto(
    val code: String?,
    val name: String?,
    val transportType: String?,
    val journeyKey: String?,
    val station: StationDto,
    val pickupLocations: List<PickUpLocationDto>?,
    val ticketRedemption: TicketRedemptionDto?
) {
    /**
     * The stations list is used only for the station lookup; a null pickupLocations or
     * ticketRedemption stays null rather than becoming empty.
     */
    fun toTransportService(stations: List<StationEntity>) =
        TransportService(
            code = this.code,
            name = this.name,
            transportType = this.transportType,
            journeyKey = this.journeyKey,
            station = this.station.toStation(stations),
            pickupLocations = this.pickupLocations?.map { it.toPickUpLocation() },
            ticketRedemption = this.ticketRedemption?.toTicketRedemption()
        )
}
