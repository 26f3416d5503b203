package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.seats.domain.model.InformativeSegment
import com.pellavan.app.seats.domain.model.Notification
import com.pellavan.app.seats.domain.model.custom_types.NotificationCode
import com.pellavan.app.seats.domain.model.custom_types.OperatingCarrierCode
import com.pellavan.app.seats.domain.model.custom_types.SeatMapType
import kotlinx.serialization.Serializable

/**
 * notifications is the only property with a default, so a payload without that field still
 * decodes, giving an empty list.
 */
@Serializable
data class SegmentDto(
    val arrivalDate: String,
    val arrivalTerminal: String?,
    val availableSeats: Int,
    val cabinAmenities: List<CabinAmenityDto>?,
    val departureDate: String,
    val destination: DestinationDtoX,
    val equipmentType: String,
    val flightNumber: String,
    val key: String,
    val layoverTime: String,
    val marketingCarrier: String?,
    val marketingCode: String?,
    val operatingCarrier: String?,
    val operatingCode: String?,
    val origin: OriginDtoX,
    val seatTypes: List<SeatTypeDto>?,
    val seats: List<SeatDto>,
    val segmentDuration: String,
    val segmentType: String,
    val subjectToGovernmentApproval: Boolean,
    val summary: SummaryDto?,
    val transportationType: String,
    val notifications: List<NotificationDto> = emptyList()
) {
    /**
     * The cabin type comes from equipmentType, not segmentType. A null seatTypes becomes an empty
     * fee list, while a null summary stays null. Arrival, terminal, amenity and marketing fields
     * are not carried over.
     */
    fun toDomainModel() = InformativeSegment(
        id = key,
        origin = origin.toDomainModel(),
        destination = destination.toDomainModel(),
        flightNumber = flightNumber,
        type = SeatMapType.toSeatMapCabinType(equipmentType),
        availableSeatsNumber = availableSeats,
        seatMapFees = seatTypes?.map { seatMapFee -> seatMapFee.toDomainModel() } ?: emptyList(),
        informativeSummaries = summary?.toDomainModel(),
        operatingCarrierCode = OperatingCarrierCode.toOperatingCarrierCode(operatingCarrier),
        seats = seats.map { seat -> seat.toDomainModel(key) },
        departureDate = departureDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        notifications = notifications.map {
            // Notifications are built inline here rather than through a NotificationDto mapper.
            Notification(
                code = NotificationCode.toNotificationCode(it.code),
                description = it.description
            )
        }
    )
}
