/*
 * Fills the two top itinerary rows of a journey card: the first flight segment and the stopover
 * row shown after it. setUpFirstSegment takes the journey's first segment, or null when there are
 * none, and passes it to two private helpers in turn. Each helper sends the views of its own
 * included layout to setUpItineraryDetails. The first row uses the FIRST segment type and the
 * early-morning-departure advice. The stopover row uses "LAYOVER" with the next-day-arrival
 * advice. An origin code of "TJX" switches on the extra alert and the duration-hiding flags.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.tripDetails.presentation.localExtensions.getTimeDuration
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpHourAdvice
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpItineraryDetails
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder

/**
 * Segment type for the first row, passed to both getTimeDuration and setUpItineraryDetails; the
 * stopover row uses the literal "LAYOVER" instead.
 */
private const val FIRST = "FIRST"

/**
 * Both helpers run even when the journey has no segments; they then get null and pass nulls or
 * fallback text to setUpItineraryDetails rather than hiding the rows.
 */
internal fun JourneysViewHolder.setUpFirstSegment() {
    val firstSegment = bookingJourney.segments.firstOrNull()
    setUpFirstSegmentGeneralData(firstSegment)
    setUpFirstSegmentLayOver(firstSegment)
}

/**
 * For a null segment, every segment-derived argument is null, except the terminal, which falls
 * back to the hyphen string, and the hour advice, which becomes empty through orEmpty.
 */
private fun JourneysViewHolder.setUpFirstSegmentGeneralData(firstSegment: BookingSegment?) {
    binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeFirst.apply {
        // Three arguments below share one check on the first segment's origin code. For origin
        // "TJX" they give travelTypeAlerts = travelAlertTJX, isTjx = true and hideTimeDuration =
        // true. For any other code, or no segment, they give null, false and false.
        setUpItineraryDetails(
            context = root.context,
            date = firstSegment?.departureDate?.scheduled?.toDateFormat("yyyy-MM-dd'T'HH:mm"),
            station = firstSegment?.origin?.contentfulStation,
            segmentDuration = getTimeDuration(
                root.context,
                segment = firstSegment,
                segmentType = FIRST,
                travelType = bookingJourney.travelType,
                journeyStops = bookingJourney.stops
            ),
            departureTerminal = firstSegment?.departureTerminal
                ?: root.context.getString(R.string.hyphen),
            flightNumber = firstSegment?.flightNumber,
            departureTimeTextView = segmentItineraryTvDepartureTime,
            stationTextView = segmentItineraryTvStation,
            stationCodeTextView = segmentItineraryTvCode,
            hourAdviceTextView = segmentItineraryTvHourAdvice,
            itemSupportTextBinding = segmentItineararyDetailsIncludeSupport,
            durationTextView = segmentItineraryTvDuration,
            durationConnectionTextView = segmentItineraryTvDurationConnection,
            terminalTextView = segmentItineraryTvTerminal,
            flightInformationTextView = segmentItineraryTvFlightInfo,
            hourAdviceCopy = firstSegment?.setUpHourAdvice(
                notificationCode = NotificationCodeType.EARLY_MORNING_DEPARTURE,
                hourAdviceCopy = morningCopy
            ).orEmpty(),
            terminalCopy = terminalCopy,
            operatedByCopy = firstSegment?.setUpOperatingCarrierCopy(
                operatedBy = operatedByCopy,
                vhBy = carrierVHCopy,
                g4By = carrierG4Copy
            ),
            travelTypeAlerts = if (bookingJourney.segments.firstOrNull()?.origin?.code == "TJX") travelAlertTJX else null,
            travelTypeAlert = travelTypeAlert,
            isTjx = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX",
            hideTimeDuration = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX",
            segmentType = FIRST,
            classOfServiceText = setCopyByTag(copies, "BOOKER_LABEL_FARE-CLASS"),
            classOfService = bookingJourney.fare.classOfService
        )
    }
}

/**
 * Date, station and terminal come from the getDate, getStation and getDepartureTerminal helpers
 * with "LAYOVER". Flight number and operated-by copy are passed as null, so this row gets no
 * flight or carrier text. Its isTjx comes from isTJXFlight on the whole journey, while
 * hideTimeDuration still uses the first segment's origin code.
 */
private fun JourneysViewHolder.setUpFirstSegmentLayOver(firstSegment: BookingSegment?) {
    binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeStopoverFirst.apply {
        // travelTypeAlerts is null for NON_STOP journeys. For any other type of bookingJourney, it
        // is whatever getTypeFlightAlert returns.
        setUpItineraryDetails(
            context = root.context,
            date = getDate(firstSegment, "LAYOVER"),
            station = getStation(firstSegment, "LAYOVER"),
            segmentDuration = getTimeDuration(
                root.context,
                segment = firstSegment,
                segmentType = "LAYOVER",
                travelType = bookingJourney.travelType,
                journeyStops = bookingJourney.stops
            ),
            departureTerminal = getDepartureTerminal(firstSegment, "LAYOVER"),
            flightNumber = null,
            departureTimeTextView = segmentItineraryTvDepartureTime,
            stationTextView = segmentItineraryTvStation,
            stationCodeTextView = segmentItineraryTvCode,
            hourAdviceTextView = segmentItineraryTvHourAdvice,
            itemSupportTextBinding = segmentItineararyDetailsIncludeSupport,
            durationTextView = segmentItineraryTvDuration,
            durationConnectionTextView = segmentItineraryTvDurationConnection,
            terminalTextView = segmentItineraryTvTerminal,
            flightInformationTextView = segmentItineraryTvFlightInfo,
            hourAdviceCopy = firstSegment?.setUpHourAdvice(
                notificationCode = NotificationCodeType.NEXT_DAY_ARRIVAL,
                hourAdviceCopy = nextDayArrivalCopy
            ).orEmpty(),
            terminalCopy = terminalCopy,
            operatedByCopy = null,
            travelTypeAlerts = if (bookingJourney.travelType != TravelType.NON_STOP) getTypeFlightAlert() else null,
            travelTypeAlert = travelTypeAlert,
            isTjx = isTJXFlight(bookingJourney),
            segmentType = "LAYOVER",
            hideTimeDuration = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX"
        )
    }
}

/**
 * Chooses the stopover alert from the holder's own travelType property, not from
 * bookingJourney.travelType, which the caller checks before calling this.
 */
private fun JourneysViewHolder.getTypeFlightAlert(): String? =
    when (travelType) {
        // Connecting trips get the copy about waiting for another plane.
        TravelType.CONNECTING -> waitingForOtherPlaneCopy
        // Direct trips stop without a change of aircraft, so they get the same-plane layover copy;
        // any other type gives null, which means no alert.
        TravelType.DIRECT -> layoverSamePlaneCopy
        else -> null
    }
