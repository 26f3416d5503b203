/*
 * Describes one flight segment of a booking: status, times, stations, carriers, duration, seats,
 * amenities and its legs. It also tells whether the segment starts or ends in Colombia.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.OperatingStatus
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.enumerations.presentation.SegmentType

/**
 * origin and destination are required bookingFull Stations whose countryCode may be null. legs,
 * segmentDuration, layoverTime and flightNumber are required, while terminals, equipment and
 * operating code may be null.
 */
data class BookingSegment(
    val operatingStatus: OperatingStatus,
    val delayTimeInMinutes: Int?,
    val status: SegmentStatus,
    val departureDate: TravelTime,
    val arrivalDate: TravelTime,
    val notifications: List<Notification>?,
    val key: String?,
    val origin: Station,
    val destination: Station,
    val transportationType: TransportationType,
    val operatingCarrier: VivaPartnerType,
    val operatingCode: String?,
    val marketingCarrier: String?,
    val marketingCode: String?,
    val segmentDuration: String,
    val layoverTime: String,
    val subjectToGovernmentApproval: Boolean,
    val segmentType: SegmentType,
    val flightNumber: String,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int,
    val cabinAmenities: List<CabinAmenity>?,
    val legs: List<Leg>
) {
    /** A segment that starts or ends in Colombia. */
    fun isColombiaSegment(): Boolean = origin.countryCode == COLOMBIA || destination.countryCode == COLOMBIA

    /**
     * Comparison uses a case-sensitive ==, so a null or "co" countryCode gives false. For example,
     * an origin of MX with a destination of CO gives true.
     */
    private companion object {
        const val COLOMBIA = "CO"
    }
}
