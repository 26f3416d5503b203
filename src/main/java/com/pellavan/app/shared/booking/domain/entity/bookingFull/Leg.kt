/*
 * One flight leg of a segment, with its own stations, times, terminals, equipment, seats,
 * notifications and status.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.SegmentStatus

/**
 * Unlike BookingSegment, stations and times may be null here. notifications is a required list,
 * and status is required.
 */
data class Leg(
    val key: String?,
    val origin: Station?,
    val destination: Station?,
    val departureDate: TravelTime?,
    val arrivalDate: TravelTime?,
    val transportationType: String?,
    val legDuration: String?,
    val layoverTime: String?,
    val subjectToGovernmentApproval: Boolean?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int?,
    val notifications: List<Notification>,
    val status: SegmentStatus
)
