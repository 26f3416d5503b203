/*
 * Renders one journey as a card in a flight summary list, as an Epoxy model whose public fields
 * and journey the caller fills before binding. bind writes those values into the view binding kept
 * by JourneyDetailsCardHolder: header texts, a stop indicator, a support text, two arrow buttons
 * that switch between the collapsed header and the expanded schedule, and up to four itinerary
 * rows (first departure, first stopover, second stopover departure, final arrival). The rows after
 * the first stopover are filled and shown only when journeyStops is above zero. Private helpers
 * pick the date, station and terminal for stopover rows, reading the segment's legs when the
 * journey is DIRECT and the segment itself otherwise. unbind clears the arrow click listeners set
 * by bind.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.empty
import com.pellavan.app.resources.R.dimen.dimen_size_20
import com.pellavan.app.resources.R.dimen.dimen_size_24
import com.pellavan.app.resources.presentation.maac_stations.setUpAirportCodeMaacStation
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightSummaryJourneyDetailsBinding
import com.pellavan.app.search.presentation.common.localExtensions.getTimeDuration
import com.pellavan.app.search.presentation.common.localExtensions.setUpHourAdvice
import com.pellavan.app.search.presentation.common.localExtensions.setUpItineraryDetails
import com.pellavan.app.search.presentation.common.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Segment
import java.util.Date

/**
 * Epoxy model for the journey details card; the holder type inflates nothing itself and only binds
 * the generated view binding to the item view.
 */
abstract class JourneyDetailsModel : EpoxyModelWithHolder<JourneyDetailsModel.JourneyDetailsCardHolder>() {

    var date: String = String.empty
    var city: String? = String.empty
    var flightNumbers: String = String.empty
    var originHour: String = String.empty
    var arrivalHour: String = String.empty
    var originCity: String? = String.empty
    var arrivalCity: String? = String.empty
    /**
     * Ordered segments of the journey; the first one feeds the departure and first stopover rows,
     * the last one feeds the second stopover and arrival rows, and with a single segment both ends
     * come from the same segment.
     */
    var segments: List<Segment> = listOf()
    var travelType: TravelType = TravelType.NON_STOP
    /**
     * Expected to contain the placeholders %%number%% and %%IATA code%%, which bind replaces; a
     * copy without them is shown as given.
     */
    var numberLayoverCopy: String = String.empty
    var morningCopy: String = String.empty
    var nextDayArrivalCopy: String = String.empty
    var terminalCopy: String = String.empty
    var operatedByCopy: String = String.empty
    var carrierVHCopy: String = String.empty
    var carrierG4Copy: String = String.empty
    var layoverSamePlaneCopy: String = String.empty
    var waitingForOtherPlaneCopy: String = String.empty
    var supportText: String = String.empty
    /**
     * Read only by the stop indicator check in bind, alongside the TJX segment count; the
     * itinerary rows decide TJX handling from the journey's own codes instead.
     */
    var tjxFlight: Boolean = false
    var tjxCopy: String = String.empty
    var scaleExpressCopy: String = String.empty
    /**
     * Drives both the stop indicator and whether the stopover second and arrival rows are filled
     * and shown; zero or any negative value takes the non-stop layout.
     */
    var journeyStops: Int = 0
    open var isDestinationMultiAirport: Boolean = false
    var copies: List<Copy> = listOf()
    /**
     * Station codes checked against the journey destination when isDestinationMultiAirport is set;
     * an empty list means the multi-airport branch is never taken.
     */
    var maacStationsAreaCodes: List<String> = listOf()

    override fun getDefaultLayout(): Int {
        return R.layout.flight_summary_journey_details
    }

