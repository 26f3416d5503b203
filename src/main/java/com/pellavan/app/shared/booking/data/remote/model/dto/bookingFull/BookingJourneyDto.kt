/*
 * Converts one booking journey from its serialized network form into the domain BookingJourney or
 * into a JourneyEntity row for the database. toBookingJourney maps each nested DTO to its domain
 * type, then derives boolean flags from the mapped rules, check-in and Tua data. toDBEntity builds
 * a flat entity from scheduled times, stops, the Tua entity and the IROP status, tied to a booking
 * id.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.IropStatusType
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import com.pellavan.app.shared.booking.domain.entity.bookingFull.CheckIn
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Tua

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Of the constructor values, only iropStatus has a default, so under default Json settings it
 * alone may be missing from the input; the nullable lists must still be present, even if null. The
 * JSON key "notifications" fills notification.
 */
@Serializable
data class BookingJourneyDto(
    val departureDate: TravelTimeDto,
    val arrivalDate: TravelTimeDto,
    val segments: List<BookingSegmentDto>?,
    val checkIn: CheckInDto,
    val tua: TuaDto,
    val fare: BookingFareDto,
    val iropStatus:String? = null,
    val rules: List<BookingRuleDto>?,
    val key: String?,
    val origin: StationDto,
    val destination: StationDto,
    val transportationType: String,
    val journeyDuration: String,
    val travelType: String,
    val stops: Int,
    val isInternational: Boolean,
    @SerialName("notifications")
    val notification: List<NotificationDto>?
) {

    /**
     * The stations list is passed to each segment and to origin and destination for their station
     * mapping. Each local val shadows the property of the same name once declared. So the derived
     * flags below read the mapped domain CheckIn, Tua and BookingRule objects, and must come after
     * those mappings.
     */
    fun toBookingJourney(stations: List<StationEntity>): BookingJourney {
        // A null rules list becomes empty, so all three change flags are then false.
        val bookingRules      = rules?.map(BookingRuleDto::toBookingRule).orEmpty()
        val checkIn           = checkIn.toCheckIn()
        val tua               = tua.toTua()
        val departure         = departureDate.toTravelTime()
        val arrival           = arrivalDate.toTravelTime()
        // A null segments list becomes an empty list rather than a null.
        val bookingSegments   = segments?.map { segment -> segment.toBookingSegment(stations) }.orEmpty()
        val fare              = fare.toBookingFare()
        // Takes the raw, possibly null, status string.
        val iropStatus        = IropStatusType.toIropStatusType(iropStatus)
        val origin            = origin.toStation(stations)
        val destination       = destination.toStation(stations)
        val transportationType = TransportationType.toTransportationType(transportationType)
        val travelType        = TravelType.toTravelType(travelType)
        val notification      = notification?.map(NotificationDto::toNotification).orEmpty()
        // Example: rules [CHANGE_SEATS disabled, CHANGE_SEATS enabled] give true, because one
        // enabled match is enough.
        val hasChangeSeatsEnabled = bookingRules.hasChangeSeatsEnabled()
        val hasChangeServicesEnabled = bookingRules.hasChangeServicesEnabled()
        val hasChangeJourneysEnabled = bookingRules.hasChangeJourneysEnabled()
        val hasCheckInClosedTooEarly = checkIn.hasCheckInClosedTooEarly()
        val hasPendingTuaPayment = tua.hasPendingTuaPayment()
        val hasPendingReservationPayment = checkIn.hasPendingReservationPayment()

        val bookingJourney = BookingJourney(
            departureDate = departure,
            arrivalDate = arrival,
            segments = bookingSegments,
            checkIn = checkIn,
            tua = tua,
            fare = fare,
            rules = bookingRules,
            iropStatus = iropStatus,
            key = key,
            origin = origin,
            destination = destination,
            transportationType = transportationType,
            journeyDuration = journeyDuration,
            travelType = travelType,
            stops = stops,
            isInternational = isInternational,
            notification = notification,
            hasChangeSeatsEnabled = hasChangeSeatsEnabled,
            hasChangeServicesEnabled = hasChangeServicesEnabled,
            hasChangeJourneysEnabled = hasChangeJourneysEnabled,
            hasCheckInClosedTooEarly = hasCheckInClosedTooEarly,
            hasPendingTuaPayment = hasPendingTuaPayment,
            hasPendingReservationPayment = hasPendingReservationPayment
        )

        return bookingJourney
    }

    private fun List<BookingRule>.hasChangeSeatsEnabled(): Boolean {
        return hasRuleEnabled(BookingRuleType.CHANGE_SEATS)
    }

    private fun List<BookingRule>.hasChangeServicesEnabled(): Boolean {
        return hasRuleEnabled(BookingRuleType.CHANGE_SERVICES)
    }

    private fun List<BookingRule>.hasChangeJourneysEnabled(): Boolean {
        return hasRuleEnabled(BookingRuleType.CHANGE_JOURNEYS)
    }

    /**
     * Returns false on an empty list. Among duplicate rules of one type, any single enabled entry
     * makes the result true.
     */
    private fun List<BookingRule>.hasRuleEnabled(ruleType: BookingRuleType): Boolean {
        return any { it.type == ruleType && it.isEnabled }
    }

    /**
     * Returns false when statusDetails is null. Otherwise true when any detail carries
     * CHECK_IN_CLOSED_TOO_LATE.
     */
    private fun CheckIn.hasCheckInClosedTooEarly(): Boolean {
        return statusDetails?.any { it.code == StatusDetailCode.CHECK_IN_CLOSED_TOO_LATE } ?: false
    }

    /**
     * True for NOT_PAID or NOT_ADDED, false for every other status.
     */
    private fun Tua.hasPendingTuaPayment(): Boolean {
        return status in listOf(TuaStatus.NOT_PAID, TuaStatus.NOT_ADDED)
    }

    /**
     * Returns false when statusDetails is null. Otherwise true when any detail has the not-paid
     * blocking code.
     */
    private fun CheckIn.hasPendingReservationPayment(): Boolean {
        return statusDetails?.any { it.code == StatusDetailCode.CHECK_IN_BLOCKED_BOOKING_IS_NOT_PAID } ?: false
    }

    /**
     * Only scheduled departure and arrival times, local and UTC, are copied. Segments, rules,
     * fare, check-in, notifications and stations are not passed to JourneyEntity.
     */
    fun toDBEntity(bookingId: String): JourneyEntity {
        val tua = tua.toDBEntity()
        // Parsed again here from the raw string, because toDBEntity does not depend on
        // toBookingJourney being called first.
        val iropStatus = IropStatusType.toIropStatusType(iropStatus)

        return JourneyEntity(
            key = key,
            departureDate = departureDate.scheduled,
            departureDateUtc = departureDate.scheduledUtc,
            arrivalDate = arrivalDate.scheduled,
            arrivalDateUtc = arrivalDate.scheduledUtc,
            stops = stops,
            iropStatus = iropStatus,
            bookingId = bookingId,
            tua = tua
        )
    }
}
