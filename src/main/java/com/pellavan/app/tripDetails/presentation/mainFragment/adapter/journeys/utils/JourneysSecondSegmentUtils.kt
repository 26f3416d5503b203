/*
 * Fills the second half of a journey card's itinerary for journeys with stops, using the journey's
 * last segment. setUpSecondSegment is the entry point. It skips journeys with no stops, then fills
 * the second stopover row and then the arrival row. Both rows go through setUpItineraryDetails and
 * read copies and the booking journey from JourneysViewHolder. The stopover row gets SECOND-keyed
 * date, station, duration and terminal plus flight number, fare class and carrier copy, while the
 * arrival row gets the scheduled arrival date, destination station and arrival terminal under the
 * ARRIVED tag.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.tripDetails.presentation.localExtensions.getTimeDuration
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpHourAdvice
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpItineraryDetails
import com.pellavan.app.tripDetails.presentation.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder

/**
 * Tag the arrival row passes to setUpItineraryDetails, in the same argument slot where the
 * stopover row passes SECOND.
 */
private const val ARRIVED = "ARRIVED"
/**
 * Position key passed to getDate, getStation, getTimeDuration, getDepartureTerminal and
 * setUpItineraryDetails for the second stopover row.
 */
const val SECOND = "SECOND"

fun JourneysViewHolder.setUpSecondSegment() {
    // A journey with zero or a negative stop count has no second leg, so neither row is touched.
    if (journeyStops <= 0) return
    // Null when the segment list is empty; both helpers still run and receive null.
    val lastSegment = bookingJourney.segments.lastOrNull()

    setUpSecondStopOver(lastSegment)
    setUpSecondSegmentData(lastSegment)

}

private fun JourneysViewHolder.setUpSecondSegmentData(lastSegment: BookingSegment?) {
    val itemBinding = binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeSecond
    val supportBinding = itemBinding.segmentItineararyDetailsIncludeSupport
    val context = itemBinding.root.context
    // Formats the last segment's scheduled arrival with a minute-precision pattern; null when the
    // segment or its scheduled arrival is missing.
    val date = lastSegment?.arrivalDate?.scheduled?.toDateFormat("yyyy-MM-dd'T'HH:mm")
    val station = lastSegment?.destination?.contentfulStation
    // Despite its name, this holds the last segment's arrival terminal, because this row shows
    // where the journey lands; a missing terminal falls back to the hyphen string resource.
    val departureTerminal = lastSegment?.arrivalTerminal
        ?: itemBinding.root.context.getString(R.string.hyphen)
    val tvDepartureTime = itemBinding.segmentItineraryTvDepartureTime
    val tvStation = itemBinding.segmentItineraryTvStation
    val tvCode = itemBinding.segmentItineraryTvCode
    val tvHourAdvice = itemBinding.segmentItineraryTvHourAdvice
    val tvDuration = itemBinding.segmentItineraryTvDuration
    val tvDurationConnection = itemBinding.segmentItineraryTvDurationConnection
    val tvTerminal = itemBinding.segmentItineraryTvTerminal
    val tvFlightInfo = itemBinding.segmentItineraryTvFlightInfo
    // Next-day-arrival advice for the arrival row; an empty string when there is no last segment.
    val hourAdvice = lastSegment?.setUpHourAdvice(
        NotificationCodeType.NEXT_DAY_ARRIVAL,
        nextDayArrivalCopy
    ) ?: ""
    val terminalCopy = this.terminalCopy
    val travelAlert = itemBinding.travelTypeAlert
    // Both TJX flags in this row test the last segment's destination, so they are always equal.
    val isDestinationTJX = bookingJourney.segments.lastOrNull()?.destination?.code == "TJX"
    val isLastSegment = bookingJourney.segments.lastOrNull()?.destination?.code == "TJX"
    // Both fare-class arguments are null, so the arrival row receives no fare-class values.
    val fareClassCopy = null
    val copyFareClass = null

    // Nulls fill the connection duration, flight number, operating carrier copy and travel-alert
    // copy slots, which the arrival row does not supply.
    setUpItineraryDetails(
        context, date, station, null, departureTerminal, null, tvDepartureTime, tvStation, tvCode,
        tvHourAdvice, tvDuration, tvDurationConnection, tvTerminal, tvFlightInfo, supportBinding, hourAdvice,
        terminalCopy, null, null, travelAlert, isDestinationTJX,
        ARRIVED, isLastSegment, fareClassCopy, copyFareClass
    )
}

private fun JourneysViewHolder.setUpSecondStopOver(lastSegment: BookingSegment?) {
    val itemBinding = binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeStopoverSecond
    val supportBinding = itemBinding.segmentItineararyDetailsIncludeSupport
    val context = itemBinding.root.context
    // Date, station, duration and terminal come from helpers keyed by SECOND; the duration also
    // depends on the journey's travel type and stop count.
    val date = getDate(lastSegment, SECOND)
    val station = getStation(lastSegment, SECOND)
    val getTimeDuration = getTimeDuration(context, lastSegment, SECOND, bookingJourney.travelType, bookingJourney.stops)
    val departureTerminal = getDepartureTerminal(lastSegment, SECOND)
    val tvDepartureTime = itemBinding.segmentItineraryTvDepartureTime
    val tvStation = itemBinding.segmentItineraryTvStation
    val tvCode = itemBinding.segmentItineraryTvCode
    val tvHourAdvice = itemBinding.segmentItineraryTvHourAdvice
    val tvDuration = itemBinding.segmentItineraryTvDuration
    val tvDurationConnection = itemBinding.segmentItineraryTvDurationConnection
    val tvTerminal = itemBinding.segmentItineraryTvTerminal
    val tvFlightInfo = itemBinding.segmentItineraryTvFlightInfo
    // The TJX travel alert is only shown when the last segment lands in TJX
    val isLastSegment = bookingJourney.segments.lastOrNull()?.destination?.code == "TJX"
    val travelAlert = if (isLastSegment) travelAlertTJX else null
    val travelAlertView = itemBinding.travelTypeAlert
    // Unlike the arrival row, this flag tests the journey's own destination, while
    // isLastSegmentTJX below tests the last segment's destination.
    val isDestinationTJX = bookingJourney.destination.code == "TJX"
    val isLastSegmentTJX = bookingJourney.segments.lastOrNull()?.destination?.code == "TJX"
    // Label copy looked up by tag and passed alongside the journey's class of service.
    val strFareClass = copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS")
    val fareClass = bookingJourney.fare.classOfService
    val flightNumber = lastSegment?.flightNumber
    // Early-morning-departure advice; an empty string when there is no last segment.
    val hourAdvice = lastSegment?.setUpHourAdvice(NotificationCodeType.EARLY_MORNING_DEPARTURE, morningCopy) ?: ""
    val terminalCopy = this.terminalCopy
    // Null when there is no last segment; otherwise built from the operated-by copy and the two
    // carrier copies.
    val operatingCarrierCopy = lastSegment?.setUpOperatingCarrierCopy(operatedByCopy, carrierVHCopy, carrierG4Copy)
    setUpItineraryDetails(
        context, date, station, getTimeDuration, departureTerminal, flightNumber, tvDepartureTime, tvStation, tvCode,
        tvHourAdvice, tvDuration, tvDurationConnection, tvTerminal, tvFlightInfo, supportBinding, hourAdvice, terminalCopy,
        operatingCarrierCopy, travelAlert, travelAlertView, isDestinationTJX, SECOND,
        isLastSegmentTJX, fareClass, strFareClass
    )
}
