package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder
import java.util.Date

/*
 * The stop rows of the itinerary: LAYOVER is the arrival at the stop, SECOND the departure from it.
 * A direct journey (one segment, same plane) stops between its legs, so those rows read the first
 * leg's arrival and the last leg's departure; a connecting journey reads the segment itself. Any
 * other row reads the segment's departure (station: its destination).
 */

fun JourneysViewHolder.getDepartureTerminal(segment: BookingSegment?, segmentType: String): String? =
    when (segmentType) {
        "LAYOVER" -> if (travelType == TravelType.DIRECT) segment?.legs?.firstOrNull()?.arrivalTerminal else segment?.arrivalTerminal
        SECOND -> if (travelType == TravelType.DIRECT) segment?.legs?.lastOrNull()?.departureTerminal else segment?.departureTerminal
        else -> segment?.departureTerminal
    }

fun JourneysViewHolder.getDate(segment: BookingSegment?, segmentType: String): Date? =
    when (segmentType) {
        "LAYOVER" -> if (travelType == TravelType.DIRECT) segment?.legs?.firstOrNull()?.arrivalDate?.scheduled else segment?.arrivalDate?.scheduled
        SECOND -> if (travelType == TravelType.DIRECT) segment?.legs?.lastOrNull()?.departureDate?.scheduled else segment?.departureDate?.scheduled
        else -> segment?.departureDate?.scheduled
    }?.toDateFormat("yyyy-MM-dd'T'HH:mm")

fun JourneysViewHolder.getStation(segment: BookingSegment?, segmentType: String): Station? =
    when (segmentType) {
        "LAYOVER" -> if (travelType == TravelType.DIRECT) segment?.legs?.firstOrNull()?.destination?.contentfulStation else segment?.destination?.contentfulStation
        SECOND -> if (travelType == TravelType.DIRECT) segment?.legs?.lastOrNull()?.origin?.contentfulStation else segment?.origin?.contentfulStation
        else -> segment?.destination?.contentfulStation
    }

/** A journey that starts or ends at the cross-border terminal (TJX). */
fun isTJXFlight(journey: BookingJourney): Boolean =
    journey.origin.code == JourneysViewHolder.TJX || journey.destination.code == JourneysViewHolder.TJX
