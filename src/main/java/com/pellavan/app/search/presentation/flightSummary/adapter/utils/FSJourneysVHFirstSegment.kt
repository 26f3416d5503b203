/*
 * Fills the two rows for a journey's first flight segment inside a flight summary list item: the
 * departure row and the stopover row that follows it. setUpFirstSegment is the only public entry
 * point and runs both fillers. Each filler looks up the first segment again and passes its values,
 * localized copies and view references to the shared setUpItineraryDetails helper. The only state
 * they share is the view holder's journey, copies, travelType and journeyStops. Each filler writes
 * to a different included layout.
 */
package com.pellavan.app.search.presentation.flightSummary.adapter.utils

import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.search.presentation.common.localExtensions.getTimeDuration
import com.pellavan.app.search.presentation.common.localExtensions.setUpHourAdvice
import com.pellavan.app.search.presentation.common.localExtensions.setUpItineraryDetails
import com.pellavan.app.search.presentation.common.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.search.presentation.flightSummary.adapter.FSJourneysViewHolder

/**
 * Fills the departure row first and then the stopover row. Neither filler reads anything the other
 * one writes.
 */
fun FSJourneysViewHolder.setUpFirstSegment() {
    setUpFirstDetails()
    setUpFirstStopOver()
}

private fun FSJourneysViewHolder.setUpFirstDetails() {
    // firstOrNull returns null when the journey has no segments. The safe calls then pass null for
    // date, station, terminal, flight number and operating carrier, and orEmpty turns a missing
    // hour advice into empty text instead of null.
    val segmentInfo = journey.segments.firstOrNull()
    val itemBinding =
        binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeFirst
    // The support text binding is nested inside this row's include and is handed to the helper as
    // a whole.
    val supportItemBinding = itemBinding.segmentItineararyDetailsIncludeSupport

    // The same "FIRST" segment type goes to both getTimeDuration and setUpItineraryDetails, so
    // keep the two values in step. Class of service comes from the journey's first fare, not from
    // the segment. travelTypeAlerts is null, so the departure row gets no alert list even though
    // its alert view is passed in.
    itemBinding.root.context.setUpItineraryDetails(
        date = segmentInfo?.departureDate,
        station = segmentInfo?.origin?.station,
        segmentDuration = getTimeDuration(
            context = itemBinding.root.context,
            segment = segmentInfo,
            segmentType = "FIRST",
            travelType = travelType,
            journeyStops = journeyStops
        ),
        departureTerminal = segmentInfo?.departureTerminal,
        flightNumber = segmentInfo?.flightNumber,
        departureTimeTextView = itemBinding.segmentItineraryTvDepartureTime,
        stationTextView = itemBinding.segmentItineraryTvStation,
        stationCodeTextView = itemBinding.segmentItineraryTvCode,
        hourAdviceTextView = itemBinding.segmentItineraryTvHourAdvice,
        durationTextView = itemBinding.segmentItineraryTvDuration,
        durationConnectionTextView = itemBinding.segmentItineraryTvDurationConnection,
        terminalTextView = itemBinding.segmentItineraryTvTerminal,
        flightInformationTextView = itemBinding.segmentItineraryTvFlightInfo,
        itemSupportTextBinding = supportItemBinding,
        hourAdviceCopy = segmentInfo?.setUpHourAdvice(
            notificationCode = NotificationCodeType.EARLY_MORNING_DEPARTURE,
            hourAdviceCopy = copies.setCopyByTag("GLOBAL_LABEL_MORNING"),
        ).orEmpty(),
        terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
        operatedByCopy = segmentInfo?.setUpOperatingCarrierCopy(
            operatedByCopy = copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP"),
            carrierVHCopy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH"),
            carrierG4Copy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4"),
        ),
        travelTypeAlerts = null,
        travelTypeAlert = itemBinding.travelTypeAlert,
        segmentType = "FIRST",
        classOfService = journey.fares.firstOrNull()?.classOfService,
        classOfServiceText = copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS")
    )
}

private fun FSJourneysViewHolder.setUpFirstStopOver() {
    // This reads the same first segment as the departure row, but the date, station and terminal
    // come from getDate, getStation and getDepartureTerminal with "LAYOVER", not from the
    // segment's own fields.
    val segmentInfo = journey.segments.firstOrNull()
    val itemBinding =
        binding.flightSummaryJourneyDetailsIncludeTripSchedule.itemJourneyItineraryIncludeStopoverFirst
    val supportItemBinding = itemBinding.segmentItineararyDetailsIncludeSupport

    // Flight number and operating carrier are passed as null for the layover row. The hour advice
    // is tied to next-day arrival instead of early-morning departure. classOfService and
    // classOfServiceText are left out, so this call uses their default values.
    itemBinding.root.context.setUpItineraryDetails(
        date = getDate(segment = segmentInfo, segmentType = "LAYOVER"),
        station = getStation(segment = segmentInfo, segmentType = "LAYOVER"),
        segmentDuration = getTimeDuration(
            context = itemBinding.root.context,
            segment = segmentInfo,
            segmentType = "LAYOVER",
            travelType = travelType,
            journeyStops = journeyStops
        ),
        departureTerminal = getDepartureTerminal(segment = segmentInfo, segmentType = "LAYOVER"),
        flightNumber = null,
        departureTimeTextView = itemBinding.segmentItineraryTvDepartureTime,
        stationTextView = itemBinding.segmentItineraryTvStation,
        stationCodeTextView = itemBinding.segmentItineraryTvCode,
        hourAdviceTextView = itemBinding.segmentItineraryTvHourAdvice,
        durationTextView = itemBinding.segmentItineraryTvDuration,
        durationConnectionTextView = itemBinding.segmentItineraryTvDurationConnection,
        terminalTextView = itemBinding.segmentItineraryTvTerminal,
        flightInformationTextView = itemBinding.segmentItineraryTvFlightInfo,
        itemSupportTextBinding = supportItemBinding,
        hourAdviceCopy = segmentInfo?.setUpHourAdvice(
            notificationCode = NotificationCodeType.NEXT_DAY_ARRIVAL,
            hourAdviceCopy = copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY"),
        ).orEmpty(),
        terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
        operatedByCopy = null,
        // Non-stop flights show no flight type alert on the layover row
        travelTypeAlerts = if (travelType != TravelType.NON_STOP) getTypeFlightAlert() else null,
        travelTypeAlert = itemBinding.travelTypeAlert,
        segmentType = "LAYOVER"
    )
}
