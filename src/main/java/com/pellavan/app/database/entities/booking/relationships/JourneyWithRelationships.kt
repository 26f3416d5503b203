/*
 * Room builds each instance from one journey_entity row and then fills every @Relation by a second
 * lookup. Destinations, check-in, segments and journey rules match on journey_id. The booking,
 * passengers, booking rules, schedule change and SSRs match on booking_id, so those lists are
 * booking-wide and shared by all journeys of one booking. The flags combine iropStatus, journey
 * rules and the booking's changed journeys. For example, a DELAYED journey with no
 * NO_IROP_REDIRECT rule gets null from firstOrNull, and null != true gives true. If that rule is
 * enabled, the result is false. hasHighImpact is false whenever journey.key is null.
 */
package com.pellavan.app.database.entities.booking.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.BookingRulesEntity
import com.pellavan.app.database.entities.booking.CheckInEntity
import com.pellavan.app.database.entities.booking.DestinationEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.JourneyRulesEntity
import com.pellavan.app.database.entities.booking.PassengerEntity
import com.pellavan.app.database.entities.booking.SegmentEntity
import com.pellavan.app.database.entities.booking.BookingIropEntity
import com.pellavan.app.database.entities.booking.ServiceBookingEntity
import com.pellavan.app.database.entities.relationships.DestinationWithStation
import com.pellavan.app.database.entities.trips.relationships.CheckInWithDetails
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.IropStatusType
import com.pellavan.app.extension.inFlightStatusRange
import com.pellavan.app.extension.toDateFormat

/** A journey with everything the trips screens read about it. */
data class JourneyWithRelationships(
    @Embedded val journey: JourneyEntity,
    @Relation(entity = DestinationEntity::class, parentColumn = "journey_id", entityColumn = "journey_id")
    val destinations: List<DestinationWithStation>,
    @Relation(entity = CheckInEntity::class, parentColumn = "journey_id", entityColumn = "journey_id")
    val checkInEntity: CheckInWithDetails?,
    @Relation(parentColumn = "booking_id", entityColumn = "booking_id")
    val booking: BookingEntity,
    @Relation(entity = SegmentEntity::class, parentColumn = "journey_id", entityColumn = "journey_id")
    val segments: List<SegmentEntityWithStation>,
    @Relation(parentColumn = "booking_id", entityColumn = "booking_id")
    val passengers: List<PassengerEntity>,
    @Relation(parentColumn = "booking_id", entityColumn = "booking_id")
    val bookingRules: List<BookingRulesEntity>,
    @Relation(parentColumn = "journey_id", entityColumn = "journey_id")
    val journeyRules: List<JourneyRulesEntity>,
    @Relation(entity = BookingIropEntity::class, parentColumn = "booking_id", entityColumn = "booking_id")
    val irops: IropWithRelationships?,
    @Relation(parentColumn = "booking_id", entityColumn = "booking_id")
    val ssrs: List<ServiceBookingEntity>
) {
    /** Cancelled by an irregular operation (as BookingJourney reads the same status). */
    val hasCancelIrop get() = journey.iropStatus == IropStatusType.CANCELED

    /** Delayed by an irregular operation, unless the journey's NO_IROP_REDIRECT rule is enabled. */
    val hasDelayIrop
        get() = journey.iropStatus == IropStatusType.DELAYED &&
            journeyRules.firstOrNull { it.type == BookingRuleType.NO_IROP_REDIRECT }?.isEnabled != true

    /** The booking's schedule change replaced this journey (its key is among the changed journeys). */
    val hasHighImpact
        get() = journey.key != null && irops?.journeys.orEmpty().any { it.journey.journeyKey == journey.key }

    /** No online check-in for this journey: its check-in status button is not shown. */
    fun hideStatusButton() = checkInEntity?.checkIn?.onlineCheckInAllowed == false

    /**
     * Parses journey.departureDate, the local departure string rather than departure_date_utc,
     * with toDateFormat. It hands originalDeviceTimeZone to inFlightStatusRange and returns that
     * answer unchanged.
     */
    fun isValidFlightStatusRange(originalDeviceTimeZone: String): Boolean =
        journey.departureDate.toDateFormat().inFlightStatusRange(originalDeviceTimeZone)
}
