/*
 * Holds one booking leg as decoded JSON, with every field nullable, and turns it into the domain
 * Leg. The conversion matches origin and destination against a station list the caller passes in,
 * converts both times and maps the status string through SegmentStatus.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Leg
import kotlinx.serialization.Serializable

/**
 * Properties have no defaults, so kotlinx.serialization needs each key in the input, even if its
 * value is null, unless the Json instance relaxes this.
 */
@Serializable
data class LegDto(
    val key: String?,
    val origin: StationDto?,
    val destination: StationDto?,
    val departureDate: TravelTimeDto?,
    val arrivalDate: TravelTimeDto?,
    val transportationType: String?,
    val legDuration: String?,
    val layoverTime: String?,
    val subjectToGovernmentApproval: Boolean?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int?,
    val notifications: List<NotificationDto>?,
    val status: String?,
) {
    /**
     * A null origin or destination stays null without looking at stations. Null notifications
     * become an empty list, and status goes to SegmentStatus.toSegmentStatus even when it is null.
     */
    fun toDomainEntity(stations: List<StationEntity>) = Leg(
        key = key,
        origin = origin?.toStation(stations),
        destination = destination?.toStation(stations),
        departureDate = departureDate?.toTravelTime(),
        arrivalDate = arrivalDate?.toTravelTime(),
        transportationType = transportationType,
        legDuration = legDuration,
        layoverTime = layoverTime,
        subjectToGovernmentApproval = subjectToGovernmentApproval,
        departureTerminal = departureTerminal,
        arrivalTerminal = arrivalTerminal,
        equipmentType = equipmentType,
        availableSeats = availableSeats,
        notifications = notifications?.map { it.toNotification() } ?: listOf(),
        status = SegmentStatus.toSegmentStatus(status)
    )
}
