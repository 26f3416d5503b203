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
 * Tag passed as `type` so the shared itinerary helpers render the departure row; the stopover row
 * passes "LAYOVER" instead.
 */
private const val FIRST = "FIRST"

/**
 * An empty segment list leaves firstSegment null, and both rows are still filled: the departure
 * row then shows a hyphen terminal and no hour advice.
 */
internal fun JourneysViewHolder.setUpFirstSegment() {
    val firstSegment = bookingJourney.segments.firstOrNull()
    setUpFirstSegmentGeneralData(firstSegment)
    setUpFirstSegmentLayOver(firstSegment)
}

/**
 * The departure date is parsed with the "yyyy-MM-dd'T'HH:mm" pattern. The three TJX checks read
 * the same first segment as firstSegment, so the alert copy and both flags are set together.
 */
private fun JourneysViewHolder.setUpFirstSegmentGeneralData(firstSegment: BookingSegment?) {
    binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeFirst.apply {
        setUpItineraryDetails(
            context = root.context,
            date = firstSegment?.departureDate?.scheduled?.toDateFormat("yyyy-MM-dd'T'HH:mm"),
            station = firstSegment?.origin?.contentfulStation,
            timeDuration = getTimeDuration(
                root.context,
                segment = firstSegment,
                type = FIRST,
                travelType = bookingJourney.travelType,
                stops = bookingJourney.stops
            ),
            terminal = firstSegment?.departureTerminal
                ?: root.context.getString(R.string.hyphen),
            flightNumber = firstSegment?.flightNumber,
            segmentItineraryTvDepartureTime = segmentItineraryTvDepartureTime,
            segmentItineraryTvStation = segmentItineraryTvStation,
            segmentItineraryTvCode = segmentItineraryTvCode,
            segmentItineraryTvHourAdvice = segmentItineraryTvHourAdvice,
            segmentItineararyDetailsIncludeSupport = segmentItineararyDetailsIncludeSupport,
            segmentItineraryTvDuration = segmentItineraryTvDuration,
            segmentItineraryTvDurationConnection = segmentItineraryTvDurationConnection,
            segmentItineraryTvTerminal = segmentItineraryTvTerminal,
            segmentItineraryTvFlightInfo = segmentItineraryTvFlightInfo,
            hourAdvice = firstSegment?.setUpHourAdvice(
                notificationCodeType = NotificationCodeType.EARLY_MORNING_DEPARTURE,
                copy = morningCopy
            ).orEmpty(),
            terminalCopy = terminalCopy,
            copyOperatedBy = firstSegment?.setUpOperatingCarrierCopy(
                operatedBy = operatedByCopy,
                vhBy = carrierVHCopy,
                g4By = carrierG4Copy
            ),
            typeFlightAlert = if (bookingJourney.segments.firstOrNull()?.origin?.code == "TJX") travelAlertTJX else null,
            travelTypeAlert = travelTypeAlert,
            isTjxFlight = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX",
            isTjxAlert = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX",
            type = FIRST,
            fareClassCopy = setCopyByTag(copies, "BOOKER_LABEL_FARE-CLASS"),
            fareClassType = bookingJourney.fare.classOfService
        )
    }
}

/**
 * The stopover row has no flight number or operating-carrier copy. Its hour advice checks
 * NEXT_DAY_ARRIVAL rather than the early-morning departure code.
 */
private fun JourneysViewHolder.setUpFirstSegmentLayOver(firstSegment: BookingSegment?) {
    binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeStopoverFirst.apply {
        setUpItineraryDetails(
            context = root.context,
            date = firstSegment.getDate("LAYOVER"),
            station = firstSegment.getStation("LAYOVER"),
            timeDuration = getTimeDuration(
                root.context,
                segment = firstSegment,
                type = "LAYOVER",
                travelType = bookingJourney.travelType,
                stops = bookingJourney.stops
            ),
            terminal = firstSegment.getDepartureTerminal("LAYOVER"),
            flightNumber = null,
            segmentItineraryTvDepartureTime = segmentItineraryTvDepartureTime,
            segmentItineraryTvStation = segmentItineraryTvStation,
            segmentItineraryTvCode = segmentItineraryTvCode,
            segmentItineraryTvHourAdvice = segmentItineraryTvHourAdvice,
            segmentItineararyDetailsIncludeSupport = segmentItineararyDetailsIncludeSupport,
            segmentItineraryTvDuration = segmentItineraryTvDuration,
            segmentItineraryTvDurationConnection = segmentItineraryTvDurationConnection,
            segmentItineraryTvTerminal = segmentItineraryTvTerminal,
            segmentItineraryTvFlightInfo = segmentItineraryTvFlightInfo,
            hourAdvice = firstSegment?.setUpHourAdvice(
                notificationCodeType = NotificationCodeType.NEXT_DAY_ARRIVAL,
                copy = nextDayArrivalCopy
            ).orEmpty(),
            terminalCopy = terminalCopy,
            copyOperatedBy = null,
            typeFlightAlert = if (bookingJourney.travelType != TravelType.NON_STOP) getTypeFlightAlert() else null,
            travelTypeAlert = travelTypeAlert,
            isTjxFlight = isTJXFlight(bookingJourney),
            type = "LAYOVER",
            isTjxAlert = bookingJourney.segments.firstOrNull()?.origin?.code == "TJX"
        )
    }
}

/**
 * Reads the holder's own travelType, not the bookingJourney.travelType checked by the caller.
 * CONNECTING shows the change-of-plane copy, DIRECT shows the same-plane copy, and any other type
 * gives no alert.
 */
private fun JourneysViewHolder.getTypeFlightAlert(): String? =
    when (travelType) {
        TravelType.CONNECTING -> waitingForOtherPlaneCopy
        TravelType.DIRECT -> layoverSamePlaneCopy
        else -> null
    }
