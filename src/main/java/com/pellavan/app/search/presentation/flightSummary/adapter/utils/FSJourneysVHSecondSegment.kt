/*
 * Fills the second half of a flight-summary journey card. When the journey has stops, its last
 * segment feeds both a stopover row and a final arrival row, and the connector dots are set to
 * match the travel type. With no stops, both rows are hidden and the schedule padding is reset.
 * Every helper works on the same trip-schedule binding of the view holder and reads its journey,
 * copies, travel type and alert state. The last segment is nullable and is passed on as such, so
 * an empty segment list still reaches the row setup with null values.
 */
package com.pellavan.app.search.presentation.flightSummary.adapter.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.resources.R
import com.pellavan.app.search.presentation.common.localExtensions.getTimeDuration
import com.pellavan.app.search.presentation.common.localExtensions.setUpHourAdvice
import com.pellavan.app.search.presentation.common.localExtensions.setUpItineraryDetails
import com.pellavan.app.search.presentation.common.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.search.presentation.flightSummary.adapter.FSJourneysViewHolder
import com.pellavan.app.shared.search.domain.model.Segment

internal fun FSJourneysViewHolder.setUpSecondSegment() {
    // lastOrNull returns null for an empty list. A three-segment journey, for example, uses its
    // third segment for both rows below.
    val lastSegment = journey.segments.lastOrNull()

    // Any positive stop count, such as 1 or 2, takes the same path and fills the same two rows.
    // Zero or a negative count goes to hideDots instead.
    if (journeyStops > 0) {
        setUpSecondStopOver(lastSegment)
        setUpLastDetails(lastSegment)
        setUpDots()
    } else {
        hideDots()
    }
}

/**
 * Restores the no-stop layout by hiding the connection markers, the extra dots and both second-row
 * includes. This also undoes any state that setUpDots left on these views.
 */
private fun FSJourneysViewHolder.hideDots() = with(binding.flightSummaryJourneyDetailsIncludeTripSchedule) {
    connection.gone()
    dotConnection.gone()
    itemJourneyItineraryLastDot.gone()
    itemJourneyItineraryFourDivider.gone()
    itemJourneyItineraryLastDotSecond.gone()
    itemJourneyItineraryLastDotThird.gone()
    // This runs after the gone() call above, so the last dot ends up visible in the no-stop
    // layout.
    itemJourneyItineraryLastDot.visible()
    itemJourneyItineraryIncludeSecond.root.gone()
    itemJourneyItineraryIncludeStopoverSecond.root.gone()
    // Sets padding from the 20 and 24 dimension resources, resolved to pixels for the current
    // density: left and right use the first, top and bottom the second.
    root.setPadding(
        root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
        root.resources.getDimensionPixelSize(R.dimen.dimen_size_24),
        root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
        root.resources.getDimensionPixelSize(R.dimen.dimen_size_24)
    )

}

private fun FSJourneysViewHolder.setUpDots() =
    with(binding.flightSummaryJourneyDetailsIncludeTripSchedule) {
        // Both second rows are reshown on every call because hideDots leaves them gone on these
        // same views.
        itemJourneyItineraryIncludeStopoverSecond.root.visible()
        itemJourneyItineraryIncludeSecond.root.visible()

        // DIRECT shows the last-dot markers and hides the connection markers. Every other type
        // does the opposite, and every type shows the third dot.
        when (travelType) {
            TravelType.DIRECT -> {
                connection.gone()
                dotConnection.gone()
                itemJourneyItineraryLastDot.visible()
                itemJourneyItineraryFourDivider.visible()
                itemJourneyItineraryLastDotSecond.visible()
                itemJourneyItineraryLastDotThird.visible()
            }

            TravelType.CONNECTING -> {
                connection.visible()
                dotConnection.visible()
                itemJourneyItineraryLastDot.gone()
                itemJourneyItineraryFourDivider.gone()
                itemJourneyItineraryLastDotSecond.gone()
                itemJourneyItineraryLastDotThird.visible()
            }

            else -> {
                connection.visible()
                dotConnection.visible()
                itemJourneyItineraryLastDot.gone()
                itemJourneyItineraryFourDivider.gone()
                itemJourneyItineraryLastDotSecond.gone()
                itemJourneyItineraryLastDotThird.visible()
            }
        }
    }

