/*
 * Extension helpers choose which terminal, date, station and alert copy a journey row shows, based
 * on the holder's travelType and a segmentType string. For a DIRECT trip the stop lies inside one
 * segment. So "LAYOVER" reads the first leg's arrival and "SECOND" reads the last leg's departure.
 * Otherwise the same roles come from the segment's own arrival or departure fields. A null segment
 * or an empty legs list gives null.
 */
package com.pellavan.app.search.presentation.flightSummary.adapter.utils

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.search.presentation.flightSummary.adapter.FSJourneysViewHolder
import com.pellavan.app.shared.search.domain.model.Segment

import java.util.Date

/**
 * Only DIRECT and CONNECTING resolve copy by tag; any other travelType returns null, so no alert
 * text is produced.
 */
fun FSJourneysViewHolder.getTypeFlightAlert(): String? = when (travelType) {
    TravelType.DIRECT -> copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE")
    TravelType.CONNECTING -> copies.setCopyByTag("BOOKER_LABEL_CHANGE-PLANES")
    else -> null
}

fun FSJourneysViewHolder.getDepartureTerminal(segment: Segment?, segmentType: String): String? {
    // LAYOVER takes the arrival side of the stop: for a DIRECT segment with legs A→B and B→C, this
    // is the first leg's arrival terminal at B.
    return if (segmentType == "LAYOVER") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.firstOrNull()?.arrivalTerminal
        } else {
            segment?.arrivalTerminal
        }
    } else if (segmentType == "SECOND") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.lastOrNull()?.departureTerminal
        } else {
            segment?.departureTerminal
        }
    } else {
        // Any other segmentType, including an unrecognised string, falls back to the segment's
        // departure terminal.
        segment?.departureTerminal
    }
}

fun FSJourneysViewHolder.getDate(segment: Segment?, segmentType: String): Date? {
    return if (segmentType == "LAYOVER") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.firstOrNull()?.arrivalDate
        } else {
            segment?.arrivalDate
        }
    } else if (segmentType == "SECOND") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.lastOrNull()?.departureDate
        } else {
            segment?.departureDate
        }
    } else {
        segment?.departureDate
    }
}

/**
 * Unlike the terminal and date helpers, the fallback branch here returns the destination station
 * rather than the origin.
 */
fun FSJourneysViewHolder.getStation(segment: Segment?, segmentType: String): Station? {
    return if (segmentType == "SECOND") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.lastOrNull()?.origin?.station
        } else {
            segment?.origin?.station
        }
    } else if (segmentType == "LAYOVER") {
        if (travelType == TravelType.DIRECT) {
            segment?.legs?.firstOrNull()?.destination?.station
        } else {
            segment?.destination?.station
        }
    } else {
        segment?.destination?.station
    }
}
