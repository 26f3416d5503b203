/*
 * Holds one flight segment decoded from a remote response with kotlinx.serialization and maps it
 * to the domain Segment. Nested travel, time and capacity DTOs are converted by their own mappers,
 * and the raw status string is turned into an OperatingStatusType.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import kotlinx.serialization.Serializable

/**
 * The non-null fields without defaults, such as layoverTime and origin, must arrive non-null or
 * decoding fails.
 */
@Serializable
data class SegmentDto(
    val delayTimeInMinutes: Int?,
    val equipmentType: String?,
    val lastStatusUpdate: String?,
    val layoverTime: String,
    val operatingCarrier: String?,
    val operatingCode: String?,
    val segmentDuration: String,
    val segmentType: String,
    val origin: TravelDto,
    val destination: TravelDto,
    val departureTime: DepartureTimeDto,
    val arrivalTime: ArrivalTimeDto,
    val operatingStatus: String?,
    val capacity: CapacityDto?
) {
    /**
     * Arguments are passed by position, so their order must match Segment's constructor. A null
     * capacity stays null, and operatingStatus is passed to toOperatingStatusType even when it is
     * null.
     */
    fun toSegment(): Segment = Segment(
        delayTimeInMinutes,
        equipmentType,
        lastStatusUpdate,
        layoverTime,
        operatingCarrier,
        operatingCode,
        segmentDuration,
        segmentType,
        origin.toTravel(),
        destination.toTravel(),
        departureTime.toDepartureTime(),
        arrivalTime.toArrivalTime(),
        OperatingStatusType.toOperatingStatusType(operatingStatus),
        capacity?.toCapacity()
    )
}
