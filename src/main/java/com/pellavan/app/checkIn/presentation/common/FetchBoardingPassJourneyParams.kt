/*
 * Builds the journey and passenger key pairs a boarding-pass fetch asks for: the booking form
 * crosses every passenger with every journey, while the check-in form pairs each journey only with
 * its own passengers; the one-argument overload just calls the extension.
 */
package com.pellavan.app.checkIn.presentation.common

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchPassengerBoardingPassParam
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.check_in.domain.entity.CheckInJourney

/** Every passenger with a key on every keyed journey of the booking; null lists give none. */
fun toFetchBoardingPassJourneyParam(
    journeys: List<BookingJourney>?,
    passengers: List<BookingPassenger>?,
): List<FetchPassengerBoardingPassParam> = journeys.orEmpty().flatMap { journey ->
    passengers.orEmpty().mapNotNull { passenger ->
        val journeyKey = journey.key ?: return@mapNotNull null
        // With two keyed journeys and three passengers of whom one has no key, this yields four
        // pairs.
        val passengerKey = passenger.passengerKey ?: return@mapNotNull null
        FetchPassengerBoardingPassParam(journeyKey, passengerKey)
    }
}

/** The passengers of the check-in journeys, each with its journey. */
fun toFetchBoardingPassJourneyParam(journeys: List<CheckInJourney>?): List<FetchPassengerBoardingPassParam> =
    journeys.toFetchBoardingPassJourneyParam()

/**
 * Without this JvmName the extension and the one-argument function would both compile to
 * toFetchBoardingPassJourneyParam(List) on the JVM and clash.
 */
@JvmName("checkInJourneysToFetchBoardingPassJourneyParam")
fun List<CheckInJourney>?.toFetchBoardingPassJourneyParam(): List<FetchPassengerBoardingPassParam> =
    orEmpty().flatMap { journey ->
        journey.passengers.orEmpty().mapNotNull { passenger ->
            val journeyKey = journey.journeyKey ?: return@mapNotNull null
            val passengerKey = passenger.passengerKey ?: return@mapNotNull null
            FetchPassengerBoardingPassParam(journeyKey, passengerKey)
        }
    }
