/*
 * Turns a serialized booking segment into two forms: a domain BookingSegment and a SegmentEntity
 * row for the database. Both conversions take the station list, so station codes in the payload,
 * including those of nested legs, are resolved through the same lookup. The database row also
 * needs the id of the journey it belongs to.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.SegmentEntity
import com.pellavan.app.enumerations.presentation.OperatingStatus
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.SegmentType
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.toFlightNumberFormat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import kotlinx.serialization.Serializable

/**
 * Holds the segment exactly as the payload sends it, with statuses, types and carrier kept as raw
 * strings until one of the conversions below maps them.
 */
@Serializable
data class BookingSegmentDto(
    val operatingStatus: String,
    val delayTimeInMinutes: Int?,
    val status: String,
    val departureDate: TravelTimeDto,
    val arrivalDate: TravelTimeDto,
    val notifications: List<NotificationDto>?,
    val key: String?,
    val origin: StationDto,
    val destination: StationDto,
    val transportationType: String,
    val operatingCarrier: String?,
    val operatingCode: String?,
    val marketingCarrier: String?,
    val marketingCode: String?,
    val segmentDuration: String,
    val layoverTime: String,
    val subjectToGovernmentApproval: Boolean,
    val segmentType: String,
    val flightNumber: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int,
    val cabinAmenities: List<CabinAmenityDto>?,
    val legs: List<LegDto>?
) {
    /**
     * Each raw string goes through its own enum's lookup function, and the formatting extension is
     * called directly on the nullable flight number. Absent notifications and cabin amenities stay
     * null, while absent legs become an empty list, so the domain segment always carries a
     * non-null legs list.
     */
    fun toBookingSegment(stations: List<StationEntity>) = BookingSegment(
        operatingStatus = OperatingStatus.toOperatingStatus(operatingStatus),
        delayTimeInMinutes = delayTimeInMinutes,
        status = SegmentStatus.toSegmentStatus(status),
        departureDate = departureDate.toTravelTime(),
        arrivalDate = arrivalDate.toTravelTime(),
        notifications = notifications?.map { it.toNotification() },
        key = key,
        origin = origin.toStation(stations),
        destination = destination.toStation(stations),
        transportationType = TransportationType.toTransportationType(transportationType),
        operatingCarrier = VivaPartnerType.toVivaPartnerType(operatingCarrier),
        operatingCode = operatingCode,
        marketingCarrier = marketingCarrier,
        marketingCode = marketingCode,
        segmentDuration = segmentDuration,
        layoverTime = layoverTime,
        subjectToGovernmentApproval = subjectToGovernmentApproval,
        segmentType = SegmentType.toSegmentType(segmentType),
        flightNumber = flightNumber.toFlightNumberFormat(),
        departureTerminal = departureTerminal,
        arrivalTerminal = arrivalTerminal,
        equipmentType = equipmentType,
        availableSeats = availableSeats,
        cabinAmenities = cabinAmenities?.map { it.toCabinAmenity() },
        legs = legs?.map { it.toDomainEntity(stations = stations) } ?: listOf()
    )

    /**
     * The row's status comes from the first leg after it is mapped to its domain form, not from
     * this segment's own status field. It is null when legs is null or empty. A missing operating
     * carrier or code is stored as an empty string rather than null.
     */
    fun toDbEntity(journeyId: String, stations: List<StationEntity>) =
        SegmentEntity(
            originIataCode = origin.code,
            destinationIataCode = destination.code,
            status = this.legs?.map { it.toDomainEntity(stations = stations) }
                ?.firstOrNull()?.status,
            journeyId = journeyId,
            operatingCarrier = this.operatingCarrier.orEmpty(),
            operatingCode = this.operatingCode.orEmpty(),
            departureDateStationScheduled = this.departureDate.scheduled
        )
}
