package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.search.domain.model.Journey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a response that omits any key still deserializes. The sold-out flag
 * is read from the wire name "isSoldout".
 */
@Serializable
data class JourneyDto(
    val key: String?,
    val origin: StationDto?,
    val destination: StationDto?,
    val departureDate: String?,
    val arrivalDate: String?,
    val transportationType: String?,
    val lowestFareKey: String?,
    val journeyDuration: String?,
    @SerialName(value = "isSoldout") val isSoldOut: Boolean?,
    val travelType: String?,
    val stops: Int?,
    val isInternational: Boolean?,
    val fares: List<FareDto>?,
    val segments: List<SegmentDto>?,
    val notifications: List<NotificationDto>?
) {

    /**
     * The stations list is passed only to the station and segment conversions.
     */
    fun toDomainEntity(stations: List<StationEntity>): Journey {
        // Null type strings become empty before the enum lookup, and null lists become empty
        // lists, while other null fields stay null.
        return Journey(
            key = key,
            origin = origin?.toDomainEntity(stations),
            destination = destination?.toDomainEntity(stations),
            departureDate = departureDate?.toDateFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss"),
            arrivalDate = arrivalDate?.toDateFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss"),
            transportationType = TransportationType.toTransportationType(transportationType.orEmpty()),
            lowestFareKey = lowestFareKey,
            journeyDuration = journeyDuration,
            isSoldOut = isSoldOut,
            travelType = TravelType.toTravelType(travelType.orEmpty()),
            stops = stops,
            isInternational = isInternational,
            fares = fares?.map { it.toDomainEntity() }.orEmpty(),
            segments = segments?.map { it.toDomainEntity(stations) }.orEmpty(),
            notifications = notifications?.map { it.toDomainEntity() }.orEmpty()
        )
    }
}
