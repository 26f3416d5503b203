/*
 * Decides which check-in upsell flows apply for a fragment. isUpsellToShown finds the current
 * journey and its fare, runs the baggage and seat checks, and returns both answers as a pair.
 */
@file:JvmName("Fragment_ExtensionsKt")

package com.pellavan.app.checkIn.presentation.localExtensions

import androidx.fragment.app.Fragment

import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.PassengerStatusDetailType
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelCharge
import com.pellavan.app.shared.check_in.domain.entity.CheckInJourney

/**
 * Airport code whose segments are left out of both seat counts below.
 */
private const val TJX = "TJX"

fun Fragment.isBaggageFlowActive(
    charges: List<TravelCharge>,
    fareType: FareType
): Boolean = fareType == FareType.VZ

fun Fragment.isSeatFlowActive(
    checkInJourney: CheckInJourney?,
    journeys: List<BookingJourney>,
    seats: List<Seat>,
    passengers: List<BookingPassenger>
): Boolean {
    return when {
        checkInJourney == null -> false
        // A check-in passenger blocked for having no seat turns the seat flow on without any
        // counting.
        checkInJourney.passengers.orEmpty().any { passenger ->
            passenger.statusDetails?.any { it.code == PassengerStatusDetailType.CHECK_IN_BLOCKED_PASSENGER_HAS_NOT_SEAT } == true
        } -> {
            true
        }

        else -> {
            val journey = journeys.firstOrNull { it.key == checkInJourney.journeyKey }
                ?: return false
            val segmentsCount = journey.segments.count { it.destination.code != TJX && it.origin.code != TJX }
            val passengersCount = passengers.count { it.passengerKey != null }
            // Example: 2 segments not touching TJX and 3 keyed passengers need 6 seats; 5 matching
            // seats gives true, and 7 would too.
            val totalSeatsNeeded = segmentsCount * passengersCount
            val seatsTotal = journey.segments
                .filter { it.destination.code != TJX && it.origin.code != TJX }
                .sumOf { segment ->
                    seats.count { it.segmentKey == segment.key }
                }
            totalSeatsNeeded != seatsTotal
        }
    }
}

fun Fragment.isUpsellToShown(
    bookingData: BookingData?,
    journeys: List<CheckInJourney>,
    journeyKey: String?
): Pair<Boolean, Boolean> {
    // Falls back to the first OPEN journey when no journey matches, including a null key.
    val currentJourney = journeys.firstOrNull { it.journeyKey == journeyKey }
        ?: journeys.firstOrNull { it.status == CheckInStatusType.OPEN }

    // The fare uses journeyKey alone, without the OPEN fallback, so it is null when no booking
    // journey matches.
    val fare = bookingData?.journeys?.firstOrNull { it.key == journeyKey }?.fare
    val charges = bookingData?.charges.orEmpty()
    val baggageFlow = isBaggageFlowActive(charges, fare?.fareType.getSafeFareType(fare?.bundleType))
    // Shadows the journeys parameter, so the seat check gets the booking's journeys, not the
    // check-in list.
    val journeys = bookingData?.journeys.orEmpty()
    val seats = bookingData?.seats?.seats.orEmpty()
    val passengers = bookingData?.passengers.orEmpty()
    val seatFlow = isSeatFlowActive(currentJourney, journeys, seats, passengers)

    return baggageFlow to seatFlow
}
