/*
 * Models one journey of a booking and derives display and eligibility flags from its stations,
 * segments, rules and IROP status. The flex-pass check requires an enabled fly-ahead rule,
 * check-in not closed too early and no canceled leg. It also requires the current time to fall in
 * a window before the scheduled UTC departure. The IROP flags and route are getters recomputed on
 * each read, while the short name is fixed at construction.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.IropStatusType
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.beforeHours
import com.pellavan.app.extension.inFlightStatusRange
import com.pellavan.app.extension.isBetweenRange
import com.pellavan.app.extension.toDateFormat
import java.util.Date

/**
 * Only showMoveFlightUpButton is a var, so it alone can be changed after the journey is built.
 */
data class BookingJourney(
    val departureDate: TravelTime,
    val arrivalDate: TravelTime,
    val segments: List<BookingSegment>,
    val checkIn: CheckIn,
    val tua: Tua,
    val fare: BookingFare,
    val rules: List<BookingRule>,
    val iropStatus: IropStatusType,
    val key: String?,
    val origin: Station,
    val destination: Station,
    val transportationType: TransportationType,
    val journeyDuration: String,
    val travelType: TravelType,
    val stops: Int,
    val isInternational: Boolean,
    val notification: List<Notification>,
    var showMoveFlightUpButton: Boolean = false,
    val hasChangeSeatsEnabled: Boolean,
    val hasChangeServicesEnabled: Boolean,
    val hasChangeJourneysEnabled: Boolean,
    val hasCheckInClosedTooEarly: Boolean,
    val hasPendingTuaPayment: Boolean,
    val hasPendingReservationPayment: Boolean,
) {
    /**
     * Falls back to the station code when contentfulStation or its shortName is null.
     */
    val shorNameOrCode = destination.contentfulStation?.shortName ?: destination.code
    /**
     * An enabled NO_IROP_REDIRECT rule suppresses the delay flag, so a DELAYED journey with that
     * rule enabled gives false. Only the first rule of that type is consulted.
     */
    val hasDelayIrop
        get() = iropStatus == IropStatusType.DELAYED
                && rules.firstOrNull { it.type == BookingRuleType.NO_IROP_REDIRECT }?.isEnabled != true

    val hasCancelIrop
        get() = iropStatus == IropStatusType.CANCELED

    /**
     * Origin country "CO" and destination country "US" give "CO-US".
     */
    val firstCountryRoute
        get() = "${origin.countryCode}-${destination.countryCode}"

    fun isTJX() = origin.code == "TJX" || destination.code == "TJX"

    /**
     * The cheap rule and status checks run first, and && skips the date window once any fails.
     */
    fun hasJourneyFlexPassEnabled(): Boolean =
        hasFlexPassRule() && !hasCheckInClosedTooEarly && !isFlightCanceled() && isValidDepartureDateForFlexPass()

    // Flex pass is available from 11 hours until 1 hour before the scheduled UTC departure.
    private fun isValidDepartureDateForFlexPass(): Boolean {
        // The right side still reads the property, since the local is not in scope inside its own
        // initializer.
        val departureDate: Date = departureDate.scheduledUtc.toDateFormat()
        // A departure at 20:00 UTC gives a window from 09:00 to 19:00.
        return Date().isBetweenRange(
            departureDate.beforeHours(11),
            departureDate.beforeHours(1)
        )
    }

    private fun hasFlexPassRule(): Boolean =
        rules.any { it.type == BookingRuleType.CHANGE_JOURNEYS_FLY_AHEAD && it.isEnabled }

    fun isAnySegmentOperatedByPartner(): Boolean {
        return segments.any { it.operatingCarrier.isOperatedByPartner }
    }

    fun isAnySegmentOperatedByAviancaOrTaca(): Boolean {
        return segments.any { it.operatingCarrier.isOperatedByAviancaOrTaca }
    }

    fun isColombiaFlight(): Boolean {
        return segments.any {
            it.isColombiaSegment()
        }
    }

    /**
     * A segment whose legs is null counts as not canceled, but one canceled leg anywhere marks the
     * whole journey canceled.
     */
    fun isFlightCanceled(): Boolean {
        return segments.any { segment ->
            segment.legs?.any { it.status == SegmentStatus.CANCELED } == true
        }
    }

    /**
     * Uses the scheduled time rather than scheduledUtc, paired with the caller's device time zone.
     */
    fun isValidFlightStatusRange(originalDeviceTimeZone: String): Boolean =
        departureDate.scheduled.toDateFormat().inFlightStatusRange(originalDeviceTimeZone)
}