/**
 * Fills the final row with the arrival side of the last segment: arrival date, destination station
 * and arrival terminal. The terminal goes into the departureTerminal slot because the row setup
 * has only that one terminal parameter.
 */
private fun FSJourneysViewHolder.setUpLastDetails(lastSegment: Segment?) =
    with(binding.flightSummaryJourneyDetailsIncludeTripSchedule) {
        itemJourneyItineraryIncludeSecond.run {
            // Duration, flight number, operated-by text and alert list are null, so this row shows
            // only where and when the journey ends. The hour advice uses the next-day-arrival code
            // with the one-day copy. It falls back to an empty string when there is no segment.
            root.context.setUpItineraryDetails(
                date = lastSegment?.arrivalDate,
                station = lastSegment?.destination?.station,
                segmentDuration = null,
                departureTerminal = lastSegment?.arrivalTerminal,
                flightNumber = null,
                departureTimeTextView = segmentItineraryTvDepartureTime,
                stationTextView = segmentItineraryTvStation,
                stationCodeTextView = segmentItineraryTvCode,
                hourAdviceTextView = segmentItineraryTvHourAdvice,
                durationTextView = segmentItineraryTvDuration,
                terminalTextView = segmentItineraryTvTerminal,
                flightInformationTextView = segmentItineraryTvFlightInfo,
                itemSupportTextBinding = segmentItineararyDetailsIncludeSupport,
                hourAdviceCopy =
                lastSegment?.setUpHourAdvice(NotificationCodeType.NEXT_DAY_ARRIVAL, copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY")) ?: "",
                terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                operatedByCopy = null,
                travelTypeAlerts = null,
                durationConnectionTextView = segmentItineraryTvDurationConnection,
                travelTypeAlert = travelTypeAlert
            )
        }
    }


/**
 * Fills the stopover row for the last segment. Date, station, terminal and duration come from the
 * "SECOND" variants of the shared helpers, and the duration also depends on the travel type and
 * the stop count.
 */
private fun FSJourneysViewHolder.setUpSecondStopOver(lastSegment: Segment?) =
    with(binding.flightSummaryJourneyDetailsIncludeTripSchedule) {
        itemJourneyItineraryIncludeStopoverSecond.run {
            // Unlike the final row, this row gets the flight number, the early-morning departure
            // advice and the fare class of the first fare, which is null when fares is empty. The
            // operated-by copy is built from the partnership and operating-carrier copies.
            root.context.setUpItineraryDetails(
                date = getDate(lastSegment, "SECOND"),
                station = getStation(lastSegment, "SECOND"),
                segmentDuration = getTimeDuration(
                    root.context,
                    lastSegment,
                    "SECOND",
                    travelType,
                    journeyStops
                ),
                departureTerminal = getDepartureTerminal(lastSegment, "SECOND"),
                flightNumber = lastSegment?.flightNumber,
                departureTimeTextView = segmentItineraryTvDepartureTime,
                stationTextView = segmentItineraryTvStation,
                stationCodeTextView = segmentItineraryTvCode,
                hourAdviceTextView = segmentItineraryTvHourAdvice,
                durationTextView = segmentItineraryTvDuration,
                durationConnectionTextView = segmentItineraryTvDurationConnection,
                terminalTextView = segmentItineraryTvTerminal,
                flightInformationTextView = segmentItineraryTvFlightInfo,
                itemSupportTextBinding = segmentItineararyDetailsIncludeSupport,
                hourAdviceCopy =
                lastSegment?.setUpHourAdvice(NotificationCodeType.EARLY_MORNING_DEPARTURE, copies.setCopyByTag("GLOBAL_LABEL_MORNING")) ?: "",
                terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                travelTypeAlerts = null,
                travelTypeAlert = travelTypeAlert,
                classOfService = journey.fares.firstOrNull()?.classOfService,
                classOfServiceText = copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS"),
                segmentType = "SECOND",
                operatedByCopy =
                lastSegment?.setUpOperatingCarrierCopy(
                    copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP"),
                    copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH"),
                    copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4"),
                )
            )
        }
    }
