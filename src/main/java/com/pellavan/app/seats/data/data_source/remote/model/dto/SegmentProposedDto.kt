package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.SimpleSegment
import kotlinx.serialization.Serializable

@Serializable
data class SegmentProposedDto(
    val destination: DestinationDto,
    val flightNumber: String,
    val key: String,
    val origin: OriginDto,
    val seatGroups: List<SeatGroupDto>
) {
    /**
     * Seat groups are mapped one by one in their original order, so an empty list gives a segment
     * with no seat groups.
     */
    fun toDomainModel() = SimpleSegment(
        key = key,
        origin = origin.toDomainModel(),
        destination = destination.toDomainModel(),
        flightNumber = flightNumber,
        seatGroups = seatGroups.map { it.toDomainModel() }
    )
}
