package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.search.domain.model.Segment
import kotlinx.serialization.Serializable

/** One flight of a searched journey; dates come as yyyy-MM-dd'T'HH:mm:ss. */
@Serializable
data class SegmentDto(
    val key: String?,
    val origin: StationDto?,
    val destination: StationDto?,
    val departureDate: String?,
    val arrivalDate: String?,
    val transportationType: String?,
    val flightNumber: String?,
    val carrierCode: String?,
    val operatingCarrier: String?,
    val segmentDuration: String?,
    val layoverTime: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val subjectToGovernmentApproval: Boolean?,
    val legs: List<LegDto>?,
    val notifications: List<NotificationDto>?,
    val amenities: List<AmenityDto>? = null
) {
    /**
     * A null origin or destination stays null and is not converted. A null transportationType
     * becomes an empty string before the lookup, so toTransportationType always receives a
     * non-null value. Null legs, notifications or amenities become empty lists; for example, a
     * JSON segment without an amenities key defaults to null and maps to an empty amenities list.
     */
    fun toDomainEntity(stations: List<StationEntity>) = Segment(
        key = key,
        origin = origin?.toDomainEntity(stations),
        destination = destination?.toDomainEntity(stations),
        departureDate = departureDate?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        arrivalDate = arrivalDate?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        transportationType = TransportationType.toTransportationType(transportationType.orEmpty()),
        flightNumber = flightNumber,
        carrierCode = carrierCode,
        operatingCarrier = operatingCarrier,
        segmentDuration = segmentDuration,
        layoverTime = layoverTime,
        departureTerminal = departureTerminal,
        arrivalTerminal = arrivalTerminal,
        subjectToGovernmentApproval = subjectToGovernmentApproval,
        legs = legs?.map { it.toDomainEntity(stations) }.orEmpty(),
        notifications = notifications?.map { it.toDomainEntity() }.orEmpty(),
        amenities = amenities?.map { it.toDomainEntity() }.orEmpty()
    )
}