    /**
     * Reads two sources of travel type: the stop indicator, the stopover dates, stations and
     * terminals use journey?.travelType, while the layover alert and the dot layout use the
     * travelType field, so the two can disagree if they are set independently.
     */
    override fun bind(holder: JourneyDetailsCardHolder) {
        with(holder.binding) {
            // Copies the open journey property once, so every check below sees the same value and
            // smart casts work on a local instead of an overridable property.
            val journey = journey
            flightSummaryJourneyDetailsTvDate.text = date
            flightSummaryJourneyDetailsTvTripCity.text = city
            flightSummaryJourneyDetailsTvFlightNumbers.text = flightNumbers
            flightSummaryJourneyDetailsTvOriginHour.text = originHour
            flightSummaryJourneyDetailsTvArrivalHour.text = arrivalHour

            // The stop indicator is skipped when the only non-TJX segment is the whole trip
            if (journeyStops > 0 && !(tjxFlight && segmentsWithoutTJX(segments) == 1)) {
                // Example: segments whose last one departs from code BOG and a copy of "%%number%%
                // stop %%IATA code%%" give "1 stop (BOG)"; with no segments the code part becomes
                // "()". For a DIRECT journey scaleExpressCopy is shown unchanged.
                val description =
                    if (journey?.travelType == TravelType.DIRECT) scaleExpressCopy
                    else numberLayoverCopy.replace("%%number%%", "1")
                        .replace("%%IATA code%%", "(${segments.lastOrNull()?.origin?.code.orEmpty()})")
                flightSummaryJourneyDetailsIncludeIndicator.itemFlightSegmentDescription.text =
                    description
                flightSummaryJourneyDetailsIncludeIndicator.itemFlightSegmentDescription.visible()
            } else {
                flightSummaryJourneyDetailsIncludeIndicator.itemFlightSegmentDescription.gone()
            }

            flightSummaryJourneyDetailsTvOriginCityShort.text = originCity
            flightSummaryJourneyDetailsTvArrivalCityShort.text = arrivalCity

            // The right arrow expands: it hides the journey summary view and shows the trip
            // schedule; the down arrow below undoes each change, so the two listeners must stay
            // mirror images or the card gets stuck half expanded.
            flightSummaryJourneyDetailsBtnRightArrow.setOnClickListener {
                viewJourney.gone()
                flightSummaryJourneyDetailsBtnRightArrow.gone()
                flightSummaryJourneyDetailsBtnDownArrow.visible()
                flightSummaryJourneyDetailsLlIncludeTripSchedule.visible()
            }
            flightSummaryJourneyDetailsBtnDownArrow.setOnClickListener {
                viewJourney.visible()
                flightSummaryJourneyDetailsBtnDownArrow.gone()
                flightSummaryJourneyDetailsBtnRightArrow.visible()
                flightSummaryJourneyDetailsLlIncludeTripSchedule.gone()
            }

            // A null journey or destination makes station null, and a null code is never in the
            // code list, so the flow falls through to the support text branches.
            val station = journey?.destination?.station
            // The multi-airport setup wins over supportText; when it applies, supportText is not
            // written even if set.
            if (isDestinationMultiAirport && maacStationsAreaCodes.contains(station?.code)) {
                flightSummaryJourneyDetailsInclude.setUpAirportCodeMaacStation(station?.code)
            } else if (supportText.isNotEmpty()) {
                flightSummaryJourneyDetailsInclude.root.visible()
                flightSummaryJourneyDetailsInclude.itemSupportTextTv.text = supportText
            } else {
                // Hidden only when there is neither a matching multi-airport destination nor a
                // support text, so reused views never keep an old support text visible.
                flightSummaryJourneyDetailsInclude.root.gone()
            }

            // Everything below fills the expanded schedule, which exists in the layout even while
            // collapsed, so it is filled on every bind regardless of arrow state.
            with(holder.binding.flightSummaryJourneyDetailsIncludeTripSchedule) {

                // Null when segments is empty; every use below tolerates that by passing null or
                // an empty copy instead of calling the segment helpers.
                val firstFlightSegment = segments.firstOrNull()
                with(itemJourneyItineraryIncludeFirst) {
                    // First departure row: date, station and terminal come straight from the first
                    // segment's departure side; the TJX alert and hidden duration apply only when
                    // that segment departs from TJX, and getTravelAlertTJX additionally requires
                    // the journey to start or end at TJX.
                    root.context.setUpItineraryDetails(
                        date = firstFlightSegment?.departureDate,
                        station = firstFlightSegment?.origin?.station,
                        segmentDuration = getTimeDuration(
                            context = root.context,
                            segment = firstFlightSegment,
                            segmentType = FIRST,
                            travelType = journey?.travelType ?: TravelType.OTHER,
                            journeyStops = journey?.stops
                        ),
                        departureTerminal = firstFlightSegment?.departureTerminal,
                        flightNumber = firstFlightSegment?.flightNumber,
                        departureTimeTextView = segmentItineraryTvDepartureTime,
                        stationTextView = segmentItineraryTvStation,
                        stationCodeTextView = segmentItineraryTvCode,
                        hourAdviceTextView = segmentItineraryTvHourAdvice,
                        durationTextView = segmentItineraryTvDuration,
                        durationConnectionTextView = segmentItineraryTvDurationConnection,
                        terminalTextView = segmentItineraryTvTerminal,
                        flightInformationTextView = segmentItineraryTvFlightInfo,
                        itemSupportTextBinding = segmentItineararyDetailsIncludeSupport,
                        hourAdviceCopy = if (firstFlightSegment == null) {
                            ""
                        } else {
                            // The early morning advice is built from the departing segment; the
                            // arrival rows use NEXT_DAY_ARRIVAL with nextDayArrivalCopy instead.
                            firstFlightSegment.setUpHourAdvice(
                                notificationCode = NotificationCodeType.EARLY_MORNING_DEPARTURE,
                                hourAdviceCopy = morningCopy
                            )
                        },
                        terminalCopy = terminalCopy,
                        operatedByCopy = if (firstFlightSegment == null) {
                            null
                        } else {
                            // Builds the operated by text from the segment using the three carrier
                            // copies; only departure rows pass this, stopover and arrival rows
                            // pass null.
                            firstFlightSegment.setUpOperatingCarrierCopy(
                                operatedByCopy = operatedByCopy,
                                carrierVHCopy = carrierVHCopy,
                                carrierG4Copy = carrierG4Copy
                            )
                        },
                        travelTypeAlerts = if (journey?.segments?.firstOrNull()?.origin?.code == TJX) {
                            getTravelAlertTJX()
                        } else {
                            null
                        },
                        travelTypeAlert = travelTypeAlert,
                        isTjx = journey?.segments?.firstOrNull()?.origin?.code == TJX,
                        segmentType = FIRST,
                        hideTimeDuration = journey?.segments?.firstOrNull()?.origin?.code == TJX,
                        classOfService = journey?.fares?.firstOrNull()?.classOfService,
                        classOfServiceText = setCopyByTag(copies, BOOKER_LABEL_FARE_CLASS)
                    )
                }

                // First stopover row: still based on the first segment, but with LAYOVER the
                // helpers return where that segment ends, which for a DIRECT journey is the end of
                // its first leg; no flight number is shown here.
                with(itemJourneyItineraryIncludeStopoverFirst) {
                    root.context.setUpItineraryDetails(
                        date = getDate(segment = firstFlightSegment, segmentType = LAYOVER),
                        station = getStation(segment = firstFlightSegment, segmentType = LAYOVER),
                        segmentDuration = getTimeDuration(
                            context = root.context,
                            segment = firstFlightSegment,
                            segmentType = LAYOVER,
                            travelType = journey?.travelType ?: TravelType.OTHER,
                            journeyStops = journey?.stops
                        ),
                        departureTerminal = getDepartureTerminal(
                            segment = firstFlightSegment,
                            segmentType = LAYOVER
                        ),
                        flightNumber = null,
                        departureTimeTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvDepartureTime,
                        stationTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvStation,
                        stationCodeTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvCode,
                        hourAdviceTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvHourAdvice,
                        durationTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvDuration,
                        durationConnectionTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvDurationConnection,
                        terminalTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvTerminal,
                        flightInformationTextView = itemJourneyItineraryIncludeStopoverFirst.segmentItineraryTvFlightInfo,
                        itemSupportTextBinding = itemJourneyItineraryIncludeStopoverFirst.segmentItineararyDetailsIncludeSupport,
                        hourAdviceCopy = if (firstFlightSegment == null) {
                            ""
                        } else {
                            // Uses the first segment's arrival side, so a next day arrival notice
                            // belongs to the stopover where that segment lands.
                            firstFlightSegment.setUpHourAdvice(
                                notificationCode = NotificationCodeType.NEXT_DAY_ARRIVAL,
                                hourAdviceCopy = nextDayArrivalCopy
                            )
                        },
                        terminalCopy = terminalCopy,
                        operatedByCopy = null,
                        travelTypeAlerts = if (travelType != TravelType.NON_STOP) {
                            // Any travel type other than NON_STOP asks for a layover alert, which
                            // is non-null only for CONNECTING or DIRECT.
                            getTypeFlightAlert()
                        } else {
                            null
                        },
                        travelTypeAlert = travelTypeAlert,
                        isTjx = journey?.let { isTJXFlight(it) },
                        segmentType = LAYOVER,
                        hideTimeDuration = journey?.segments?.firstOrNull()?.origin?.code == TJX
                    )
                }

                // With zero stops the second stopover and arrival rows are left with whatever they
                // held from a previous bind, but the layout switch below hides them.
                if (journeyStops > 0) {

                    // Plain let, not ?.let, so the block runs even when segments is empty and
                    // lastSegment is null; every argument built from it accepts null.
                    segments.lastOrNull().let { lastSegment ->
                        with(itemJourneyItineraryIncludeStopoverSecond) {
                            // Second stopover row: with SECOND the helpers return the departure
                            // side, taken from the last leg for a DIRECT journey or from the last
                            // segment otherwise, so the row shows where the traveller leaves the
                            // stopover.
                            root.context.setUpItineraryDetails(
                                date = getDate(segment = lastSegment, segmentType = SECOND),
                                station = getStation(segment = lastSegment, segmentType = SECOND),
                                segmentDuration = getTimeDuration(
                                    context = root.context,
                                    segment = lastSegment,
                                    segmentType = SECOND,
                                    travelType = journey?.travelType ?: TravelType.OTHER,
                                    journeyStops = journey?.stops
                                ),
                                departureTerminal = getDepartureTerminal(
                                    segment = lastSegment,
                                    segmentType = SECOND
                                ),
                                flightNumber = lastSegment?.flightNumber,
                                departureTimeTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvDepartureTime,
                                stationTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvStation,
                                stationCodeTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvCode,
                                hourAdviceTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvHourAdvice,
                                durationTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvDuration,
                                durationConnectionTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvDurationConnection,
                                terminalTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvTerminal,
                                flightInformationTextView = itemJourneyItineraryIncludeStopoverSecond.segmentItineraryTvFlightInfo,
                                itemSupportTextBinding = itemJourneyItineraryIncludeStopoverSecond.segmentItineararyDetailsIncludeSupport,
                                hourAdviceCopy = if (lastSegment == null) {
                                    ""
                                } else {
                                    lastSegment.setUpHourAdvice(
                                        notificationCode = NotificationCodeType.EARLY_MORNING_DEPARTURE,
                                        hourAdviceCopy = morningCopy
                                    )
                                },
                                terminalCopy = terminalCopy,
                                operatedByCopy = if (lastSegment == null) {
                                    null
                                } else {
                                    lastSegment.setUpOperatingCarrierCopy(
                                        operatedByCopy = operatedByCopy,
                                        carrierVHCopy = carrierVHCopy,
                                        carrierG4Copy = carrierG4Copy
                                    )
                                },
                                travelTypeAlerts = if (journey?.segments?.lastOrNull()?.destination?.code == TJX) {
                                    // Mirrors the first row: the TJX alert is only requested when
                                    // the last segment arrives at TJX, and getTravelAlertTJX still
                                    // checks the journey ends.
                                    getTravelAlertTJX()
                                } else {
                                    null
                                },
                                travelTypeAlert = travelTypeAlert,
                                isTjx = journey?.segments?.lastOrNull()?.destination?.code == TJX,
                                segmentType = SECOND,
                                hideTimeDuration = journey?.segments?.lastOrNull()?.destination?.code == TJX,
                                classOfService = journey?.fares?.firstOrNull()?.classOfService,
                                classOfServiceText = setCopyByTag(copies, BOOKER_LABEL_FARE_CLASS)
                            )
                        }
                    }


                    // Final arrival row: arrival date, destination station and arrival terminal of
                    // the last segment, with no duration, flight number, operator or alerts.
                    with(itemJourneyItineraryIncludeSecond) {
                        root.context.setUpItineraryDetails(
                            date = segments.lastOrNull()?.arrivalDate,
                            station = segments.lastOrNull()?.destination?.station,
                            segmentDuration = null,
                            departureTerminal = segments.lastOrNull()?.arrivalTerminal,
                            flightNumber = null,
                            departureTimeTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvDepartureTime,
                            stationTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvStation,
                            stationCodeTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvCode,
                            hourAdviceTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvHourAdvice,
                            durationTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvDuration,
                            durationConnectionTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvDurationConnection,
                            terminalTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvTerminal,
                            flightInformationTextView = itemJourneyItineraryIncludeSecond.segmentItineraryTvFlightInfo,
                            itemSupportTextBinding = itemJourneyItineraryIncludeSecond.segmentItineararyDetailsIncludeSupport,
                            hourAdviceCopy = if (segments.lastOrNull() == null) {
                                ""
                            } else {
                                // last() cannot throw here because the lastOrNull() check above
                                // already ruled out an empty list.
                                segments.last().setUpHourAdvice(
                                    notificationCode = NotificationCodeType.NEXT_DAY_ARRIVAL,
                                    hourAdviceCopy = nextDayArrivalCopy
                                )
                            },
                            terminalCopy = terminalCopy,
                            operatedByCopy = null,
                            travelTypeAlerts = null,
                            travelTypeAlert = travelTypeAlert,
                            isTjx = journey?.segments?.lastOrNull()?.destination?.code == TJX,
                            segmentType = ARRIVED,
                            hideTimeDuration = journey?.segments?.lastOrNull()?.destination?.code == TJX
                        )
                    }

                }

                when {
                    // Non-stop layout: all connection markers and extra dots are hidden, both
                    // later rows are hidden, and the schedule gets 20 horizontal and 24 vertical
                    // padding from resources.
                    journeyStops <= 0 -> {
                        connection.gone()
                        dotConnection.gone()
                        itemJourneyItineraryLastDot.gone()
                        itemJourneyItineraryFourDivider.gone()
                        itemJourneyItineraryLastDotSecond.gone()
                        itemJourneyItineraryLastDotThird.gone()
                        // After the gone() above, the net result for a non-stop journey is that
                        // this last dot ends up visible.
                        itemJourneyItineraryLastDot.visible()
                        itemJourneyItineraryIncludeSecond.root.gone()
                        itemJourneyItineraryIncludeStopoverSecond.root.gone()
                        // Padding is only set in this branch, so a recycled view that once showed
                        // a non-stop journey keeps this padding when later bound to a journey with
                        // stops.
                        root.setPadding(
                            root.resources.getDimensionPixelSize(dimen_size_20),
                            root.resources.getDimensionPixelSize(dimen_size_24),
                            root.resources.getDimensionPixelSize(dimen_size_20),
                            root.resources.getDimensionPixelSize(dimen_size_24)
                        )
                    }
                    else -> {
                        // Both rows filled in the journeyStops > 0 block above are shown again
                        // here, which matters when the view was recycled from a non-stop journey.
                        itemJourneyItineraryIncludeSecond.root.visible()
                        itemJourneyItineraryIncludeStopoverSecond.root.visible()

                        // Picks the marker set from the model's travelType field, not from
                        // journey.travelType.
                        when (travelType) {
                            // DIRECT shows the dotted markers and no connection line, matching the
                            // same-plane layover copy.
                            TravelType.DIRECT -> {
                                connection.gone()
                                dotConnection.gone()
                                itemJourneyItineraryLastDot.visible()
                                itemJourneyItineraryFourDivider.visible()
                                itemJourneyItineraryLastDotSecond.visible()
                                itemJourneyItineraryLastDotThird.visible()
                            }
                            // CONNECTING shows the connection line and its dot and only the third
                            // dot of the dotted set.
                            TravelType.CONNECTING -> {
                                travelType.name
                                connection.visible()
                                dotConnection.visible()
                                itemJourneyItineraryLastDot.gone()
                                itemJourneyItineraryFourDivider.gone()
                                itemJourneyItineraryLastDotSecond.gone()
                                itemJourneyItineraryLastDotThird.visible()
                            }
                            else -> {
                                // Any other type with stops gets the same markers as CONNECTING.
                                connection.visible()
                                dotConnection.visible()
                                itemJourneyItineraryFourDivider.gone()
                                itemJourneyItineraryLastDot.gone()
                                itemJourneyItineraryLastDotSecond.gone()
                                itemJourneyItineraryLastDotThird.visible()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Layover alert text for the first stopover row: waiting copy for CONNECTING, same-plane copy
     * for DIRECT, null for every other type.
     */
    private fun getTypeFlightAlert(): String? {
        return when (travelType) {
            TravelType.CONNECTING -> waitingForOtherPlaneCopy
            TravelType.DIRECT -> layoverSamePlaneCopy
            else -> null
        }
    }

    /**
     * Drops the listeners bind set, so a recycled holder does not keep lambdas that refer to this
     * model's binding until the next bind sets new ones.
     */
    override fun unbind(holder: JourneyDetailsCardHolder) {
        with(holder.binding) {
            flightSummaryJourneyDetailsBtnRightArrow.setOnClickListener(null)
            flightSummaryJourneyDetailsBtnDownArrow.setOnClickListener(null)
        }
    }

    // Counts segments that neither depart from nor arrive at TJX
    private fun segmentsWithoutTJX(segmentList: List<Segment>): Int {
        // Example: segments A to TJX and TJX to B give 0; adding a segment C to D gives 1, which
        // together with tjxFlight hides the stop indicator in bind.
        val filteredList: MutableList<Segment> = mutableListOf()

        segmentList.forEach {
            // A segment with a null origin or destination counts as not touching TJX on that side.
            if (it.origin?.code != TJX && it.destination?.code != TJX) {
                filteredList.add(it)
            }
        }

        return filteredList.size
    }

    /**
     * Returns tjxCopy only when the journey itself starts or ends at TJX; with a null journey it
     * returns null.
     */
    private fun getTravelAlertTJX(): String? {
        return if (journey?.let { isTJXFlight(it) } == true) tjxCopy
        else null

    }

    // For direct journeys the stopover data comes from the segment's legs
    private fun getDepartureTerminal(segment: Segment?, segmentType: String): String? {
        // Stays null when the journey is DIRECT and the segment has no legs; there is no fallback
        // to the segment's own terminal in that case.
        var terminal: String? = null
        when (segmentType) {
            // SECOND is the departure from the stopover: the last leg's departure terminal for
            // DIRECT, otherwise the segment's departure terminal.
            SECOND -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.lastOrNull()?.let {
                        terminal = it.departureTerminal
                    }
                } else {
                    terminal = segment?.departureTerminal
                }
            }
            // LAYOVER is the arrival at the stopover: the first leg's arrival terminal for DIRECT,
            // otherwise the segment's arrival terminal.
            LAYOVER -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.firstOrNull()?.let {
                        terminal = it.arrivalTerminal

                    }
                } else {
                    terminal = segment?.arrivalTerminal
                }
            }
            else -> terminal = segment?.departureTerminal
        }
        return terminal
    }

    /**
     * Same branching as getDepartureTerminal but for dates: SECOND gives a departure date, LAYOVER
     * an arrival date, and any other type the segment's departure date; a DIRECT segment without
     * legs yields null.
     */
    private fun getDate(segment: Segment?, segmentType: String): Date? {
        var date: Date? = null
        when (segmentType) {
            SECOND -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.lastOrNull()?.let {
                        date = it.departureDate
                    }
                } else {
                    date = segment?.departureDate
                }
            }
            LAYOVER -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.firstOrNull()?.let {
                        date = it.arrivalDate
                    }
                } else {
                    date = segment?.arrivalDate
                }
            }
            else -> date = segment?.departureDate
        }
        return date
    }

    /**
     * Same branching for stations, except that the default branch returns the destination station
     * rather than a departure-side value; SECOND gives the origin of the last leg or segment,
     * LAYOVER the destination of the first leg or segment.
     */
    private fun getStation(segment: Segment?, segmentType: String): Station? {
        var station: Station? = null
        when (segmentType) {
            SECOND -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.lastOrNull()?.let {
                        station = it.origin?.station
                    }
                } else {
                    station = segment?.origin?.station
                }
            }
            LAYOVER -> {
                if (journey?.travelType == TravelType.DIRECT) {
                    segment?.legs?.firstOrNull()?.let {
                        station = it.destination?.station
                    }
                } else {
                    station = segment?.destination?.station
                }
            }
            else -> station = segment?.destination?.station
        }
        return station
    }

    /**
     * Checks only the journey's overall origin and destination, not the intermediate segments;
     * segmentsWithoutTJX is the check that looks at each segment.
     */
    private fun isTJXFlight(journey: Journey): Boolean {
        val destinationIsTJX = journey.destination?.code == TJX
        val originIsTJX = journey.origin?.code == TJX
        return originIsTJX || destinationIsTJX
    }

    /**
     * Declared after the methods but read throughout bind and the helpers; when null, every
     * journey based check falls back to null, false or TravelType.OTHER.
     */
    open var journey: Journey? = null

    /**
     * Epoxy calls bindView with the inflated item view before the model's bind, which gives the
     * model access to the typed binding.
     */
    class JourneyDetailsCardHolder : EpoxyHolder() {

        /**
         * Set only in bindView; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: FlightSummaryJourneyDetailsBinding
            private set

        override fun bindView(itemView: View) {
            binding = FlightSummaryJourneyDetailsBinding.bind(itemView)
        }
    }

    /**
     * FIRST, SECOND, LAYOVER and ARRIVED are the row type strings that the date, station and
     * terminal helpers here branch on and that are passed on to getTimeDuration and
     * setUpItineraryDetails.
     */
    companion object {
        private const val TJX = "TJX"
        const val FIRST = "FIRST"
        const val SECOND = "SECOND"
        const val LAYOVER = "LAYOVER"
        const val ARRIVED = "ARRIVED"
        /**
         * Tag used to look up the fare class label in copies for the first departure and second
         * stopover rows.
         */
        const val BOOKER_LABEL_FARE_CLASS = "BOOKER_LABEL_FARE-CLASS"
    }
}
