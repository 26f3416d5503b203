/*
 * Holds a journey as it arrives from the remote API, decoded with kotlinx.serialization, and
 * converts it into the domain Journey by mapping each nested DTO and turning the type strings into
 * enumerations.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "airCraftNumber" is read into aircraftNumber. The notification and segment lists
 * may be absent, and notifications may contain null entries.
 */
@Serializable
data class JourneyDto(
    val isInternational: Boolean,
    val journeyDuration: Int,
    val notifications: List<NotificationDto?>?,
    val segments: List<SegmentDto>?,
    val stops: Int,
    val travelType: String,
    val origin: TravelDto,
    val destination: TravelDto,
    val departureDate: String,
    val arrivalDate: String,
    val transportationType: String,
    @SerialName("airCraftNumber") val aircraftNumber: String,
    val deliveryDate: String
) {
    /**
     * Arguments are passed by position, so their order must match Journey's constructor. Null
     * notification entries are dropped, but a missing list stays null rather than becoming empty.
     */
    fun toJourney() = Journey(
        isInternational,
        journeyDuration,
        notifications?.mapNotNull { it?.toNotification() },
        segments?.map { it.toSegment() },
        stops,
        TravelType.toTravelType(travelType),
        origin.toTravel(),
        destination.toTravel(),
        departureDate,
        arrivalDate,
        TransportationType.toTransportationType(transportationType),
        aircraftNumber,
        deliveryDate
    )
}
